/*
 * Badge view that shows a count string. Two- or three-character values get an ellipse background,
 * single characters get a circle, and a count of zero or less hides the badge.
 */
package com.quarira.jingkuapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarira.jingkuapp.R;

/**
 * 消息提示自定义控件
 */
public class NumHintView extends LinearLayout {

    /**
     * Bound only by the two-argument (XML) constructor. The one-argument constructor inflates
     * nothing, so this stays null.
     */
    private TextView numHint;

    public NumHintView(Context context) {
        super(context);
    }

    public NumHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = LayoutInflater.from(context).inflate(R.layout.view_num_image, this);
        numHint = v.findViewById(R.id.num_hint);
    }

    /**
     * 消息数量提示
     */
    public void setNumHint(String amount){
        numHint.setVisibility(View.VISIBLE);
        // Length is checked before any parsing, so a three-character value such as "120" shows
        // with the ellipse without being parsed.
        if (amount.length() == 3){
            numHint.setText(amount);
            numHint.setBackgroundResource(R.drawable.bg_num_hint_ellipse);
        }else if(amount.length() == 2){
            numHint.setText(amount);
            numHint.setBackgroundResource(R.drawable.bg_num_hint_ellipse);
        }else {
            // Other lengths are parsed: "5" shows a circle and "0" hides the badge. A non-numeric
            // value throws NumberFormatException.
            if(Integer.parseInt(amount) > 0){
                numHint.setText(amount);
                numHint.setBackgroundResource(R.drawable.bg_num_hint_circle);
            }else {
                numHint.setVisibility(View.GONE);
            }
        }
    }

}
