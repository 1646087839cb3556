/*
 * Keeps the views of one of several screens in a single class. Each constructor stores its views
 * by position into the same eight generic fields and fixes typeValue, so what a field holds
 * depends on which constructor built the object. Three static factories inflate a layout, look up
 * each required child by ID and call the matching constructor, and a factory throws with the
 * child's resource name instead of returning a binding that lacks a view. getRoot and
 * getConstraintLayout switch on typeValue to cast the right field back to a concrete root class.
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.tgtg.activities.main.fragments.browse.map.bottomSheet.MapBottomSheet;
import com.app.tgtg.customview.GenericErrorView;
import com.app.tgtg.customview.LandingContinueButton;
import com.app.tgtg.customview.MessageBarView;
import com.app.tgtg.customview.TGTGLoadingView;
import com.google.android.material.appbar.AppBarLayout;

import app.binding.ViewBinding;
import views.ViewFinder;

// Shared binding for several layouts; typeValue tells which layout the fields belong to.
public final class BrowseBinding implements ViewBinding {
    /**
     * The dedicated constructors fix 0, 1, 2, 3, 5, 6, 7, 9, 10, 11 or 12, and the int constructor
     * accepts any value (inflateInputLayout passes 8). getRoot treats every value it does not list
     * as a FrameLayout root.
     */
    public final int typeValue;
    /**
     * This is the inflated root for most types. For type 7 it is a ConstraintLayout, while the
     * view getRoot returns sits in container.
     */
    public final ViewGroup rootView;
    /**
     * Typed Object because it holds a HeaderBinding for types 2 and 3, a NestedScrollView for type
     * 7 and a Button for type 12, so callers cast it according to typeValue.
     */
    public final Object container;
    public final View primaryView;
    public final View tertiaryView;
    /**
     * Typed Object because types 3 and 6 store an EmptyStateBinding here, while other types store
     * a TextView or a plain View. getCloseButton's TextView cast only holds for the latter.
     */
    public final Object detailView;
    public final View secondaryView;
    /**
     * Also typed Object: it holds an EmptyStateBinding for type 2, a Guideline for type 11 and a
     * CardView for type 7, and views such as a TextView, ComposeView or TGTGLoadingView for the
     * other types.
     */
    public final Object extraView;

    /**
     * Builds a binding of whatever type the caller names and does not check typeValue against the
     * views it is given. inflateInputLayout calls it with 8, so the two labels go into detailView
     * and tertiaryView and the last text goes into extraView.
     */
    public BrowseBinding(ConstraintLayout rootView, ViewGroup container, View primaryView, View secondaryView,
            TextView detailView, TextView tertiaryView, TextView extraView, int typeValue) {
        this.typeValue = typeValue;
        this.rootView = rootView;
        this.container = container;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.detailView = detailView;
        this.tertiaryView = tertiaryView;
        this.extraView = extraView;
    }

    /**
     * Inflates with a null parent, so the root comes back detached. i is updated before every
     * lookup, so on the first null it holds the ID of the missing child.
     */
    public static BrowseBinding inflateListLayout(LayoutInflater inflater) {
        View view = inflater.inflate(2131558443, null, false);
        int i = 2131362790;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131362790, view);
        if (recyclerView != null) {
            i = 2131362867;
            ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(2131362867, view);
            if (imageButton != null) {
                i = 2131362868;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362868, view);
                if (imageView != null) {
                    i = 2131362976;
                    TGTGLoadingView loadingView = (TGTGLoadingView) ViewFinder.findChildViewById(2131362976, view);
                    if (loadingView != null) {
                        // The root is cast only after four children have been found. It is then
                        // stored twice, as both rootView and container.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        i = 2131363908;
                        TextView textView = (TextView) ViewFinder.findChildViewById(2131363908, view);
                        if (textView != null) {
                            // Matches the type 0 constructor by position. The list goes to
                            // primaryView, the button to secondaryView, the image to tertiaryView,
                            // the loading view to extraView and the text to detailView.
                            return new BrowseBinding(layout, recyclerView, imageButton, imageView, loadingView, layout,
                                    textView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the ID left in i into
        // its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Unlike inflateListLayout, this adds the inflated view to group before checking its children.
     * On a missing child the exception is thrown with that view already in group, and group must
     * be non-null because addView is called on it.
     */
    public static BrowseBinding inflateInputLayout(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131558654, group, false);
        group.addView(view);
        ConstraintLayout layout = (ConstraintLayout) view;
        int i = 2131362480;
        EditText firstInput = (EditText) ViewFinder.findChildViewById(2131362480, view);
        if (firstInput != null) {
            i = 2131362481;
            EditText secondInput = (EditText) ViewFinder.findChildViewById(2131362481, view);
            if (secondInput != null) {
                i = 2131363810;
                TextView firstLabel = (TextView) ViewFinder.findChildViewById(2131363810, view);
                if (firstLabel != null) {
                    i = 2131363811;
                    TextView secondLabel = (TextView) ViewFinder.findChildViewById(2131363811, view);
                    if (secondLabel != null) {
                        i = 2131363907;
                        TextView textView = (TextView) ViewFinder.findChildViewById(2131363907, view);
                        if (textView != null) {
                            // The root serves as both rootView and container. The two inputs
                            // become primaryView and secondaryView, and the int argument makes
                            // this a type 8 binding.
                            return new BrowseBinding(layout, layout, firstInput, secondInput, firstLabel, secondLabel,
                                    textView, 8);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Also adds the view to group before any checks. It ends in the type 10 constructor, whose
     * order puts the first image in tertiaryView, the second in container, the third in
     * primaryView and the AppCompat image in secondaryView.
     */
    public static BrowseBinding inflateIconLayout(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131558730, group, false);
        group.addView(view);
        int i = 2131362567;
        ImageView firstImage = (ImageView) ViewFinder.findChildViewById(2131362567, view);
        if (firstImage != null) {
            i = 2131362737;
            ImageView secondImage = (ImageView) ViewFinder.findChildViewById(2131362737, view);
            if (secondImage != null) {
                i = 2131362818;
                ImageView thirdImage = (ImageView) ViewFinder.findChildViewById(2131362818, view);
                if (thirdImage != null) {
                    i = 2131362841;
                    AppCompatImageView compatImage = (AppCompatImageView) ViewFinder.findChildViewById(2131362841,
                            view);
                    if (compatImage != null) {
                        i = 2131363847;
                        TextView firstText = (TextView) ViewFinder.findChildViewById(2131363847, view);
                        if (firstText != null) {
                            i = 2131363895;
                            TextView secondText = (TextView) ViewFinder.findChildViewById(2131363895, view);
                            if (secondText != null) {
                                return new BrowseBinding((ConstraintLayout) view, firstImage, secondImage, thirdImage,
                                        compatImage, firstText, secondText);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Every branch casts rootView, so the result is the same for every typeValue. For type 6
     * (CoordinatorLayout), type 9 (LinearLayout) and type 12 (FrameLayout) the cast throws
     * ClassCastException. For type 7 it returns the ConstraintLayout in rootView, not the
     * NestedScrollView that getRoot returns.
     */
    public final ConstraintLayout getConstraintLayout() {
        int typeValue = this.typeValue;
        ViewGroup rootView = this.rootView;
        switch (typeValue) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 3:
                return (ConstraintLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            case 5:
                return (ConstraintLayout) rootView;
            case 8:
                return (ConstraintLayout) rootView;
            case 10:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Picks the field that holds the outermost view. Types 0 to 5, 8, 10 and 11 go through
     * getConstraintLayout, types 6 and 9 cast rootView directly, and type 7 returns container. Any
     * other value, such as 12, falls to the default and casts rootView to FrameLayout.
     */
    @Override
    public final View getRoot() {
        int typeValue = this.typeValue;
        ViewGroup rootView = this.rootView;
        switch (typeValue) {
            case 0:
                return getConstraintLayout();
            case 1:
                return getConstraintLayout();
            case 2:
                return getConstraintLayout();
            case 3:
                return getConstraintLayout();
            case 4:
                return getConstraintLayout();
            case 5:
                return getConstraintLayout();
            case 6:
                return (CoordinatorLayout) rootView;
            case 7:
                return (NestedScrollView) container;
            case 8:
                return getConstraintLayout();
            case 9:
                return (LinearLayout) rootView;
            case 10:
                return getConstraintLayout();
            case 11:
                return getConstraintLayout();
            default:
                return (FrameLayout) rootView;
        }
    }

    /**
     * Type 9, with a LinearLayout root that getRoot returns directly. Arguments are stored by
     * parameter name, so their order differs from the field order: tertiaryView comes third and
     * primaryView fifth.
     */
    public BrowseBinding(LinearLayout rootView, LinearLayout container, ImageView tertiaryView, TextView detailView,
            LinearLayout primaryView, ImageView secondaryView, TextView extraView) {
        typeValue = 9;
        this.rootView = rootView;
        this.container = container;
        this.tertiaryView = tertiaryView;
        this.detailView = detailView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.extraView = extraView;
    }

    /**
     * Type 11: primaryView is a plain View and extraView a Guideline, and getRoot reaches the
     * ConstraintLayout root through getConstraintLayout.
     */
    public BrowseBinding(ConstraintLayout rootView, View primaryView, ConstraintLayout container, TextView detailView,
            ConstraintLayout secondaryView, ConstraintLayout tertiaryView, Guideline extraView) {
        typeValue = 11;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.container = container;
        this.detailView = detailView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.extraView = extraView;
    }

    /**
     * Type 12, the only constructor with a FrameLayout root, which getRoot reaches through its
     * default branch. container holds a Button and extraView a second FrameLayout.
     */
    public BrowseBinding(FrameLayout rootView, Button container, Button primaryView, ImageView tertiaryView,
            TextView detailView, TextView secondaryView, FrameLayout extraView) {
        typeValue = 12;
        this.rootView = rootView;
        this.container = container;
        this.primaryView = primaryView;
        this.tertiaryView = tertiaryView;
        this.detailView = detailView;
        this.secondaryView = secondaryView;
        this.extraView = extraView;
    }

    /**
     * Type 5: the three ComposeViews go into primaryView, secondaryView and extraView, the
     * MapBottomSheet into tertiaryView and a plain View into detailView.
     */
    public BrowseBinding(ConstraintLayout rootView, FrameLayout container, ComposeView primaryView,
            ComposeView secondaryView, MapBottomSheet tertiaryView, ComposeView extraView, View detailView) {
        typeValue = 5;
        this.rootView = rootView;
        this.container = container;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.extraView = extraView;
        this.detailView = detailView;
    }

    /**
     * Type 10, the constructor inflateIconLayout ends in.
     */
    public BrowseBinding(ConstraintLayout rootView, ImageView tertiaryView, ImageView container, ImageView primaryView,
            AppCompatImageView secondaryView, TextView detailView, TextView extraView) {
        typeValue = 10;
        this.rootView = rootView;
        this.tertiaryView = tertiaryView;
        this.container = container;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.detailView = detailView;
        this.extraView = extraView;
    }

    /**
     * Type 1: three LandingContinueButtons fill primaryView, secondaryView and tertiaryView, and a
     * second ConstraintLayout goes into container.
     */
    public BrowseBinding(ConstraintLayout rootView, LandingContinueButton primaryView,
            LandingContinueButton secondaryView, LandingContinueButton tertiaryView, ConstraintLayout container,
            AppCompatImageView extraView, AppCompatTextView detailView) {
        typeValue = 1;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.container = container;
        this.extraView = extraView;
        this.detailView = detailView;
    }

    /**
     * Type 2: container and extraView receive binding objects (HeaderBinding and
     * EmptyStateBinding) rather than views.
     */
    public BrowseBinding(ConstraintLayout rootView, HeaderBinding container, Button secondaryView,
            GenericErrorView tertiaryView, TextView detailView, RecyclerView primaryView, EmptyStateBinding extraView) {
        typeValue = 2;
        this.rootView = rootView;
        this.container = container;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.detailView = detailView;
        this.primaryView = primaryView;
        this.extraView = extraView;
    }

    /**
     * Type 3: like type 2, but with a SwipeRefreshLayout in tertiaryView and the EmptyStateBinding
     * in detailView, so getCloseButton's cast fails on this type.
     */
    public BrowseBinding(ConstraintLayout rootView, HeaderBinding container, GenericErrorView secondaryView,
            TGTGLoadingView extraView, RecyclerView primaryView, SwipeRefreshLayout tertiaryView,
            EmptyStateBinding detailView) {
        typeValue = 3;
        this.rootView = rootView;
        this.container = container;
        this.secondaryView = secondaryView;
        this.extraView = extraView;
        this.primaryView = primaryView;
        this.tertiaryView = tertiaryView;
        this.detailView = detailView;
    }

    /**
     * Type 6: rootView is a CoordinatorLayout, which getRoot returns directly, and
     * getConstraintLayout's cast throws for this type.
     */
    public BrowseBinding(CoordinatorLayout rootView, AppBarLayout container, TGTGLoadingView extraView,
            CoordinatorLayout secondaryView, MessageBarView tertiaryView, RecyclerView primaryView,
            EmptyStateBinding detailView) {
        typeValue = 6;
        this.rootView = rootView;
        this.container = container;
        this.extraView = extraView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.primaryView = primaryView;
        this.detailView = detailView;
    }

    /**
     * Type 7: container takes the first parameter, the NestedScrollView that getRoot returns, and
     * rootView takes a ConstraintLayout.
     */
    public BrowseBinding(NestedScrollView container, ConstraintLayout rootView, TextView detailView,
            ImageView tertiaryView, TextView primaryView, TextView secondaryView, CardView extraView) {
        typeValue = 7;
        this.container = container;
        this.rootView = rootView;
        this.detailView = detailView;
        this.tertiaryView = tertiaryView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.extraView = extraView;
    }

    /**
     * Type 0, the constructor that inflateListLayout ends in.
     */
    public BrowseBinding(ConstraintLayout rootView, RecyclerView primaryView, ImageButton secondaryView,
            ImageView tertiaryView, TGTGLoadingView extraView, ConstraintLayout container, TextView detailView) {
        typeValue = 0;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.extraView = extraView;
        this.container = container;
        this.detailView = detailView;
    }

    /** The type 0 list screen (inflateListLayout), under the name its activities use. */
    public static BrowseBinding inflate(LayoutInflater inflater) {
        // The returned root has no parent yet, because inflateListLayout passes none.
        return inflateListLayout(inflater);
    }

    /** Type 0: the toolbar's back button. */
    public final View getBackButton() {
        // There is no typeValue check. On another type this returns whatever that constructor put
        // in secondaryView, such as a ComposeView for type 5.
        return secondaryView;
    }

    /** Type 0: the list. */
    public final View getRecyclerView() {
        return primaryView;
    }

    /** Type 0: the toolbar's title. */
    public final TextView getCloseButton() {
        // The cast throws for types 3 and 6, whose detailView holds an EmptyStateBinding.
        return (TextView) detailView;
    }

    /** Type 0: the toolbar's icon. */
    public final ImageView getIvToolbarIcon() {
        // For type 0 this is the ImageView found third in inflateListLayout. Other types store
        // different classes in tertiaryView.
        return (ImageView) tertiaryView;
    }

    /** Type 0: the whole screen, the anchor of its loading window. */
    public final View getScreen() {
        // Returns rootView even for type 7, where getRoot returns container instead.
        return rootView;
    }
}
