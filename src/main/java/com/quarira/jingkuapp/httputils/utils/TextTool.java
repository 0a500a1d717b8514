/*
 * Builds SpannableStrings that each carry one style span, and turns numbers, epoch-second
 * timestamps and coupon or package codes into display strings. Every span helper wraps the given
 * text in a new SpannableString, attaches a single span over the half-open range [start, end) with
 * SPAN_EXCLUSIVE_EXCLUSIVE, and returns it. Calling two helpers therefore gives two separate
 * strings, not one string with two styles. No method keeps state between calls.
 */
package com.quarira.jingkuapp.httputils.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.TypefaceSpan;

import com.quarira.jingkuapp.widget.MyImageSpan;

import java.sql.Date;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

/**
 * Describe: 提供一些基本的工具
 */
public class TextTool {

    /**
     * 提供富文本操作
     * context 上下文
     * text 文本内容
     * start  起始位置
     * end    结束位置
     * fontSize  字体大小
     */
    public static SpannableString getSizeSpanSpToPx(Context context, String text, int start, int end, int fontSize) {
        SpannableString spannableString = new SpannableString(text);
        // AbsoluteSizeSpan's one-argument constructor reads fontSize as pixels, and no sp
        // conversion happens here, so 30 gives 30px text. With text "¥99.00", start 0 and end 1,
        // only "¥" is resized. setSpan throws IndexOutOfBoundsException if end is past the text
        // length or start is past end.
        spannableString.setSpan(new AbsoluteSizeSpan(fontSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 设置背景颜色
     * context 上下文
     * text 文本内容
     * start  起始位置
     * end    结束位置
     * color  颜色
     */
    public static SpannableString getBackGroundColorSpan(Context context, String text, int start, int end, String color) {
        SpannableString spannableString = new SpannableString(text);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". It throws
        // IllegalArgumentException for a string it cannot parse, before any span is set.
        spannableString.setSpan(new BackgroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 用图片替换指定位置的文本
     * context 上下文
     * text 文本内容
     * start  起始位置
     * end    结束位置
     * color  图片资源id
     */
    public static SpannableString getBackGroundColorSpan(Context context, String text, int start, int end, int color) {
        SpannableString spannableString = new SpannableString(text);
        // In this overload the int is a drawable resource id, decoded into a Bitmap with the
        // context's resources. decodeResource gives null for a resource it cannot decode as a
        // bitmap, and that value goes to MyImageSpan as it is.
        MyImageSpan imageSpan = new MyImageSpan(context, BitmapFactory.decodeResource(context.getResources(), color));
        spannableString.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 设置文字颜色
     * context 上下文
     * text 文本内容
     * start  起始位置
     * end    结束位置
     * color  颜色
     */
    public static SpannableString setTextColorSpan(Context context, String text, int start, int end, String color) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 删除线
     * end 为 -1 时到文本末尾
     */
    public static SpannableString getDeleteLineSpan(Context context, String text, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        // -1 is the only sentinel. For "原价100" with start 2 and end -1, end becomes 5 and the
        // strike covers "100". Any other negative end reaches setSpan and throws.
        if (end == -1) {
            end = text.length();
        }
        spannableString.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 横向缩放
     */
    public static SpannableString getScaleSpan(Context context, String text, int start, int end, float proportion) {
        SpannableString spannableString = new SpannableString(text);
        // proportion scales glyph width only: 0.5 draws the range at half width, and 1.0 leaves it
        // unchanged.
        spannableString.setSpan(new ScaleXSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 下标
     */
    public static SpannableString getSubscriptSpan(Context context, String text, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        // SubscriptSpan lowers the baseline of the range without shrinking its text size.
        spannableString.setSpan(new SubscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 字体
     */
    public static SpannableString getTypeFaceSpan(Context context, String text, int start, int end, String familyName) {
        SpannableString spannableString = new SpannableString(text);
        // familyName is a font family string such as "monospace" or "serif".
        spannableString.setSpan(new TypefaceSpan(familyName), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 字体Style
     * end 为 -1 时到文本末尾
     */
    public static SpannableString getStyleSpan(Context context, String text, int start, int end, int style) {
        SpannableString spannableString = new SpannableString(text);
        // Same -1 rule as getDeleteLineSpan. style takes Typeface constants such as Typeface.BOLD
        // or Typeface.BOLD_ITALIC.
        if (end == -1) {
            end = text.length();
        }
        spannableString.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * double类型数据转换成string类型（没有逗号）
     */
    public static String doubleToString(final double pValue) {
        // The pattern "0.00" always gives two decimals, at least one integer digit and no
        // grouping: 1234.5 gives "1234.50" and 0.5 gives "0.50". Rounding is HALF_EVEN, so 0.125
        // gives "0.12". The decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(pValue);
    }

    /**
     * 去空格
     */
    public static String replaceSpace(String temp) {
        // Only the literal "&nbsp;" entity is removed and ordinary spaces stay, so "a&nbsp;b"
        // gives "ab". A null temp throws NullPointerException.
        return temp.replace("&nbsp;", "");
    }

    /**
     * 将时间戳转换成String类型
     */
    public static String longToString(long time, String format) {
        // A new formatter is built on each call with the device's default time zone and locale. An
        // invalid pattern throws IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Seconds become milliseconds, so 86400 turns into 86,400,000 ms, one day after the epoch.
        return sdf.format(new Date(time * 1000L));//单位秒
    }


    /**
     * 返回优惠券类型（code转中文）
     */
    public static String getCouponType(String cType) {
        // Only an exact string match counts, so "01", " 1" and any unknown code fall to the
        // generic coupon label. A null cType throws NullPointerException.
        if (cType.equals("0")) {
            return "商品券";
        } else if (cType.equals("1")) {
            return "店铺券";
        } else if (cType.equals("2")) {
            return "全平台";
        } else if (cType.equals("3")) {
            return "运费券";
        } else if (cType.equals("4")) {
            return "加工券";
        } else {
            return "优惠券";
        }
    }


    /**
     * 将包年套餐月季半年年，字段类型转换
     */
    public static String getPackageType(String sType) {
        // Any value other than the three matched spellings, including "year", an empty string or a
        // typo, yields the yearly card label. A null sType throws NullPointerException.
        if (sType.equals("month")) {
            return "月卡";
        } else if (sType.equals("quarter")) {
            return "季卡";
        } else if (sType.equals("halfayear")) {
            return "半年卡";
        } else {
            return "年卡";
        }
    }

}
