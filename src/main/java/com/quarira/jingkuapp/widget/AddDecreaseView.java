/*
 * Quantity stepper: an inflated layout with minus and plus buttons around an editable number. num
 * is the current value, kept between 1 and count. count is the upper bound and defaults to 1, so
 * until setCount is called the plus button does nothing. The buttons change num by one and notify
 * the listener. Typed text is clamped by a TextWatcher that rewrites out-of-range text and so
 * triggers itself again. Background colours mark which end of the range has been reached.
 */
package com.quarira.jingkuapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarira.jingkuapp.R;

/**
 * description :增加减少
 */

public class AddDecreaseView extends RelativeLayout implements View.OnClickListener {
    private EditText txtNum;
    private TextView txtAdd, txtDecrease;
    private OnAddDecreaseClickListener listener;
    /**
     * Current quantity, starting at 1 to match the initial text.
     */
    private int num = 1;
    /**
     * Upper bound for num, used by the plus button and by the text clamp.
     */
    private int count = 1;
    public void setOnAddDecreaseClickListener(OnAddDecreaseClickListener listener) {
        this.listener = listener;
    }


    public AddDecreaseView(Context context) {
        this(context, null);
    }

    public AddDecreaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddDecreaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View layout = inflate(context, R.layout.item_add_decrease, this);
        txtAdd = layout.findViewById(R.id.add);
        txtDecrease = layout.findViewById(R.id.minus);
        txtNum = layout.findViewById(R.id.number);
        // The initial text matches the starting num of 1.
        txtNum.setText("1");
        txtAdd.setOnClickListener(this);
        txtDecrease.setOnClickListener(this);
        txtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Cleared text is restored to the last accepted value; for example, deleting "5"
                // puts "5" back.
                if (editable.toString().isEmpty()){

                    txtNum.setText(num +"");
                }else {
                    if (Integer.valueOf(editable.toString()) >= count) {
                        num = count;
                        // Example with count 10 and typed "15": num becomes 10, the text is
                        // rewritten to "10" and this pass returns; the rewrite re-enters the
                        // watcher with "10", which now matches, so etChange(10) fires once.
                        if (!editable.toString().equals(count + "")) {
                            txtNum.setText(count+"");
                            return;
                        }
                        // etChange is only reported when the text equals the upper bound, not for
                        // every typed value.
                        listener.etChange(count);
                        txtDecrease.setBackgroundColor(Color.parseColor("#f1f1f1"));
                        txtAdd.setBackgroundColor(Color.parseColor("#f7f7f7"));
                    } else if (Integer.valueOf(editable.toString()) <= 1) {
                        num = 1;
                        if (!editable.toString().equals(num + "")) {
                            txtNum.setText(num +"");
                            return;
                        }
                        txtDecrease.setBackgroundColor(Color.parseColor("#f7f7f7"));
                        txtAdd.setBackgroundColor(Color.parseColor("#f1f1f1"));
                    } else {
                        // Values strictly between 1 and count are stored without notifying the
                        // listener.
                        num = Integer.valueOf(editable.toString());
                    }
                }

            }
        });
    }

    /**
     * Setting the text runs the watcher, which clamps to count at that moment. With the default
     * count of 1, setNum(5) ends with num 1, so call setCount first.
     */
    public void setNum(int num) {
        this.num = num;
        txtNum.setText(num + "");
    }

    public int getNum() {
        return num;
    }

    public int getCount() {
        return count;
    }

    /**
     * Changing the bound does not re-clamp the current num or the displayed text.
     */
    public void setCount(int count) {
        this.count = count;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                // Plus only moves below count and reports the new value through add.
                if (num < count) {
                    num++;
                    txtNum.setText(num + "");
                    if (listener != null) listener.add(num);
                }

                break;
            case R.id.minus:
                // Minus only moves above 1 and reports the new value through decrease.
                if (num > 1) {
                    num--;
                    txtNum.setText(num + "");
                    if (listener != null) listener.decrease(num);
                }
                // The text is rewritten even when num stays at 1, restoring the displayed value.
                txtNum.setText(num + "");
                break;
        }
    }

    /**
     * add and decrease come from the buttons; etChange comes from typed input reaching count.
     */
    public interface OnAddDecreaseClickListener {
        void add(int num);

        void decrease(int num);
        void etChange(int num);

    }
}
