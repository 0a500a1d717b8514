package com.quarira.jingkuapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that also draws its word (the layout's android:text) centred on its picture, for icon
 * buttons that the code binds as ImageView and whose art is a plain placeholder: the word shows and hides
 * with the icon.
 * Colour from android:textColor (a #hex literal), size from android:textSize (sp), else 12sp #333333.
 */
public class OrderWordImageView extends AppCompatImageView {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final String word;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OrderWordImageView(Context context) {
        this(context, null);
    }

    public OrderWordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        word = attrs == null ? null : attrs.getAttributeValue(ANDROID, "text");
        int color = Color.parseColor("#333333");
        float sp = 12f;
        if (attrs != null) {
            String c = attrs.getAttributeValue(ANDROID, "textColor");
            if (c != null && c.startsWith("#")) {
                color = Color.parseColor(c);
            }
            String s = attrs.getAttributeValue(ANDROID, "textSize");
            if (s != null && s.endsWith("sp")) {
                sp = Float.parseFloat(s.substring(0, s.length() - 2));
            }
        }
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (word != null && !word.isEmpty()) {
            Paint.FontMetrics m = paint.getFontMetrics();
            canvas.drawText(word, getWidth() / 2f, getHeight() / 2f - (m.ascent + m.descent) / 2f, paint);
        }
    }
}
