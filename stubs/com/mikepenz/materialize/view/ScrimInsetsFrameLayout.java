// Stand-in for materialize's ScrimInsetsFrameLayout: the first commit's inset listener reads the view's
// R8-shrunk fields a (the inset foreground) and b (the insets), which the served artifact keeps private.
package com.mikepenz.materialize.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScrimInsetsFrameLayout extends FrameLayout {
    public Drawable a;
    public Rect b;
    private final Rect tempRect = new Rect();

    public ScrimInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(true);
    }

    public void setInsetForeground(Drawable drawable) {
        a = drawable;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (b == null || a == null) return;
        int width = getWidth();
        int height = getHeight();
        int save = canvas.save();
        canvas.translate(getScrollX(), getScrollY());
        tempRect.set(0, 0, width, b.top);
        a.setBounds(tempRect);
        a.draw(canvas);
        tempRect.set(0, height - b.bottom, width, height);
        a.setBounds(tempRect);
        a.draw(canvas);
        canvas.restoreToCount(save);
    }
}
