/*
 * Keeps one of several item layouts in a single class. Each constructor fixes typeValue and stores
 * its views by position into nine generic fields, so what a field holds depends on the type.
 * inflate builds a type 8 binding once every required child is found, and getRoot and
 * getConstraintLayout switch on typeValue to find the field that holds the root. getAnimationView
 * and the type 3 accessors read fields directly and leave it to the caller to know the type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.tgtg.customview.GenericErrorView;

import app.binding.ViewBinding;
import views.ViewFinder;

// Shared binding for several layouts; typeValue tells which layout the fields belong to.
public final class ListItemBinding implements ViewBinding {

    /**
     * The dedicated constructors produce 2, 3, 4, 8 and 9. Any other value, 0 and 1 included, can
     * only come through the generic constructor.
     */
    public final int typeValue;

    /**
     * getRoot casts this field for types 0 and 1. For types 2, 3 and 4 it holds a LinearLayout
     * that is not the root.
     */
    public final ViewGroup rootView;

    /**
     * Holds the root for types 3 and 4, which is what getConstraintLayout returns for them. For
     * type 8 it holds a LinearLayout and for type 9 the intro TextView.
     */
    public final View viewBinding;

    /**
     * Typed Object so the type 9 constructor can store CardRowBinding objects here, in the next
     * three fields and in store. For type 2 imageView is the CardView root, and for type 8 it is
     * the ConstraintLayout root.
     */
    public final Object imageView;
    public final Object itemsQuantityText;
    public final Object imageView2;
    public final Object collectionTime;

    public final Object store;

    public final View rootView1;

    public final Object collectionDate;

    /**
     * Type 2: the first CardView goes into imageView and is what getRoot returns. The two
     * LinearLayouts go into rootView and viewBinding.
     */
    public ListItemBinding(CardView cardView, TextView textView, CardView cardView2, TextView textView2,
                           LinearLayout constraintLayout, LinearLayout constraintLayout2, ImageView imageView1,
                           ImageView imageView2, TextView selectorsText) {
        this.typeValue = 2;
        this.imageView = cardView;
        this.itemsQuantityText = textView;
        this.imageView2 = cardView2;
        this.collectionTime = textView2;
        this.rootView = constraintLayout;
        this.viewBinding = constraintLayout2;
        this.store = imageView1;
        this.rootView1 = imageView2;
        this.collectionDate = selectorsText;
    }

    /**
     * Type 8, the constructor inflate ends in. The ConstraintLayout root lands in imageView, which
     * getConstraintLayout returns for this type.
     */
    public ListItemBinding(ConstraintLayout cardLayout, LinearLayout constraintLayout, View cardQuantity,
                           TextView storeTitle, FrameLayout layoutContainer, LinearLayout cardLayoutBefore,
                           LinearLayout logoCardAfter, View button, TextView storeUrl) {
        this.typeValue = 8;
        this.imageView = cardLayout;
        this.rootView = constraintLayout;
        this.itemsQuantityText = cardQuantity;
        this.imageView2 = storeTitle;
        this.collectionTime = layoutContainer;
        this.viewBinding = cardLayoutBefore;
        this.store = logoCardAfter;
        this.rootView1 = button;
        this.collectionDate = storeUrl;
    }

    /**
     * Type 3: the root goes into viewBinding, the RecyclerView into collectionTime, the
     * GenericErrorView into itemsQuantityText and the second ConstraintLayout into store. These
     * are the fields the results accessors read.
     */
    public ListItemBinding(ConstraintLayout loadingLayout, ImageView successImage, GenericErrorView errorContent,
                           RelativeLayout errorShowIfLoadingFailed, RecyclerView emptyText,
                           LinearLayout emptyButton, ConstraintLayout loadingRetryView, TextView loadingErrorText,
                           TextView loadingErrorButton) {
        this.typeValue = 3;
        this.viewBinding = loadingLayout;
        this.imageView = successImage;
        this.itemsQuantityText = errorContent;
        this.imageView2 = errorShowIfLoadingFailed;
        this.collectionTime = emptyText;
        this.rootView = emptyButton;
        this.store = loadingRetryView;
        this.rootView1 = loadingErrorText;
        this.collectionDate = loadingErrorButton;
    }

    /**
     * Type 4: the LottieAnimationView lands in itemsQuantityText, the first field getAnimationView
     * checks.
     */
    public ListItemBinding(ConstraintLayout loadingLayout, LinearLayout successImage, Button errorContent,
                           LottieAnimationView emptyTextBefore, ImageView emptyText, TextView emptyButtonMenu,
                           TextView loadingRetryView, ConstraintLayout loadingErrorText,
                           ConstraintLayout loadingErrorButton) {
        this.typeValue = 4;
        this.viewBinding = loadingLayout;
        this.rootView = successImage;
        this.imageView = errorContent;
        this.itemsQuantityText = emptyTextBefore;
        this.imageView2 = emptyText;
        this.collectionTime = emptyButtonMenu;
        this.store = loadingRetryView;
        this.rootView1 = loadingErrorText;
        this.collectionDate = loadingErrorButton;
    }

    /**
     * Stores each argument in the field of the same name, with the caller's typeValue. It does not
     * check that the views match what getRoot will cast for that type.
     */
    public ListItemBinding(ViewGroup rootView, View viewBinding, Object imageView, Object itemsQuantityText,
                           Object imageView2, Object collectionTime, Object store, View rootView1,
                           Object collectionDate, int typeValue) {
        this.typeValue = typeValue;
        this.rootView = rootView;
        this.viewBinding = viewBinding;
        this.imageView = imageView;
        this.itemsQuantityText = itemsQuantityText;
        this.imageView2 = imageView2;
        this.collectionTime = collectionTime;
        this.store = store;
        this.rootView1 = rootView1;
        this.collectionDate = collectionDate;
    }

    /**
     * Type 9, the quiz page: the intro text, five answer card rows, the closing text and the middle
     * guideline.
     */
    public ListItemBinding(ConstraintLayout root, TextView intro, CardRowBinding primary, CardRowBinding secondary,
                           CardRowBinding tertiary, CardRowBinding quaternary, CardRowBinding quinary,
                           TextView closing, View guideline) {
        // Delegates with type 9, so getRoot reaches the default branch of getConstraintLayout and
        // returns root through rootView.
        this(root, intro, primary, secondary, tertiary, quaternary, quinary, closing, guideline, 9);
    }

    /**
     * Adds the view to group before the children are checked, so a missing child throws with the
     * view already in group. i tracks the ID being looked up so the message can name it.
     */
    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131558859, group, false);
        group.addView(view);
        int i = 2131361960;
        LinearLayout firstLinear = (LinearLayout) ViewFinder.findChildViewById(2131361960, view);
        if (firstLinear != null) {
            i = 2131361961;
            View childView = ViewFinder.findChildViewById(2131361961, view);
            if (childView != null) {
                i = 2131362393;
                TextView textView = (TextView) ViewFinder.findChildViewById(2131362393, view);
                if (textView != null) {
                    i = 2131362399;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(2131362399, view);
                    if (frameLayout != null) {
                        i = 2131363045;
                        LinearLayout secondLinear = (LinearLayout) ViewFinder.findChildViewById(2131363045, view);
                        if (secondLinear != null) {
                            i = 2131363088;
                            LinearLayout thirdLinear = (LinearLayout) ViewFinder.findChildViewById(2131363088, view);
                            if (thirdLinear != null) {
                                i = 2131363185;
                                View secondChildView = ViewFinder.findChildViewById(2131363185, view);
                                if (secondChildView != null) {
                                    i = 2131363705;
                                    TextView secondTextView = (TextView) ViewFinder.findChildViewById(2131363705,
                                            view);
                                    if (secondTextView != null) {
                                        // The nine arguments match the type 8 constructor in the
                                        // order the children were looked up.
                                        return new ListItemBinding((ConstraintLayout) view, firstLinear, childView,
                                                textView, frameLayout, secondLinear, thirdLinear, secondChildView,
                                                secondTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The Lottie animation of this layout, in whichever field its type put it (type 4: itemsQuantityText). */
    public final LottieAnimationView getAnimationView() {
        // Fields are checked in this order, rootView is left out, and the first
        // LottieAnimationView wins. For type 4 the loop stops at the first element. If no field
        // holds one, every check fails and the exception reports typeValue.
        Object[] candidates = {itemsQuantityText, imageView, imageView2, collectionTime, store, collectionDate, viewBinding, rootView1};
        for (Object candidate : candidates) {
            if (candidate instanceof LottieAnimationView) {
                return (LottieAnimationView) candidate;
            }
        }
        throw new IllegalStateException("Layout of type " + typeValue + " has no animation view");
    }

    /** Type 3 (search results): the results' container, their list and the error view. */
    public Object getResultsContainer() {
        // There is no type check. For type 3, store holds the ConstraintLayout passed as
        // loadingRetryView.
        return store;
    }

    public Object getResultsList() {
        // For type 3 this is the RecyclerView. Other types return whatever sits in collectionTime,
        // for example a FrameLayout for type 8.
        return collectionTime;
    }

    public Object getErrorView() {
        // For type 3 this is the GenericErrorView, while for type 4 the same field holds the
        // Lottie animation.
        return itemsQuantityText;
    }

    /**
     * Types 0 and 1 cast rootView, and type 2 returns the CardView in imageView. Every other
     * value, 9 included, goes through getConstraintLayout. For example, a type 8 binding from
     * inflate returns the inflated ConstraintLayout held in imageView.
     */
    @Override
    public final View getRoot() {
        int typeValue = this.typeValue;
        ViewGroup rootView = this.rootView;
        switch (typeValue) {
            case 0: {
                return (LinearLayout) rootView;
            }
            case 1: {
                return (RelativeLayout) rootView;
            }
            case 2: {
                return (CardView) imageView;
            }
            case 3: {
                return getConstraintLayout();
            }
            case 4: {
                return getConstraintLayout();
            }
            case 5: {
                return getConstraintLayout();
            }
            case 6: {
                return getConstraintLayout();
            }
            case 7: {
                return getConstraintLayout();
            }
            case 8: {
                return getConstraintLayout();
            }
            default:
                return getConstraintLayout();
        }
    }

    /**
     * Types 3 and 4 keep the root in viewBinding and type 8 keeps it in imageView; every other
     * value casts rootView. For type 2, whose rootView is a LinearLayout, that cast would throw,
     * and getRoot does not route type 2 here.
     */
    public final ConstraintLayout getConstraintLayout() {
        int typeValue = this.typeValue;
        View viewBinding = this.viewBinding;
        ViewGroup rootView = this.rootView;
        switch (typeValue) {
            case 3: {
                return (ConstraintLayout) viewBinding;
            }
            case 4: {
                return (ConstraintLayout) viewBinding;
            }
            case 5: {
                return (ConstraintLayout) rootView;
            }
            case 6: {
                return (ConstraintLayout) rootView;
            }
            case 7: {
                return (ConstraintLayout) rootView;
            }
            case 8: {
                return (ConstraintLayout) imageView;
            }
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
