/*
 * Wraps one of several layouts behind a single ViewBinding, with an int variant choosing how the
 * shared root field is cast. The bind factory produces variant 10 from an existing view, inflate
 * builds variant 5 in code, and getRoot dispatches on the variant to getLinearRoot,
 * getConstraintRoot or a direct CardView cast. The generic fields button, container and label hold
 * different view types per variant, so each typed getter works only for the variants whose views
 * match its cast.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import K8.i_2;
import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {
    /**
     * Read by getRoot, getLinearRoot and getConstraintRoot; bind sets 10 and inflate sets 5.
     */
    public final int variant;
    
    /**
     * Root view of the layout, stored untyped; the getters cast it and throw ClassCastException
     * when the variant's real root type differs.
     */
    public final ViewGroup rootGroup;
    
    /**
     * Holds the ImageButton in bind's variant and the TabLayout in inflate's variant.
     */
    public final View button;
    
    /**
     * bind passes the root LinearLayout itself here; inflate passes the ViewPager2.
     */
    public final View container;
    
    /**
     * Holds a TextView from bind and the zero-size focus holder from inflate.
     */
    public final View label;
    
    // The variant decides which root type getRoot() returns.
    public ButtonBarBinding(ViewGroup rootGroup, View button, View container, View label, int variant) {
        this.variant = variant;
        this.rootGroup = rootGroup;
        this.button = button;
        this.container = container;
        this.label = label;
    }
    
    /** The toolbar's back button, in the layouts that have one. */
    public final View getIvToolbarBack() {
        return this.button;
    }

    /**
     * Builds variant 10 from an already inflated view whose root must be a LinearLayout; the
     * ImageButton and TextView ids are both required, and a null result for either throws.
     */
    public static ButtonBarBinding bind(View view) {
        // i always holds the id being looked up, so the exception names the missing view: if the
        // first lookup fails, i is still the first id.
        int i = 2131362867;
        ImageButton imageButton = (ImageButton)i_2.Z(2131362867, view);
        if (imageButton != null) {
            // The cast comes only after the first lookup succeeds; a root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout linearLayout = (LinearLayout)view;
            i = 2131363908;
            TextView textView = (TextView)i_2.Z(2131363908, view);
            if (textView != null)
                return new ButtonBarBinding((ViewGroup)linearLayout, imageButton, (View)linearLayout, textView, 10); 
        } 
        // Reached only when a lookup returned null; getResourceName turns i into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    public final LinearLayout getLinearRoot() {
        // Every branch casts the same field, so the switch does not change the result; it throws
        // unless the root is a LinearLayout.
        switch (this.variant) {
            default:
                return (LinearLayout)this.rootGroup;
            case 5:
                return (LinearLayout)this.rootGroup;
            case 7:
                break;
        } 
        return (LinearLayout)this.rootGroup;
    }
    
    public final ConstraintLayout getConstraintRoot() {
        // As in getLinearRoot, every case returns the same cast, which holds only for
        // ConstraintLayout roots.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout)this.rootGroup;
            case 1:
                return (ConstraintLayout)this.rootGroup;
            case 3:
                return (ConstraintLayout)this.rootGroup;
            case 4:
                return (ConstraintLayout)this.rootGroup;
            case 6:
                return (ConstraintLayout)this.rootGroup;
            case 8:
                return (ConstraintLayout)this.rootGroup;
            case 9:
                return (ConstraintLayout)this.rootGroup;
            default:
                return (ConstraintLayout)this.rootGroup;
        }
    }
    
    @Override
    public View getRoot() {
        View root;
        // Variants 5, 7 and 10 go to getLinearRoot, 2 casts to CardView, and every other value,
        // listed or not, goes to getConstraintRoot. For example, bind's variant 10 takes the
        // LinearLayout branch, while a variant of 11 would fall to the default and cast to
        // ConstraintLayout.
        switch (this.variant) {
            default:
                root = getConstraintRoot();
                break;
            case 0:
                root = getConstraintRoot();
                break;
            case 1:
                root = getConstraintRoot();
                break;
            case 3:
                root = getConstraintRoot();
                break;
            case 4:
                root = getConstraintRoot();
                break;
            case 6:
                root = getConstraintRoot();
                break;
            case 8:
                root = getConstraintRoot();
                break;
            case 9:
                root = getConstraintRoot();
                break;
            case 2:
                root = (CardView)this.rootGroup;
                break;
            case 5:
            case 7:
            case 10:
                root = getLinearRoot();
                break;
        } 
        return root;
    }

    /**
     * Variant 5, the NPS rating view: a LinearLayout holding the rating pages (container, a
     * ViewPager2), their page dots (button, a TabLayout) and a focus holder (label) that takes the
     * focus from the pages' text fields.
     */
    public static ButtonBarBinding inflate(android.view.LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        android.content.Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Set before any attach so that addView(root) below has a width and height to work with:
        // full width, content height.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View focusHolder = new View(context);
        focusHolder.setFocusable(true);
        focusHolder.setFocusableInTouchMode(true);
        // Added first and with zero size so it takes no space; being focusable in touch mode, it
        // can hold focus without being seen.
        root.addView(focusHolder, new LinearLayout.LayoutParams(0, 0));
        androidx.viewpager2.widget.ViewPager2 pager = new androidx.viewpager2.widget.ViewPager2(context);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        com.google.android.material.tabs.TabLayout tabs = new com.google.android.material.tabs.TabLayout(context);
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The root is added to parent only when both conditions hold; otherwise the caller
        // attaches it, and parent is used for nothing else.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Argument order matters: tabs go to button, pager to container and the holder to label,
        // which is what getTabLayout and getViewPager cast back.
        return new ButtonBarBinding(root, tabs, pager, focusHolder, 5);
    }

    /** Variant 5: the rating pages. */
    public final androidx.viewpager2.widget.ViewPager2 getViewPager() {
        // Throws ClassCastException for variant 10, where container is the root LinearLayout.
        return (androidx.viewpager2.widget.ViewPager2) this.container;
    }

    /** Variant 5: the page dots under the rating pages. */
    public final com.google.android.material.tabs.TabLayout getTabLayout() {
        return (com.google.android.material.tabs.TabLayout) this.button;
    }
}
