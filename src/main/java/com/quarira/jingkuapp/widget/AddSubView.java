/*
 * Quantity stepper made of a minus button, an editable number and a plus button. It holds the
 * current value in num and keeps it at least minNum and, when mCount is not -1, at most mCount.
 * Button taps and the keyboard Done action both update num and report it through
 * OnAddSubClickListener, which must be set before the user interacts with the view. setNum sets
 * the value from outside and refreshes which buttons look and act enabled.
 */
package com.quarira.jingkuapp.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.KeyboardChangeListener;

public class AddSubView extends RelativeLayout implements View.OnClickListener {
    private TextView tvAdd;
    private TextView tvSubtract;
    private EditText etNum;

    private int mCount=-1;  //最大数量，-1 表示不限制
    private int minNum=0; //用于最小数判断
    private OnAddSubClickListener listener;

    private boolean isChangeBg=false;
    /**
     * Current value; kept in step with the text by setNum, the buttons and the Done action.
     */
    private long num = 0;

    private View viewLeft,viewRight;
    private Activity mActivity;
    private String TAG="AddSubView->";

    /**
     * Replaces the default flat gray backgrounds with the given resources and makes both divider
     * views gray.
     */
    public void setChildBg(int subs, int etNums, int adds) {
        if (tvAdd != null) {
            tvAdd.setBackgroundResource(adds);
            tvSubtract.setBackgroundResource(subs);
            etNum.setBackgroundResource(etNums);
            viewLeft.setBackgroundColor(Color.parseColor("#e0e0e0"));
            viewRight.setBackgroundColor(Color.parseColor("#e0e0e0"));
            isChangeBg=true;
        }
    }

    public void setNoOperation(boolean is) {
        tvAdd.setEnabled(is);
        tvSubtract.setEnabled(is);
        etNum.setEnabled(is);
    }

    /**
     * Each call with a non-null activity registers a new keyboard listener. The listener shows the
     * caret and focuses the field only while the soft keyboard is up.
     */
    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
        if (mActivity!=null){
            KeyboardChangeListener keyboardListener = new KeyboardChangeListener(mActivity);
            keyboardListener.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
                @Override
                public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                    etNum.setCursorVisible(isShow);//显示、隐藏光标
                    if (isShow) etNum.requestFocus();
                }
            });
        }
    }

    public int getmCount() {
        return mCount;
    }

    public void setmCount(int mCount) {
        this.mCount = mCount;
    }

    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public void setOnAddSubClickListener(OnAddSubClickListener listener) {
        this.listener = listener;
    }

    public AddSubView(Context context) {
        this(context, null);
    }

    public AddSubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    private void init(Context context) {
        inflate(context, R.layout.item_new_add_decrease, this);
        viewLeft=findViewById(R.id.view_left);
        viewRight=findViewById(R.id.view_right);
        tvAdd = ((TextView) findViewById(R.id.tv_add));
        tvSubtract = ((TextView) findViewById(R.id.tv_subtract));
        etNum = ((EditText) findViewById(R.id.et_num));
        etNum.setBackgroundColor(Color.parseColor("#f5f5f5"));
        tvAdd.setBackgroundColor(Color.parseColor("#f5f5f5"));
        tvSubtract.setBackgroundColor(Color.parseColor("#f5f5f5"));

        tvAdd.setOnClickListener(this);
        tvSubtract.setOnClickListener(this);
        //键盘输入事件
        etNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Empty input counts as 1, and the clamps below still apply to it.
                    num = v.getText().toString().trim().equals("") ? 1 : Long.parseLong(v.getText().toString().trim());
                    // Example with mCount 10 and minNum 1: typing 15 gives 10 and typing 0 gives
                    // 1. The maximum is checked first, so if mCount were below minNum the result
                    // would be minNum.
                    if (mCount != -1) {
                        if (num >= mCount) {
                            num = mCount;
                            etNum.setText("" + mCount);
                        }
                        if (num < minNum) {
                            num = minNum;
                            etNum.setText("" + minNum);
                        }
                    } else {
                        if (num < minNum) {
                            num = minNum;
                            etNum.setText("" + minNum);
                        }
                    }
                    // The listener is called on every Done, even when the value did not change.
                    listener.numChange(num);  //传递数据，改变列表键盘输入事件
                }
                // Returning false lets the default Done handling run after this.
                return false;
            }
        });
    }

    public void setNum(long s) {
        etNum.setText("" + s);
        num = s;
        // With minNum 1, setNum(1) dims the minus button to 0.5 and disables it; with mCount 5,
        // setNum(5) does the same to the plus button.
        tvSubtract.setAlpha(num == minNum ? 0.5f : 1f);
        viewLeft.setAlpha(num == minNum ? 0.5f : 1f);
        tvSubtract.setEnabled(num > minNum);
        if (mCount != -1) {
            tvAdd.setAlpha(num >= mCount ? 0.5f : 1f);
            viewRight.setAlpha(num >= mCount ? 0.5f : 1f);
            tvAdd.setEnabled(!(num >= mCount));
        }
    }

    /**
     * Reads the text, not num, so it reflects typing that has not yet been confirmed with Done.
     */
    public int getNum() {
        return Integer.parseInt(etNum.getText().toString());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                // At the maximum the value stays the same, but the text is still rewritten and the
                // listener is still called with the unchanged value.
                if (mCount == -1 || num < mCount){ //不限制数量时&&加号
                    num += 1;
                }
                etNum.setText("" + num);
                tvSubtract.setAlpha(num == minNum ? 0.5f : 1f);
                viewLeft.setAlpha(num == minNum ? 0.5f : 1f);
                tvSubtract.setEnabled(num > minNum);
                Editable etable = etNum.getText();
                // Moves the caret to the end of the new text.
                Selection.setSelection(etable, etable.length());
                listener.numChange(num);
                break;
            case R.id.tv_subtract:
                // At minNum the tap does nothing and the listener is not called.
                if (num > minNum) {
                    num -= 1;
                    etNum.setText("" + num);
                    Editable editable = etNum.getText();
                    Selection.setSelection(editable, editable.length());
                    listener.numChange(num);
                }
                break;
        }
    }

    public interface OnAddSubClickListener {
        void numChange(long num);
    }
}
