// Stand-in for BadgeView (q.rorbin:badgeview, not served by any registry here): only the members the app calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

/**
 * Draws a red badge with the number over the bound target (through the target's overlay, so the
 * target keeps its place in its parent). Number 0 hides the badge.
 */
public class QBadgeView extends View implements Badge {
    private View target;
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private boolean showShadow = true;
    private final BadgeDrawable drawable = new BadgeDrawable();

    public QBadgeView(Context context) {
        super(context);
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (target != null) target.getOverlay().remove(drawable);
        target = targetView;
        if (target != null) {
            target.getOverlay().add(drawable);
            target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> refresh());
        }
        refresh();
        return this;
    }

    @Override
    public View getTargetView() { return target; }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        number = badgeNumber;
        refresh();
        return this;
    }

    @Override
    public int getBadgeNumber() { return number; }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        refresh();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        return this;
    }

    /** The text the badge shows ("" for a dot, "99+" above 99); null when hidden. */
    public String getBadgeText() {
        if (number == 0) return null;
        if (number < 0) return "";
        return number > 99 ? "99+" : String.valueOf(number);
    }

    private void refresh() {
        if (target == null) return;
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        Rect outer = new Rect(0, 0, target.getWidth(), target.getHeight());
        Rect bounds = new Rect();
        Gravity.apply(gravity, size, size, outer, bounds);
        drawable.setBounds(bounds);
        drawable.invalidateSelf();
        target.invalidate();
    }

    private final class BadgeDrawable extends Drawable {
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

        BadgeDrawable() {
            fill.setColor(Color.RED);
            text.setColor(Color.WHITE);
            text.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            String s = getBadgeText();
            if (s == null) return;
            Rect b = getBounds();
            float r = Math.min(b.width(), b.height()) / 2f;
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r, fill);
            text.setTextSize(r);
            canvas.drawText(s, b.exactCenterX(), b.exactCenterY() + r / 3f, text);
        }

        @Override
        public void setAlpha(int alpha) { fill.setAlpha(alpha); }

        @Override
        public void setColorFilter(ColorFilter colorFilter) { fill.setColorFilter(colorFilter); }

        @Override
        public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    }
}
