/*
 * Holds a loading view, an ErrorDialogRunnable and a WebView as final fields set once by the
 * constructor; getEmptyState and getLoadingView return two of them. inflate delegates to
 * LoadingWebBindingImpl with the caller's parent and attach flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.tgtg.customview.TGTGLoadingView;
import com.app.tgtg.customview.WebView;

import S1.h_2;

public abstract class LoadingWebBinding extends h_2 {
  public static final int NO_FLAGS;

  public final TGTGLoadingView loading;

  public final ErrorDialogRunnable tagNetwork;

  public final WebView webView;

  static {
    NO_FLAGS = 0;
  }

  public LoadingWebBinding(Object _bindingComponent, View _root, TGTGLoadingView loading,
      ErrorDialogRunnable tagNetwork, WebView webView) {
    super(0, _root, _bindingComponent);
    this.loading = loading;
    this.tagNetwork = tagNetwork;
    this.webView = webView;
  }

  public ErrorDialogRunnable getEmptyState() {
    return tagNetwork;
  }

  public TGTGLoadingView getLoadingView() {
    return loading;
  }

  public static LoadingWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Unlike the parentless inflate methods nearby, this forwards parent and attachToParent
    // unchanged.
    return LoadingWebBindingImpl.inflate(inflater, parent, attachToParent);
  }
}
