/*
 * Holds the application context for global lookup and offers two view helpers. One is a countdown
 * that disables a text view while it runs; the other zero-pads numeric EditText input. init must
 * run before any getContext call, because getContext throws until context is set.
 */
package com.quarira.jingkuapp.httputils.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.imsdk.TIMManager;

import java.util.Objects;

public class RxTool {

    private static Context context;
    private static TIMManager timManager;

    private static IsUsable isUsable;


    public static void init(Context mContext) {
        // Stores the application context rather than the one passed in, so the static field does
        // not hold on to an Activity.
        context = mContext.getApplicationContext();
    }

    public static Context getContext() {
        // Throws NullPointerException with an init reminder when init has not run.
        Objects.requireNonNull(context, "请先调用init()方法");
        return context;
    }

    /**
     * 倒计时，期间禁用文本框并显示剩余秒数
     *
     * @param textView        显示倒计时的文本框
     * @param millisInFuture  总时长
     * @param countDownInterval 运行周期
     * @param hint 倒计时结束后显示的文本
     */
    public static void countDown(TextView textView, long millisInFuture, long countDownInterval,
                                 String hint){
        // Stays disabled until onFinish re-enables it, so the view cannot be clicked while the
        // timer runs.
        textView.setEnabled(false);
        // Each tick shows whole seconds left through integer division, so 59,999 ms shows 59.
        CountDownTimer mCountDownTimer = new CountDownTimer(millisInFuture,countDownInterval) {
            @Override
            public void onTick(long millis){
                //计时过程显示
                textView.setText(String.format("剩下 %d S",millis/1000));
            }
            @Override
            public void onFinish(){
                //计时完毕时触发
                textView.setEnabled(true);
                textView.setText(hint);
            }
        };
        mCountDownTimer.start();
    }

    public static void setEditNumberAuto(final EditText editText, int editNumber, boolean isStartForZero) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Pads only when focus is lost, which is when b is false.
                if (!b) {
                    setEditNumber(editText, editNumber, isStartForZero);
                }
            }
        });
    }
    //isStartForZero 开头是否可以是0，true 可以，false不可以
    public static void setEditNumber(EditText editText, int editNumber, boolean isStartForZero){
        //修改没焦点后 自动补000
        StringBuilder editNumberText = new StringBuilder(editText.getText().toString());
        StringBuilder editNumberToIsZer = new StringBuilder();
        int editNum = editNumberText.length();
        // Prepends zeros until the text reaches editNumber characters and leaves longer text
        // unchanged. For example, width 4 turns "12" into "0012".
        while (true){
            if (editNum >= editNumber) break;
            editNumberText.insert(0,"0");
            editNum += 1;
        }
        // When leading zeros are disallowed, only an all-zero result is changed, to zeros ending
        // in 1. For example, with width 4 an empty field becomes "0001", while "0012" stays as it
        // is.
        if (!isStartForZero){
            for (int i=0;i<editNumber;i++){
                editNumberToIsZer.append("0");
            }
            if (editNumberText.toString().equals(editNumberToIsZer.toString())){
                editNumberText = new StringBuilder(editNumberToIsZer.substring(1)+"1");
            }
        }

        editText.setText(editNumberText.toString());
    }


}
