/*
 * Base for a list's loading-row binding that passes field count, root and component straight to
 * h_2; inflate inflates the row with no parent and wraps it in ProgressBindingImpl.
 */
package app.databinding;

import android.view.View;

import S1.h_2;

public abstract class ProgressBindingBase extends h_2 {

  public static final int NO_ID = 0;

  public ProgressBindingBase(int fieldCount, View rootView, Object component) {
    super(fieldCount, rootView, component);
  }

  /** A list's loading row (res/layout/progress_row.xml). */
  public static ProgressBindingBase inflate(android.view.LayoutInflater inflater) {
    return new ProgressBindingImpl(inflater.inflate(com.app.tgtg.R.layout.progress_row, null, false));
  }
}
