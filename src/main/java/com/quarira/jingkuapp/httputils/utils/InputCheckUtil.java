package com.quarira.jingkuapp.httputils.utils;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Input rules: mainland mobile numbers, the login password rule, no emoji, maximum length.
 */
public class InputCheckUtil {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 6 to 20 characters of letters and digits, with at least one of each.
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,20}$");

    private static final Pattern EMOJI = Pattern.compile(
            "[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{FE0F}\\x{200D}\\x{2B00}-\\x{2BFF}\\x{3030}\\x{303D}]");

    /**
     * An 11-digit mainland mobile number starting with 13 to 19.
     */
    public static boolean checkPhoneNum(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean passwordVerify(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * Drops emoji from whatever is typed or pasted into the field, with a short hint.
     */
    public static void filterEmoji(EditText editText, Context context) {
        addFilter(editText, (source, start, end, dest, dstart, dend) -> {
            CharSequence input = source.subSequence(start, end);
            if (!EMOJI.matcher(input).find()) {
                return null;
            }
            ToastUtils.showShortToast(context, "不支持输入表情");
            return EMOJI.matcher(input).replaceAll("");
        });
    }

    public static void setTextLength(EditText editText, int length) {
        addFilter(editText, new InputFilter.LengthFilter(length));
    }

    private static void addFilter(EditText editText, InputFilter filter) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }
}
