/*
 * Draws a percentage ring for a coupon: a light arc spanning 280 degrees with a blue arc on top of
 * it, whose sweep follows nowPower out of 100. setPower only stores a target and asks for a
 * redraw. Each onDraw then moves nowPower one step toward the target and invalidates again, so the
 * blue arc grows or shrinks one unit per frame. The bounds and the gradient are built on the first
 * draw from the view's size at that moment.
 */
package com.quarira.jingkuapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.LogUtil;

/**
 * 优惠券百分比进度条
 */
public class DiscountView extends View {

    private Paint mOval_Paint_Grey, mLine_Paint, mOva_Paint_Blue,mLine_Paint_White;
    private RectF rect_2;
    private LinearGradient mLinearGradient;
    private final int DefaultColor = Color.parseColor("#bfd1ff");
    /**
     * All three stops are the same colour, so the gradient draws as a solid colour.
     */
    private final int[] colors = new int[]{Color.parseColor("#799fff"), Color.parseColor("#799fff"), Color.parseColor("#799fff")};
    /**
     * The arc starts at 130 degrees and sweeps 280, so it ends at 50 and leaves an 80-degree gap
     * at the bottom.
     */
    private int dip_1, arcStrokeWidth, margin_circle_1, mCircle_angle = 280;
    /**
     * A float, so nowPower / MAX_POWER is float division; integer division would give 0 below 100.
     */
    private final float MAX_POWER = 100f;

    private int needEndPower;   // 需要结束的大小
    /**
     * The value drawn on the current frame, as opposed to the target value in needEndPower.
     */
    private int nowPower = 0;

    public DiscountView(Context context) {
        this(context, null);
    }

    public DiscountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 1 像素
        dip_1 = CrossoverTools.dip2px(context, 1);
        // Used as the stroke width for the arcs and for the white paint.
        arcStrokeWidth = CrossoverTools.dip2px(context, 5);
        mLine_Paint = new Paint();
        mLine_Paint.setColor(DefaultColor);
        mLine_Paint.setStyle(Paint.Style.STROKE);
        mLine_Paint.setAntiAlias(true);
        mLine_Paint.setStrokeWidth(dip_1);

        mLine_Paint_White = new Paint();
        mLine_Paint_White.setColor(Color.WHITE);
        mLine_Paint_White.setStyle(Paint.Style.STROKE);
        mLine_Paint_White.setStrokeWidth(arcStrokeWidth);

        mOval_Paint_Grey = new Paint();
        mOval_Paint_Grey.setColor(DefaultColor);
        mOval_Paint_Grey.setStyle(Paint.Style.STROKE);
        mOval_Paint_Grey.setStrokeWidth(arcStrokeWidth);
        mOval_Paint_Grey.setStrokeCap(Paint.Cap.ROUND);
        mOval_Paint_Grey.setAntiAlias(true);

        mOva_Paint_Blue = new Paint();
        mOva_Paint_Blue.setColor(colors[0]);
        mOva_Paint_Blue.setStyle(Paint.Style.STROKE);
        mOva_Paint_Blue.setAntiAlias(true);
        mOva_Paint_Blue.setStrokeCap(Paint.Cap.ROUND);
        mOva_Paint_Blue.setStrokeWidth(arcStrokeWidth);

        // The arc rectangle is inset by 5dp on each side, which keeps the 5dp stroke (2.5dp each
        // side of the path) inside the view.
        margin_circle_1 = CrossoverTools.dip2px(context, 5);

    }

    /**
     *  设置百分比大小
     * @param power
     */
    public void setPower(int power) {
        // 0 and a repeat of the current target are ignored, so this method never animates the arc
        // back to 0.
        if (power != 0 && power!=needEndPower){
            needEndPower = power;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Built only once, so size changes after the first draw do not move the arc.
        if (rect_2 == null) {
            rect_2 = new RectF(margin_circle_1, margin_circle_1, getWidth()
                    - margin_circle_1, getHeight() - margin_circle_1);

            mLinearGradient = new LinearGradient(margin_circle_1, margin_circle_1, getWidth() - margin_circle_1,
                    margin_circle_1, colors, null, Shader.TileMode.CLAMP);
            mOva_Paint_Blue.setShader(mLinearGradient);

        }
        //130：起始角度 ；mCircle_angle： 扫过角度 ；false ：不连接圆心  ；paint：画笔
        // 灰色的圆弧为底 ; mCircle_angle * (nowPower / MAX_POWER) : 蓝色的圆弧
        // 蓝色圆弧随着nowPower 数字的增长而变长
        canvas.drawArc(rect_2, 130, mCircle_angle, false, mOval_Paint_Grey);
        // With nowPower 50 the blue sweep is 280 × 0.5 = 140 degrees.
        canvas.drawArc(rect_2, 130, mCircle_angle * (nowPower / MAX_POWER), false, mOva_Paint_Blue);

        // One unit per frame, so going from 0 to 75 takes 75 redraws.
        if (nowPower < needEndPower) {
            LogUtil.e("text",nowPower+"");
            nowPower++;
            invalidate();
        } else if (nowPower > needEndPower) {
            nowPower--;
            invalidate();
        } else {
            // At 100, with the target also at 100, the view keeps asking for redraws.
            if(nowPower == 100){
                needEndPower = 100;
                invalidate();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
