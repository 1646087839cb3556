/*
 * Holds the views of three layouts, each with its own constructor that fixes variant at 0, 1 or 2.
 * The same field holds a different view in each layout, and getRoot picks the root accordingly.
 * inflate builds the variant 0 layout: it inflates the view and attaches it to the given parent,
 * then looks up the outer views. It next looks up the views of an included panel and wraps them in
 * a LocationPanelBinding before continuing with the outer ones. Two labeled blocks route a failed
 * lookup to one of two throws, each naming the ID that came back null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.tgtg.activities.locationpicker.LocationPickerOverlay;
import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class MapOverlayBinding implements ViewBinding {
  // Selects which layout this binding holds; decides what each field refers to
  public final int variant;
  /**
   * The root in variant 1; an inner layout in variants 0 and 2.
   */
  public final ConstraintLayout constraintLayout;
  /**
   * The CoordinatorLayout root in variants 0 and 2; the Lottie animation in variant 1.
   */
  public final View mainView;
  public final ImageView image;
  public final View layoutView;
  public final View actionView;
  public final View overlayView;
  public final TextView label;
  /**
   * A ConstraintLayout in variant 1, a RecyclerView in variant 2 and the panel's
   * LocationPanelBinding in variant 0, so readers must cast.
   */
  public final Object content;
  /**
   * A Guideline, TextView or FrameLayout, by variant.
   */
  public final View frame;
  public final View bottomView;
  public final ImageView icon;

  /**
   * Variant 1, rooted at constraintLayout.
   */
  public MapOverlayBinding(ConstraintLayout constraintLayout, LottieAnimationView mainView, ImageView image,
      Button layoutView, Button actionView, ConstraintLayout overlayView, TextView label,
      ConstraintLayout content, Guideline frame, TextView bottomView, ImageView icon) {
    variant = 1;
    this.constraintLayout = constraintLayout;
    this.mainView = mainView;
    this.image = image;
    this.layoutView = layoutView;
    this.actionView = actionView;
    this.overlayView = overlayView;
    this.label = label;
    this.content = content;
    this.frame = frame;
    this.bottomView = bottomView;
    this.icon = icon;
  }

  /**
   * Variant 2, rooted at mainView.
   */
  public MapOverlayBinding(CoordinatorLayout mainView, View layoutView, TextView label, TextView actionView,
      ImageView image, LinearLayout overlayView, ImageView icon, RecyclerView content, TextView frame,
      TextView bottomView, ConstraintLayout constraintLayout) {
    variant = 2;
    this.mainView = mainView;
    this.layoutView = layoutView;
    this.label = label;
    this.actionView = actionView;
    this.image = image;
    this.overlayView = overlayView;
    this.icon = icon;
    this.content = content;
    this.frame = frame;
    this.bottomView = bottomView;
    this.constraintLayout = constraintLayout;
  }

  /**
   * Variant 0, the one inflate builds; mainView and layoutView receive the same root there.
   */
  public MapOverlayBinding(CoordinatorLayout mainView, ImageButton actionView, LocationPickerOverlay overlayView,
      LocationPanelBinding content, FrameLayout frame, ImageView image, ConstraintLayout constraintLayout,
      CoordinatorLayout layoutView, ImageView icon, TextView label, RelativeLayout bottomView) {
    variant = 0;
    this.mainView = mainView;
    this.actionView = actionView;
    this.overlayView = overlayView;
    this.content = content;
    this.frame = frame;
    this.image = image;
    this.constraintLayout = constraintLayout;
    this.layoutView = layoutView;
    this.icon = icon;
    this.label = label;
    this.bottomView = bottomView;
  }

  /** The Lottie animation of variant 1, where mainView holds it. */
  public final LottieAnimationView getAnimationView() {
    // In variants 0 and 2 mainView is a CoordinatorLayout, and this cast throws
    // ClassCastException.
    return (LottieAnimationView) mainView;
  }

  /**
   * Variant 2 falls to the default and, like variant 0, returns mainView.
   */
  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return (CoordinatorLayout) mainView;
      case 1:
        return constraintLayout;
      default:
        return (CoordinatorLayout) mainView;
    }
  }

  public static MapOverlayBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
    View root = inflater.inflate(2131558697, viewGroup, false);
    // Inflated unattached and then added by hand, so viewGroup must not be null; the view stays
    // added even if a lookup below throws.
    viewGroup.addView(root);
    // id tracks the outer lookup in progress; break findViews skips to the final throw, which
    // names it.
    int id = 2131362718;
    findViews: {
      ImageButton imageButton = (ImageButton) ViewFinder.find(id, root);
      if (imageButton == null) {
        break findViews;
      }
      id = 2131362983;
      LocationPickerOverlay overlay = (LocationPickerOverlay) ViewFinder.find(id, root);
      if (overlay == null) {
        break findViews;
      }
      id = 2131362986;
      View panelView = ViewFinder.find(id, root);
      if (panelView == null) {
        break findViews;
      }
      // Missing views inside the included panel are reported against the panel
      int panelId = 2131361987;
      // panelId tracks the lookup inside the panel; break findPanelViews lands on the throw that
      // names it against panelView.
      findPanelViews: {
        // Only presence is checked here; the view kept is panelView itself, cast to LinearLayout
        // below.
        if ((LinearLayout) ViewFinder.find(panelId, panelView) == null) {
          break findPanelViews;
        }
        LinearLayout panelLayout = (LinearLayout) panelView;
        panelId = 2131362042;
        ImageView panelImage = (ImageView) ViewFinder.find(panelId, panelView);
        if (panelImage == null) {
          break findPanelViews;
        }
        panelId = 2131362060;
        Button panelButton = (Button) ViewFinder.find(panelId, panelView);
        if (panelButton == null) {
          break findPanelViews;
        }
        panelId = 2131362438;
        TextView sliderLabel = (TextView) ViewFinder.find(panelId, panelView);
        if (sliderLabel == null) {
          break findPanelViews;
        }
        panelId = 2131362439;
        Slider slider = (Slider) ViewFinder.find(panelId, panelView);
        if (slider == null) {
          break findPanelViews;
        }
        panelId = 2131362440;
        LinearLayout sliderContainer = (LinearLayout) ViewFinder.find(panelId, panelView);
        if (sliderContainer == null) {
          break findPanelViews;
        }
        panelId = 2131362442;
        // Checked for presence and not kept.
        if ((ImageView) ViewFinder.find(panelId, panelView) == null) {
          break findPanelViews;
        }
        panelId = 2131362982;
        ListView listView = (ListView) ViewFinder.find(panelId, panelView);
        if (listView == null) {
          break findPanelViews;
        }
        panelId = 2131363211;
        TextView listLabel = (TextView) ViewFinder.find(panelId, panelView);
        if (listLabel == null) {
          break findPanelViews;
        }
        panelId = 2131363289;
        ProgressBar progressBar = (ProgressBar) ViewFinder.find(panelId, panelView);
        if (progressBar == null) {
          break findPanelViews;
        }
        panelId = 2131363412;
        EditText searchField = (EditText) ViewFinder.find(panelId, panelView);
        if (searchField == null) {
          break findPanelViews;
        }
        panelId = 2131363413;
        TextView searchLabel = (TextView) ViewFinder.find(panelId, panelView);
        if (searchLabel == null) {
          break findPanelViews;
        }
        panelId = 2131363831;
        TextView infoText = (TextView) ViewFinder.find(panelId, panelView);
        if (infoText == null) {
          break findPanelViews;
        }
        panelId = 2131363914;
        Button confirmButton = (Button) ViewFinder.find(panelId, panelView);
        if (confirmButton == null) {
          break findPanelViews;
        }
        // panelLayout fills both the panel binding's root and its first view slot.
        LocationPanelBinding panel = new LocationPanelBinding(panelLayout, panelLayout, panelImage,
            panelButton, sliderLabel, slider, sliderContainer, listView, listLabel, progressBar,
            searchField, searchLabel, infoText, confirmButton);
        // These lookups sit inside findPanelViews but break to findViews, so they skip the panel
        // throw and are reported through id against the root.
        id = 2131363015;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(id, root);
        if (frameLayout == null) {
          break findViews;
        }
        id = 2131363016;
        ImageView frameImage = (ImageView) ViewFinder.find(id, root);
        if (frameImage == null) {
          break findViews;
        }
        id = 2131363348;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(id, root);
        if (constraintLayout == null) {
          break findViews;
        }
        // The root fills both mainView and layoutView in the result.
        CoordinatorLayout coordinator = (CoordinatorLayout) root;
        id = 2131363440;
        ImageView icon = (ImageView) ViewFinder.find(id, root);
        if (icon == null) {
          break findViews;
        }
        id = 2131363705;
        TextView label = (TextView) ViewFinder.find(id, root);
        if (label == null) {
          break findViews;
        }
        id = 2131363741;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(id, root);
        if (relativeLayout == null) {
          break findViews;
        }
        // A FrameLayout cannot fill the fifth slot, an ImageView, of the variant 2 constructor, so
        // this call resolves to the variant 0 one.
        return new MapOverlayBinding(coordinator, imageButton, overlay, panel, frameLayout, frameImage,
            constraintLayout, coordinator, icon, label, relativeLayout);
      }
      // Reached only after panelView passed its null check, so its resources are available for the
      // name.
      String missingId = panelView.getResources().getResourceName(panelId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
