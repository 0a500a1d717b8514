/*
 * A horizontal quantity stepper built in code from a minus button, a numeric EditText and a plus
 * button. The buttons step the parsed value by one within minDefaultNum..maxValue and report the
 * change through onNumChanged. Typing goes through this view's own TextWatcher, which cuts values
 * above maxValue back to maxValue and forwards the raw text events to the listener. mFromButton
 * marks button-driven changes, so the listener hears each of them once, as onNumChanged, and not
 * also as text events.
 */
package com.quarira.jingkuapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarira.jingkuapp.R;

/**
 * 数量选择：减号、可输入的数量、加号，数量限制在 minDefaultNum 与 maxValue 之间
 */
public class NumberPickerView extends LinearLayout implements TextWatcher {

    private TextView mSubtract;
    private EditText mNumText;
    private TextView mAdd;
    /**
     * The upper bound for both button steps and typed input; it defaults to Integer.MAX_VALUE.
     */
    private int maxValue = Integer.MAX_VALUE;
    /**
     * The lower bound for the minus button, and the value used when the field is empty. Typed
     * input is not checked against it.
     */
    private int minDefaultNum = 0;
    /**
     * True only while changeByButton is inside setCurrentNum, so the text callbacks that setText
     * fires during that call are not forwarded.
     */
    private boolean mFromButton;
    private OnInputNumberListener mListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 28 dp in pixels is each button's width; the number field is at least twice that wide.
        int buttonWidth = (int) (28 * getResources().getDisplayMetrics().density);

        mSubtract = createButton("-", R.drawable.shape_asv_subtract_bg);
        addView(mSubtract, new LayoutParams(buttonWidth, LayoutParams.MATCH_PARENT));

        mNumText = new EditText(context);
        mNumText.setBackgroundResource(R.drawable.shape_asv_et_bg);
        mNumText.setGravity(Gravity.CENTER);
        mNumText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mNumText.setTextColor(Color.parseColor("#333333"));
        mNumText.setPadding(0, 0, 0, 0);
        mNumText.setMinWidth(buttonWidth * 2);
        mNumText.setSingleLine(true);
        // This text is set before the view registers itself as a watcher, so the initial value
        // triggers no check and no listener call. A later setMinDefaultNum does not update this
        // text.
        mNumText.setText(String.valueOf(minDefaultNum));
        mNumText.addTextChangedListener(this);
        addView(mNumText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        mAdd = createButton("+", R.drawable.shape_asv_add_bg);
        addView(mAdd, new LayoutParams(buttonWidth, LayoutParams.MATCH_PARENT));

        mSubtract.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps from the parsed current value. changeByButton ignores a step that would
                // leave the range, so minus at the minimum does nothing.
                changeByButton(getNum() - 1);
            }
        });
        mAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeByButton(getNum() + 1);
            }
        });
    }

    private TextView createButton(String text, int background) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(Color.parseColor("#333333"));
        button.setBackgroundResource(background);
        return button;
    }

    /**
     * Empty text counts as minDefaultNum. Text that does not parse as an int counts as maxValue,
     * so plus is then rejected as out of range.
     */
    private int getNum() {
        String text = mNumText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return minDefaultNum;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return maxValue;
        }
    }

    /**
     * Parses as a long so that values past the int range still compare correctly. Text that is not
     * a number, or is too long even for a long, counts as exceeding; with maxValue 99, both "150"
     * and a 20-digit string return true.
     */
    private boolean exceedsMax(String text) {
        try {
            return Long.parseLong(text) > maxValue;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private void changeByButton(int num) {
        // An out-of-range step is dropped silently: the text does not change and onNumChanged is
        // not called.
        if (num < minDefaultNum || num > maxValue) {
            return;
        }
        // The flag is raised only around setCurrentNum. The listener's text callbacks are skipped
        // for this change, but the maxValue check in afterTextChanged still runs.
        mFromButton = true;
        setCurrentNum(num);
        mFromButton = false;
        // The listener hears of a button change once, here, after the new text is in place.
        if (mListener != null) {
            mListener.onNumChanged(mNumText.getText());
        }
    }

    /**
     * Writes the number with no range check, though afterTextChanged then cuts a value above
     * maxValue back. When called from outside a button step, its text events reach the listener.
     * Moving the selection puts the caret after the last digit.
     */
    public void setCurrentNum(int num) {
        mNumText.setText(String.valueOf(num));
        mNumText.setSelection(mNumText.length());
    }

    public int getMaxValue() {
        return maxValue;
    }

    /**
     * The current text is not checked again, so a value already above the new maximum stays until
     * the next edit.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getMinDefaultNum() {
        return minDefaultNum;
    }

    public void setMinDefaultNum(int minDefaultNum) {
        this.minDefaultNum = minDefaultNum;
    }

    public void setOnInputNumberListener(OnInputNumberListener listener) {
        mListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Text events are forwarded for typing and for direct setCurrentNum calls, but not for
        // button steps, which report through onNumChanged instead.
        if (mListener != null && !mFromButton) {
            mListener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mListener != null && !mFromButton) {
            mListener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        // A value over the limit is replaced with maxValue, and this pass returns without
        // notifying. The replacement calls afterTextChanged again with the new text, and that call
        // is forwarded. For example, with maxValue 10, typing 12 gives the listener
        // afterTextChanged for "10" only. Empty text skips the check and is forwarded.
        if (!TextUtils.isEmpty(text) && exceedsMax(text)) {
            setCurrentNum(maxValue);
            return;
        }
        if (mListener != null && !mFromButton) {
            mListener.afterTextChanged(s);
        }
    }

    /**
     * The three text methods mirror TextWatcher for typed changes; onNumChanged reports a button
     * step with the field's current text.
     */
    public interface OnInputNumberListener {

        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);

        void onNumChanged(Editable s);
    }
}
