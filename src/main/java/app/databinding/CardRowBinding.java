/*
 * Holds references to one row's views for several layouts, with an int variant recording which
 * layout was bound. The three static bind methods look up each required view by ID under the given
 * root through ViewFinder.find. They throw a NullPointerException naming the first lookup that
 * comes back null, then call a constructor that records the variant: 1 from bindTitledImage, 2
 * from bindCard and 6 from bind. Java overloading on the argument types picks the constructor, so
 * the same field can hold different kinds of views. getRoot and the typed getters cast rootView or
 * label back according to that layout.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tgtg.customview.TGTGLoadingView;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class CardRowBinding implements ViewBinding {
  // Selects which layout this binding holds; decides the type of the root
  public final int variant;

  /**
   * Its concrete class depends on the variant; getRoot and getButtonCardView cast it back and
   * throw ClassCastException on a mismatch.
   */
  public final ViewGroup rootView;

  /**
   * bindTitledImage and bindCard store the root itself here; bind stores the ImageButton it finds.
   */
  public final View arrow;

  public final ImageView image;

  /**
   * Holds a ViewGroup, TextView or RecyclerView depending on the constructor used; bindTitledImage
   * puts its second label here.
   */
  public final View content;

  public final TextView label;

  /** The row's picture, under the name the onboarding pages use. */
  public final ImageView getIcon() {
    return image;
  }

  /**
   * Chosen when the fourth argument is a ViewGroup; bindCard (variant 2) and bind (variant 6) both
   * resolve to it.
   */
  public CardRowBinding(ViewGroup rootView, View arrow, ImageView image, ViewGroup content,
      TextView label, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.arrow = arrow;
    this.image = image;
    this.content = content;
    this.label = label;
  }

  /**
   * Takes image before arrow and a TextView as content; the argument types, not their names,
   * decide when this overload is picked.
   */
  public CardRowBinding(ViewGroup rootView, ImageView image, View arrow, TextView label,
      TextView content, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.image = image;
    this.arrow = arrow;
    this.label = label;
    this.content = content;
  }

  /**
   * Requires a ConstraintLayout root; bindTitledImage's arguments match only this overload.
   */
  public CardRowBinding(ConstraintLayout rootView, View arrow, ImageView image, TextView label,
      TextView content, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.arrow = arrow;
    this.image = image;
    this.label = label;
    this.content = content;
  }

  /**
   * Fixes variant 5 without a parameter, so getRoot returns the root as a RelativeLayout.
   */
  public CardRowBinding(RelativeLayout rootView, TGTGLoadingView image, RelativeLayout arrow,
      RecyclerView content, TextView label) {
    variant = 5;
    this.rootView = rootView;
    this.image = image;
    this.arrow = arrow;
    this.content = content;
    this.label = label;
  }

  /**
   * Every branch casts the same way, so the result depends only on rootView's class; called for
   * variant 2, whose root is a CardView, it throws ClassCastException.
   */
  public final ConstraintLayout constraintRoot() {
    switch (variant) {
      case 1:
        return (ConstraintLayout) rootView;
      case 3:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Variants 1, 3 and 4 go through constraintRoot; any value outside 0 to 5, such as 6 from bind,
   * is cast as a LinearLayout.
   */
  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return (FrameLayout) rootView;
      case 1:
        return constraintRoot();
      case 2:
        return (CardView) rootView;
      case 3:
        return constraintRoot();
      case 4:
        return constraintRoot();
      case 5:
        return (RelativeLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  /** An answer card row: the card itself is the button, label its title, content its inner layout. */
  public static CardRowBinding bindCardRow(View rootView) {
    // Returns the variant 2 binding, with the same lookups and the same exception for an absent
    // view.
    return bindCard(rootView);
  }

  public final TextView getTitle() {
    return label;
  }

  /**
   * Succeeds only when the root is a CardView, as in variant 2 from bindCard.
   */
  public final androidx.cardview.widget.CardView getButtonCardView() {
    return (androidx.cardview.widget.CardView) rootView;
  }

  /**
   * The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
   * ClassCastException before any null check runs.
   */
  public static CardRowBinding bindTitledImage(View rootView) {
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int imageId = 2131363047;
    ImageView image = (ImageView) ViewFinder.find(imageId, rootView);
    if (image == null) {
      // Turns the numeric ID into its resource name so the message says which view is absent.
      String missingId = rootView.getResources().getResourceName(imageId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int labelId = 2131363848;
    TextView label = (TextView) ViewFinder.find(labelId, rootView);
    if (label == null) {
      String missingId = rootView.getResources().getResourceName(labelId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int secondLabelId = 2131363915;
    TextView secondLabel = (TextView) ViewFinder.find(secondLabelId, rootView);
    if (secondLabel == null) {
      String missingId = rootView.getResources().getResourceName(secondLabelId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // With types (ConstraintLayout, ConstraintLayout, ImageView, TextView, TextView) only the
    // ConstraintLayout overload fits, so the root also fills arrow and secondLabel lands in
    // content.
    return new CardRowBinding(rootLayout, rootLayout, image, label, secondLabel, 1);
  }

  public static CardRowBinding bindCard(View rootView) {
    CardView card = (CardView) rootView;
    int imageId = 2131362145;
    ImageView image = (ImageView) ViewFinder.find(imageId, rootView);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(imageId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int containerId = 2131362325;
    ConstraintLayout container = (ConstraintLayout) ViewFinder.find(containerId, rootView);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(containerId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int labelId = 2131363705;
    TextView label = (TextView) ViewFinder.find(labelId, rootView);
    if (label == null) {
      String missingId = rootView.getResources().getResourceName(labelId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // CardView is not a ConstraintLayout and container is a ViewGroup, so this resolves to the
    // first overload: card fills both rootView and arrow, and container goes to content.
    return new CardRowBinding(card, card, image, container, label, 2);
  }

  public static CardRowBinding bind(View rootView) {
    int arrowId = 2131362867;
    ImageButton arrow = (ImageButton) ViewFinder.find(arrowId, rootView);
    if (arrow == null) {
      String missingId = rootView.getResources().getResourceName(arrowId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int iconId = 2131362869;
    ImageView icon = (ImageView) ViewFinder.find(iconId, rootView);
    if (icon == null) {
      String missingId = rootView.getResources().getResourceName(iconId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast runs only after the arrow and icon lookups, so an absent arrow or icon is reported
    // before a wrong root type.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int labelId = 2131363908;
    TextView label = (TextView) ViewFinder.find(labelId, rootView);
    if (label == null) {
      String missingId = rootView.getResources().getResourceName(labelId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // An ImageButton is an ImageView, but the LinearLayout in fourth place rules out the TextView
    // overloads, so the first one runs: arrow gets the button and content gets the root.
    CardRowBinding ret = new CardRowBinding(rootLayout, arrow, icon, rootLayout, label, 6);
    return ret;
  }
}
