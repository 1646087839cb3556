/*
 * Binds a layout whose root is a RelativeLayout. inflate adds the inflated view to the given
 * parent, then walks a fixed chain of child IDs and builds the binding only if every child is
 * present. Some children are only checked and then dropped, while the rest fill the final fields
 * through the constructor. The first missing ID ends the chain with an exception that names that
 * resource, and getRoot returns the stored root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ViewBinding;
import views.ViewFinder;

/**
 * A plain holder: each field is set once in the constructor and, being final, is never reassigned.
 */
public final class OrderDetailBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final TextView titleTextView;
    public final RelativeLayout headerLayout;
    public final TextView detailsTextView;
    public final LinearLayout detailsLayout;
    public final RelativeLayout footerLayout;
    public final ImageView iconImageView;
    public final ConstraintLayout bottomTextLayout;
    public final LinearLayout errorLayout;

    /**
     * Stores arguments by position. inflate passes the root as both relativeLayout and
     * relativeLayout2, so rootLayout and headerLayout refer to the same view.
     */
    public OrderDetailBinding(RelativeLayout relativeLayout, ConstraintLayout constraintLayout, TextView textView,
                              RelativeLayout relativeLayout2, TextView textView2, LinearLayout linearLayout,
                              RelativeLayout relativeLayout3, ImageView imageView, ConstraintLayout constraintLayout2,
                              LinearLayout linearLayout2) {
        this.rootLayout = relativeLayout;
        this.contentLayout = constraintLayout;
        this.titleTextView = textView;
        this.headerLayout = relativeLayout2;
        this.detailsTextView = textView2;
        this.detailsLayout = linearLayout;
        this.footerLayout = relativeLayout3;
        this.iconImageView = imageView;
        this.bottomTextLayout = constraintLayout2;
        this.errorLayout = linearLayout2;
    }

    public static OrderDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // group supplies the layout params but the view is not attached during inflation; the next
        // line adds it explicitly, so group must be non-null.
        View inflate = layoutInflater.inflate(2131558668, viewGroup, false);
        viewGroup.addView(inflate);
        // i is set to each ID just before its lookup, so when the chain stops it holds the first
        // ID that returned null.
        int i = 2131361911;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131361911, inflate);
        if (contentLayout != null) {
            i = 2131361912;
            // The view found here is not kept. The cast throws ClassCastException for a view of
            // another class, and the null test requires the view to be present.
            if ((ImageView) ViewFinder.findChildViewById(2131361912, inflate) != null) {
                i = 2131361990;
                if ((TextView) ViewFinder.findChildViewById(2131361990, inflate) != null) {
                    i = 2131362393;
                    TextView titleView = (TextView) ViewFinder.findChildViewById(2131362393, inflate);
                    if (titleView != null) {
                        // The root is cast partway through the chain, after the title lookup and
                        // before the detail views are checked.
                        RelativeLayout rootLayout = (RelativeLayout) inflate;
                        i = 2131362398;
                        if ((LinearLayout) ViewFinder.findChildViewById(2131362398, inflate) != null) {
                            i = 2131362642;
                            TextView detailsView = (TextView) ViewFinder.findChildViewById(2131362642, inflate);
                            if (detailsView != null) {
                                i = 2131362643;
                                LinearLayout detailsLayout = (LinearLayout) ViewFinder.findChildViewById(2131362643,
                                        inflate);
                                if (detailsLayout != null) {
                                    i = 2131362786;
                                    RelativeLayout footerLayout = (RelativeLayout) ViewFinder.findChildViewById(
                                            2131362786, inflate);
                                    if (footerLayout != null) {
                                        i = 2131363335;
                                        ImageView iconView = (ImageView) ViewFinder.findChildViewById(2131363335,
                                                inflate);
                                        if (iconView != null) {
                                            i = 2131363438;
                                            // These two lookups have no cast, so any View class
                                            // passes; only presence is required.
                                            if (ViewFinder.findChildViewById(2131363438, inflate) != null) {
                                                i = 2131363439;
                                                if (ViewFinder.findChildViewById(2131363439, inflate) != null) {
                                                    i = 2131363493;
                                                    ConstraintLayout bottomLayout = (ConstraintLayout) ViewFinder
                                                            .findChildViewById(2131363493, inflate);
                                                    if (bottomLayout != null) {
                                                        i = 2131363494;
                                                        if ((ImageView) ViewFinder.findChildViewById(2131363494,
                                                                inflate) != null) {
                                                            i = 2131363495;
                                                            if ((TextView) ViewFinder.findChildViewById(2131363495,
                                                                    inflate) != null) {
                                                                i = 2131363705;
                                                                if ((TextView) ViewFinder.findChildViewById(2131363705,
                                                                        inflate) != null) {
                                                                    i = 2131363924;
                                                                    LinearLayout errorLayout = (LinearLayout) ViewFinder
                                                                            .findChildViewById(2131363924, inflate);
                                                                    if (errorLayout != null) {
                                                                        i = 2131363945;
                                                                        if (ViewFinder.findChildViewById(2131363945,
                                                                                inflate) != null) {
                                                                            i = 2131363946;
                                                                            if (ViewFinder.findChildViewById(
                                                                                    2131363946, inflate) != null) {
                                                                                return new OrderDetailBinding(
                                                                                        rootLayout, contentLayout,
                                                                                        titleView, rootLayout,
                                                                                        detailsView, detailsLayout,
                                                                                        footerLayout, iconView,
                                                                                        bottomLayout, errorLayout);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached on any failed lookup. getResourceName turns the ID left in i into its
        // package:type/name form, so the message names the first missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns the RelativeLayout root, which is the same object as headerLayout when the binding
     * was built by inflate.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
