/*
 * Inflates loading_web and looks up its loading view, empty state and web view by id. It hands
 * them to the superclass, with the empty state wrapped in an ErrorDialogRunnable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.tgtg.R;

/** LoadingWebBinding over res/layout/loading_web.xml; it has no bound variables. */
public class LoadingWebBindingImpl extends LoadingWebBinding {

  public LoadingWebBindingImpl(View root) {
    super(null, root, root.findViewById(R.id.loadingView), new ErrorDialogRunnable(root.findViewById(R.id.emptyState)),
        root.findViewById(R.id.webView));
    C0(root);
  }

  public static LoadingWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_web, parent, false);
    if (attachToParent) parent.addView(root);
    return new LoadingWebBindingImpl(root);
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
