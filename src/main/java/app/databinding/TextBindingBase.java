/*
 * Base binding for a layout with three TextViews: it hands 0, the root and the component to h_2
 * and keeps the three views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import S1.h_2;

public abstract class TextBindingBase extends h_2 {

  public final TextView primaryText;

  public static final int NO_ID = 0;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public TextBindingBase(Object component, View rootView, TextView primaryText,
      TextView secondaryText, TextView tertiaryText) {
    super(0, rootView, component);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }
}
