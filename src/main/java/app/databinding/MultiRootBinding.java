/*
 * Wraps any of several layouts, each with a different root class, behind one set of generically
 * typed view fields. Each constructor fills the fields from its own mix of widgets and records a
 * type number, either passed in or fixed. getRoot and getConstraintLayout later cast the stored
 * root back to the class that number selects. The number must therefore match the root actually
 * passed, or the cast throws ClassCastException when the root is requested. No field changes after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.adyen.checkout.ui.core.AdyenComponentView;
import com.airbnb.lottie.LottieAnimationView;

public final class MultiRootBinding implements androidx.viewbinding.ViewBinding {
    // Selects which layout this binding wraps.
    public final int type;
    public final ViewGroup root;
    /**
     * Typed View so each constructor can store a different widget here, for example an ImageView
     * in one layout and a Button or Guideline in others.
     */
    public final View imageView;
    public final View secondaryView;
    public final View iconView;
    public final TextView titleView;
    public final View subtitleView;

    /**
     * Takes the type from the caller, who must pair it with the matching root class, for example 0
     * for a CardView root, since getRoot casts on that number alone. Arguments here go to the
     * fields of the same names.
     */
    public MultiRootBinding(ViewGroup _root, ImageView imageView, ViewGroup secondaryView, ImageView iconView, TextView titleView, TextView subtitleView, int _type) {
        this.type = _type;
        this.root = _root;
        this.imageView = imageView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        // Maps 0 to CardView, 2 to LinearLayoutCompat, 8 to RelativeLayout, 1 and 3 to 6 to
        // ConstraintLayout, and 7 plus every unlisted number, such as 9, to FrameLayout. Trace:
        // the type-9 constructor stores a FrameLayout root, the switch finds no case 9, and the
        // default branch casts it to FrameLayout successfully.
        int type = this.type;
        ViewGroup root = this.root;
        switch (type) {
            case 0:
                return (CardView) root;
            case 1:
                return getConstraintLayout();
            case 2:
                return (LinearLayoutCompat) root;
            case 3:
                return getConstraintLayout();
            case 4:
                return getConstraintLayout();
            case 5:
                return getConstraintLayout();
            case 6:
                return getConstraintLayout();
            case 7: {
                FrameLayout frameLayout;
                // Both branches of this inner switch perform the same FrameLayout cast, so the
                // outcome does not depend on type.
                switch (type) {
                    case 7:
                        frameLayout = (FrameLayout) root;
                        break;
                    default:
                        frameLayout = (FrameLayout) root;
                        break;
                }
                return frameLayout;
            }
            case 8:
                return (RelativeLayout) root;
            default: {
                FrameLayout frameLayout;
                switch (type) {
                    case 7:
                        frameLayout = (FrameLayout) root;
                        break;
                    default:
                        frameLayout = (FrameLayout) root;
                        break;
                }
                return frameLayout;
            }
        }
    }

    /**
     * Casts the root to ConstraintLayout for every type, so calling it on an instance with another
     * root class, such as a type-7 FrameLayout, throws ClassCastException. getRoot calls it only
     * for types 1 and 3 to 6.
     */
    public final ConstraintLayout getConstraintLayout() {
        int type = this.type;
        ViewGroup root = this.root;
        switch (type) {
            case 1:
                return (ConstraintLayout) root;
            case 3:
                return (ConstraintLayout) root;
            case 4:
                return (ConstraintLayout) root;
            case 5:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * The type comes from the caller here too. Since the root is a ConstraintLayout, getRoot
     * succeeds only for types 1 and 3 to 6; any other value sends it to a cast the root cannot
     * satisfy.
     */
    public MultiRootBinding(ConstraintLayout _root, View view, View view2, TextView tvTitle, ConstraintLayout constraintLayout2, TextView textView2, int _type) {
        this.root = _root;
        this.secondaryView = view;
        this.imageView = view2;
        this.titleView = tvTitle;
        this.iconView = constraintLayout2;
        this.subtitleView = textView2;
        this.type = _type;
    }

    /**
     * Fixes type 7 to match its FrameLayout root; the first Button lands in secondaryView and the
     * second in imageView.
     */
    public MultiRootBinding(FrameLayout _root, Button whatsAppButton, Button clickTrackingButton, FrameLayout preview, TextView _title, TextView _subtitle) {
        this.root = _root;
        this.secondaryView = whatsAppButton;
        this.imageView = clickTrackingButton;
        this.iconView = preview;
        this.titleView = _title;
        this.subtitleView = _subtitle;
        this.type = 7;
    }

    /**
     * Fixes type 9, which getRoot has no case for, so it is handled through the FrameLayout
     * default.
     */
    public MultiRootBinding(FrameLayout _root, ImageView livTrackingTakeaway, ImageView imageView, TextView textView, TextView textView2, FrameLayout imageView3) {
        this.root = _root;
        this.imageView = livTrackingTakeaway;
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.secondaryView = imageView3;
        this.type = 9;
    }

    /**
     * Fixes type 8 for the RelativeLayout root.
     */
    public MultiRootBinding(RelativeLayout _root, ConstraintLayout livTitle, ImageView textView, TextView constraintLayout, TextView imageView, View textView2) {
        this.root = _root;
        this.secondaryView = livTitle;
        this.imageView = textView;
        this.titleView = constraintLayout;
        this.subtitleView = imageView;
        this.iconView = textView2;
        this.type = 8;
    }

    /**
     * Fixes type 2 for the LinearLayoutCompat root; titleView takes the last argument here.
     */
    public MultiRootBinding(LinearLayoutCompat _root, AdyenComponentView _viewAdyenComponent, ImageView view, ImageView textView, LinearLayoutCompat textView2, TextView view2) {
        this.root = _root;
        this.secondaryView = _viewAdyenComponent;
        this.imageView = view;
        this.iconView = textView;
        this.subtitleView = textView2;
        this.titleView = view2;
        this.type = 2;
    }

    /**
     * Types 3 and 4 both take a ConstraintLayout root and a Guideline; in type 3 the Guideline
     * fills secondaryView, and in type 4 it fills imageView.
     */
    public MultiRootBinding(ConstraintLayout _root, TextView tvTitle, Guideline find, Button tvValue, ImageView ivArrow, TextView view) {
        this.root = _root;
        this.titleView = tvTitle;
        this.secondaryView = find;
        this.iconView = tvValue;
        this.imageView = ivArrow;
        this.subtitleView = view;
        this.type = 3;
    }

    public MultiRootBinding(ConstraintLayout _root, TextView tvTitle, LottieAnimationView ivOverlayLottie, Guideline overlay, Button tvValue, TextView view) {
        this.root = _root;
        this.titleView = tvTitle;
        this.secondaryView = ivOverlayLottie;
        this.imageView = overlay;
        this.iconView = tvValue;
        this.subtitleView = view;
        this.type = 4;
    }
}
