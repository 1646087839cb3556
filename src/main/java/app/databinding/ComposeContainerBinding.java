/*
 * Holds a LinearLayout and a ComposeView as final fields and exposes them through
 * getContainerLayout and getComposeView. inflate delegates to ComposeContainerBindingImpl.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import S1.h_2;

public abstract class ComposeContainerBinding extends h_2 {
  public static final int NO_FLAGS;

  public final LinearLayout flContainer;

  public final ComposeView mainLayout;

  static {
    NO_FLAGS = 0;
  }

  public ComposeContainerBinding(Object _bindingComponent, View _root, LinearLayout flContainer,
      ComposeView mainLayout) {
    super(0, _root, _bindingComponent);
    this.flContainer = flContainer;
    this.mainLayout = mainLayout;
  }

  public LinearLayout getContainerLayout() {
    return flContainer;
  }

  public ComposeView getComposeView() {
    return mainLayout;
  }

  public static ComposeContainerBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere until the
    // caller adds it.
    return ComposeContainerBindingImpl.inflate(inflater, null, false);
  }
}
