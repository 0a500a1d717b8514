/*
 * A PopupWindow whose size, animation and background come from the constructor and which ignores
 * touches outside it. Focus and outside touch are enabled, but an interceptor consumes the outside
 * events, so they never dismiss it.
 */
package com.quarira.jingkuapp.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.quarira.jingkuapp.httputils.utils.LogUtil;

public class MyPopupWindow extends PopupWindow {

    /**
     * 点击外部时不消失，且不触发pop的外部点击事件。
     *
     * @param context       上下文
     * @param mMenuView     加载的根视图
     * @param width         宽度
     * @param height        高度
     * @param heightScale   高度缩放比例
     * @param animationStyle      动画ID
     * @param color   框体背景颜色
     */
    public MyPopupWindow(Context context, View mMenuView, int width, int height, double heightScale, int animationStyle, int color) {
        super(context);

        // Logs the arguments joined with no separator; for example, width 300 and height 400
        // appear as "300400".
        LogUtil.e("" + width + height + heightScale + animationStyle + color);

        //导入布局
        setContentView(mMenuView);
        //屏幕参数，主要用于设置pop的高度
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(width);
        // 设置PopupWindow弹出窗体的高
        if (heightScale != 0) {
            // 获取屏幕高度参数
            Display display = manager.getDefaultDisplay();
            // A non-zero heightScale overrides height: on a 1920-pixel-tall display, a scale of
            // 0.5 gives 960 pixels.
            this.setHeight((int) (display.getHeight() * heightScale));
        } else {
            this.setHeight(height);
        }
        // 设置PopupWindow弹出窗体的动画效果
        this.setAnimationStyle(animationStyle);
        // 实例化ColorDrawable
        ColorDrawable dw = new ColorDrawable(color);
        // 设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置PopupWindow弹出窗体可获取焦点
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        // 拦截外部点击，点击外部不消失
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for ACTION_OUTSIDE consumes the event, so the outside touch
                // enabled above never closes the popup. Other touches pass through.
                return event.getAction() == MotionEvent.ACTION_OUTSIDE;
            }
        });
    }
}
