/*
 * Binding base for a layout whose only named view is a TextView label. Its inflate method inflates
 * the section-header layout without a parent and hands the root to ItemCardBinding3, which picks
 * the label out of it, so inflate always returns an ItemCardBinding3.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractLabelBinding extends S1.h_2 {
    public static final int version = 0;
    public final TextView label;

    public AbstractLabelBinding(Object paramObject, View paramView, TextView paramTextView) {
        super(0, paramView, paramObject);
        this.label = paramTextView;
    }

    /** A list's section header: one label. */
    public static AbstractLabelBinding inflate(android.view.LayoutInflater inflater) {
        return new ItemCardBinding3(inflater.inflate(com.app.tgtg.R.layout.h3_province_header, null, false));
    }
}
