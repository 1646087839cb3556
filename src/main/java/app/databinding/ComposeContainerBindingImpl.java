/*
 * Wraps the inflated compose_container layout and passes its flContainer and mainLayout views up
 * to the parent binding; the overrides below do nothing or report false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.tgtg.R;

/** ComposeContainerBinding over res/layout/compose_container.xml; it has no bound variables. */
public class ComposeContainerBindingImpl extends ComposeContainerBinding {

  public ComposeContainerBindingImpl(View root) {
    // findViewById returns null when an id is absent, so a layout without either view passes null
    // up instead of failing here.
    super(null, root, root.findViewById(R.id.flContainer), root.findViewById(R.id.mainLayout));
    C0(root);
  }

  public static ComposeContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compose_container, parent, false);
    if (attachToParent) parent.addView(root);
    return new ComposeContainerBindingImpl(root);
  }

  @Override
  public void r0() {
  }

  @Override
  public void w0() {
  }

  @Override
  public boolean u0() {
    return false;
  }

  @Override
  public boolean z0(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
