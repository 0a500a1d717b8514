// Stand-in for rorbin BadgeView (q.rorbin:badgeview, not served on Maven Central): a red round TextView drawn in the overlay of its target (or of the target's parent), hidden while the number is 0.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public class QBadgeView extends TextView implements Badge {

    private static final Map<View, QBadgeView> sBound = new WeakHashMap<>();

    private View mTarget;
    private ViewGroup mHost;
    private int mGravity = Gravity.END | Gravity.TOP;
    private final View.OnLayoutChangeListener mLayoutListener =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> place();

    public QBadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(1000);
        setBackground(background);
        setVisibility(GONE);
    }

    @Override
    public Badge bindTarget(View targetView) {
        QBadgeView previous = sBound.get(targetView);
        if (previous != null && previous != this) {
            previous.unbind();
        }
        unbind();
        mTarget = targetView;
        mHost = targetView instanceof ViewGroup ? (ViewGroup) targetView : (ViewGroup) targetView.getParent();
        if (mHost != null) {
            // Draws the badge in the host's overlay. The library instead takes the target out of
            // its parent and puts it into a new BadgeContainer that also holds the badge view.
            mHost.getOverlay().add(this);
            targetView.addOnLayoutChangeListener(mLayoutListener);
            sBound.put(targetView, this);
            place();
        }
        return this;
    }

    private void unbind() {
        if (mTarget != null) {
            mTarget.removeOnLayoutChangeListener(mLayoutListener);
            sBound.remove(mTarget);
        }
        if (mHost != null) {
            mHost.getOverlay().remove(this);
        }
        mTarget = null;
        mHost = null;
    }

    private void place() {
        if (mTarget == null) {
            return;
        }
        int minSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setMinWidth(minSize);
        setMinHeight(minSize);
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int left = mHost == mTarget ? 0 : mTarget.getLeft();
        int top = mHost == mTarget ? 0 : mTarget.getTop();
        int horizontal = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int x = horizontal == Gravity.LEFT ? left
                : horizontal == Gravity.CENTER_HORIZONTAL ? left + (mTarget.getWidth() - width) / 2
                : left + mTarget.getWidth() - width;
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        int y = vertical == Gravity.BOTTOM ? top + mTarget.getHeight() - height
                : vertical == Gravity.CENTER_VERTICAL ? top + (mTarget.getHeight() - height) / 2
                : top;
        layout(x, y, x + width, y + height);
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        // Writes the number as it is and hides the badge only on 0. The library's QBadgeView shows
        // a plain dot for a negative number and, unless exact mode is set, shows 99+ above 99.
        setText(String.valueOf(badgeNumber));
        setVisibility(badgeNumber == 0 ? GONE : VISIBLE);
        place();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        place();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        setTextSize(isSpValue ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, size);
        place();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        int px = (int) (isDpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, getResources().getDisplayMetrics()) : padding);
        setPadding(px, 0, px, 0);
        place();
        return this;
    }
}
