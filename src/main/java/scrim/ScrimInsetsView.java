/*
 * A FrameLayout that, after drawing itself and its children, paints `insetForeground` over the
 * four edges described by `insetsRect`. Nothing extra is painted while either field is null. The
 * top and bottom bands span the full width. The side bands cover only the height between them, so
 * no corner is painted twice.
 */
package scrim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.core.view.WindowInsetsCompat;

/** A layout that paints insetForeground over the system-window insets it was given. */
public class ScrimInsetsView extends FrameLayout {
    public Drawable insetForeground;
    public Rect insetsRect;
    private final Rect tempRect = new Rect();

    public ScrimInsetsView(Context context) {
        this(context, null);
    }

    public ScrimInsetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onInsetsChanged(WindowInsetsCompat insets) {
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawing the children first puts the scrim on top of them.
        super.draw(canvas);
        Rect insets = insetsRect;
        Drawable foreground = insetForeground;
        if (insets == null || foreground == null) return;
        int width = getWidth();
        int height = getHeight();
        // The canvas is shifted by the scroll offset so the bands stay on the visible edges.
        // `restoreToCount` then undoes the shift.
        int save = canvas.save();
        canvas.translate(getScrollX(), getScrollY());
        // Worked example: a 1080x1920 view with top inset 63 and bottom inset 126 gets a top band
        // over rows 0–63, a bottom band over rows 1794–1920, and side bands over rows 63–1794.
        paint(canvas, foreground, 0, 0, width, insets.top);
        paint(canvas, foreground, 0, height - insets.bottom, width, height);
        paint(canvas, foreground, 0, insets.top, insets.left, height - insets.bottom);
        paint(canvas, foreground, width - insets.right, insets.top, width, height - insets.bottom);
        canvas.restoreToCount(save);
    }

    /**
     * `tempRect` is reused to avoid allocating on each draw. The drawable's bounds are left at the
     * last band painted.
     */
    private void paint(Canvas canvas, Drawable drawable, int left, int top, int right, int bottom) {
        tempRect.set(left, top, right, bottom);
        drawable.setBounds(tempRect);
        drawable.draw(canvas);
    }
}
