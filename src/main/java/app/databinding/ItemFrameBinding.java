/*
 * Wraps a root view and two child references for several layouts, with variant deciding which
 * container class getRoot casts the root to. inflate builds the variant 1 case from an inflated
 * layout. The constructor fills root whenever the root is a ConstraintLayout, regardless of
 * variant. The label is kept as a plain Object, so getTvMarker and getStampOne cast it to TextView
 * while getButtonBar hands it back uncast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class ItemFrameBinding implements ViewBinding {
  // Selects which layout this binding holds; decides the type of the root
  public final int variant;

  public final ViewGroup rootView;

  public final View image;

  public final Object label;

  /** The root of the ConstraintLayout variants (1 and 3); null for the others. */
  public final ConstraintLayout root;

  public ItemFrameBinding(ViewGroup rootView, View image, Object label, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    // Decided by the runtime class, so root is non-null exactly when rootView is a
    // ConstraintLayout.
    this.root = rootView instanceof ConstraintLayout ? (ConstraintLayout) rootView : null;
    this.image = image;
    this.label = label;
  }

  public static ItemFrameBinding inflate(LayoutInflater inflater) {
    // No parent and attachToRoot false, so the view comes back detached for the caller to attach.
    View root = inflater.inflate(2131558547, null, false);
    // i always holds the ID being looked up, so the single throw below names whichever lookup
    // failed; with the image found and the label absent, it names the label's ID.
    int i = 2131362850;
    AppCompatImageView image = (AppCompatImageView) ViewFinder.find(i, root);
    if (image != null) {
      i = 2131363842;
      AppCompatTextView label = (AppCompatTextView) ViewFinder.find(i, root);
      if (label != null) {
        return new ItemFrameBinding((ConstraintLayout) root, image, label, 1);
      }
    }
    String missingId = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final Object getButtonBar() {
    return label;
  }

  public final ConstraintLayout constraintRoot() {
    switch (variant) {
      case 1:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Values 4 and above fall to the FrameLayout cast.
   */
  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return (CoordinatorLayout) rootView;
      case 1:
        return constraintRoot();
      case 2:
        return (LinearLayout) rootView;
      case 3:
        return constraintRoot();
      default:
        return (FrameLayout) rootView;
    }
  }

  /** Variant 1, the map marker: its count label. */
  public final android.widget.TextView getTvMarker() {
    // Throws ClassCastException unless label is a TextView; the AppCompatTextView stored by
    // inflate qualifies.
    return (android.widget.TextView) label;
  }

  /** Variant 1, the map marker: its count label, as the location picker names it. */
  public final android.widget.TextView getStampOne() {
    return getTvMarker();
  }
}
