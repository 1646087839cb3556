/*
 * LinearLayout that caps its measured height at maxHeight by rewriting the height MeasureSpec
 * before passing it to LinearLayout.onMeasure. The width spec is never changed.
 */
package app.payment.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public final class MaxHeightLinearLayout extends LinearLayout {
    /**
     * A value of zero or below disables the cap. It is read on every onMeasure, so a new value
     * applies from the next measure pass.
     */
    public int maxHeight;

    public MaxHeightLinearLayout(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Caps the height spec at maxHeight when a limit is set.
        if (this.maxHeight > 0) {
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            int mode = View.MeasureSpec.getMode(heightMeasureSpec);
            // Integer.MIN_VALUE is MeasureSpec.AT_MOST, 0 is UNSPECIFIED and 1073741824 is
            // EXACTLY.
            if (mode != Integer.MIN_VALUE) {
                if (mode != 0) {
                    if (mode == 1073741824) {
                        // EXACTLY keeps its mode but is cut to the cap. For example, size 800 with
                        // maxHeight 500 becomes EXACTLY 500, while size 300 stays 300.
                        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(size, this.maxHeight), 1073741824);
                    }
                } else {
                    // UNSPECIFIED becomes AT_MOST maxHeight, so the layout may be shorter than the
                    // cap but never taller.
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.maxHeight, Integer.MIN_VALUE);
                }
            } else {
                // AT_MOST keeps its mode and takes the smaller of the parent bound and the cap.
                // For example, AT_MOST 1200 with a cap of 500 becomes AT_MOST 500.
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(size, this.maxHeight), Integer.MIN_VALUE);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
