/*
 * A quantity stepper for cart items: a minus button, a number field and a plus button, inflated
 * from a layout into this horizontal container. Clicks change amount one step at a time between
 * minimum and goods_storage and write it into the field. afterTextChanged then parses the field
 * back into amount, clamps it to the stock and reports it to the listener, so every text change,
 * typed or set in code, runs through one path. The views exist as soon as the constructor returns,
 * so the setters can be called at any time after it.
 */
package com.quarira.jingkuapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.LogUtil;

/**
 *  购物车item加减属性控件
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private static final String TAG = "AmountView";

    /**
     * Called from afterTextChanged with the accepted value, after any clamping to stock.
     */
    private OnAmountChangeListener mListener;
    private TextView tvAmount;          // 数量
    private Button btnDecrease;         // 减号
    private Button btnIncrease;         // 加号
    private LinearLayout llAmountView;
    /**
     * Only the value 2 selects the white style; every other value, including the default 0,
     * selects the grey one.
     */
    private int mStyleType;             // 样式（样式一：灰色背景输入边框     样式二： 白色背景有输入边框）

    /**
     * Kept in step with the field: clicks write it into the text, and afterTextChanged parses the
     * text back into it.
     */
    private int amount;
    private int goods_storage = 100000; // 商品库存

    /**
     * The minus button lowers amount only while it is above this value, so with the default 1 it
     * stops at 1.
     */
    private int minimum = 1;            // 商品起订量

    public AmountView(Context context) {
        this(context, null);
    }

    public void setmStyleType(int mStyleType) {
        this.mStyleType = mStyleType;
        applyStyle();
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
        // Reads the number shown, not the field amount, so the text must hold digits. With minimum
        // 2, "3" gives full alpha and "2" gives half alpha.
        if (minimum < Integer.parseInt(tvAmount.getText().toString())){
            btnDecrease.setAlpha(1f);
        } else {
            btnDecrease.setAlpha(0.5f);
        }
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amont, this);
        llAmountView = (LinearLayout)findViewById(R.id.ll_amount_view);
        tvAmount = (TextView) findViewById(R.id.tv_amount);
        btnDecrease = (Button) findViewById(R.id.btn_decrease);
        btnIncrease = (Button) findViewById(R.id.btn_increase);
        // mStyleType is still 0 here, so the view starts grey until setmStyleType(2) is called.
        applyStyle();
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        tvAmount.addTextChangedListener(this);

    }

    private void applyStyle() {
        if (mStyleType == 2) {
            llAmountView.setBackgroundResource(R.drawable.bg_amount_type_two);
            tvAmount.setBackgroundColor(Color.parseColor("#ffffff"));
            btnDecrease.setBackgroundColor(Color.parseColor("#ffffff"));
            btnIncrease.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            llAmountView.setBackgroundResource(R.drawable.bg_amount_type_one);
            tvAmount.setBackgroundColor(Color.parseColor("#f5f5f5"));
            btnDecrease.setBackgroundColor(Color.parseColor("#f5f5f5"));
            btnIncrease.setBackgroundColor(Color.parseColor("#f5f5f5"));
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        mListener = onAmountChangeListener;
    }

    public void setGoods_storage(int goods_storage) {
        // -1 sets the stock to the current amount, so the plus button stops there. With amount 5,
        // the stock becomes 5.
        this.goods_storage = goods_storage == -1 ? amount:goods_storage;
    }

    public void setAmount(int amount) {
        this.amount = amount;
        // Setting the text fires afterTextChanged, which clamps the value and notifies the
        // listener.
        tvAmount.setText("" + amount);
    }

    public int getAmount() {
        return amount;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btn_decrease){
            if(amount > minimum){
                amount--;
                tvAmount.setText(""+amount);
            }
            LogUtil.d("min" +minimum + "--" + tvAmount.getText().toString());
        } else if(id == R.id.btn_increase){
            if (amount < goods_storage){
                amount++;
                tvAmount.setText(""+amount);
            }
        }
        tvAmount.clearFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if(s.toString().isEmpty()) return;
        amount = Integer.valueOf(s.toString());
        if(amount > goods_storage){
            // Writing the stock into the field re-enters afterTextChanged, which then accepts it.
            // With stock 10, typing 15 shows "10" and the listener gets 10, never 15.
            tvAmount.setText(""+goods_storage);
            return;
        }

        // The plus button is enabled again on every accepted value.
        canIncrease(true);

        int amount = this.amount;
        if(mListener != null){
            mListener.onAmountChange(this, amount);
        }
    }

    /**
     * A disabled button is drawn at 0.3 alpha and ignores clicks.
     */
    private void canDecrease(boolean canDecrease){
        btnDecrease.setAlpha(canDecrease ? 1 : 0.3f);
        btnDecrease.setEnabled(canDecrease);
    }

    /**
     * 设置加号是否可用
     */
    private void canIncrease(boolean canIncrease){
        btnIncrease.setAlpha(canIncrease ? 1 : 0.3f);
        btnIncrease.setEnabled(canIncrease);
    }
}
