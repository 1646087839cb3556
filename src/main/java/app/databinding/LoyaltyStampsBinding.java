/*
 * Binds one of two different layouts behind the same fields, with layoutType recording which
 * constructor ran. The ConstraintLayout constructor (type 1) fills the fields with a logo, nine
 * LoyaltyStampView cells, a grid and a title. The LinearLayout constructor (type 0) puts unrelated
 * widgets such as a Slider, a ListView and an EditText into the same fields. getRoot uses
 * layoutType to cast rootGroup back to its concrete class. The fields are typed as broad View or
 * ViewGroup so both constructors can share them.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tgtg.activities.tabprofile.loyaltycard.customviews.LoyaltyStampView;
import com.google.android.material.slider.Slider;

public final class LoyaltyStampsBinding implements androidx.viewbinding.ViewBinding {
    public final ViewGroup rootGroup;
    public final int layoutType;

    @Override
    public final View getRoot() {
        // Type 0 means the LinearLayout constructor ran; the only other value either constructor
        // sets is 1, which falls to the ConstraintLayout cast.
        int layoutType = this.layoutType;
        ViewGroup rootGroup = this.rootGroup;
        switch (layoutType) {
            case 0:
                return (LinearLayout) rootGroup;
            default:
                return (ConstraintLayout) rootGroup;
        }
    }

    public LoyaltyStampsBinding(ConstraintLayout _rootGroup, ImageView imgLogo, ConstraintLayout constraintLayout, LoyaltyStampView loyaltyStampView, LoyaltyStampView loyaltyStampView1, LoyaltyStampView loyaltyStampView2, LoyaltyStampView loyaltyStampView3, LoyaltyStampView loyaltyStampView4, LoyaltyStampView loyaltyStampView5, LoyaltyStampView loyaltyStampView6, LoyaltyStampView loyaltyStampView7, LoyaltyStampView loyaltyStampView8, GridLayout gridLayout, TextView textView) {
        // Marks this instance as the ConstraintLayout variant, so getRoot takes its default
        // branch.
        this.layoutType = 1;
        this.rootGroup = _rootGroup;
        this.logoView = imgLogo;
        this.contentLayout = constraintLayout;
        // The nine stamp arguments fill stampOne to stampNine in order. Because stampOne is a
        // LinearLayout and stampEight a ViewGroup, LoyaltyStampView must extend LinearLayout for
        // this to compile.
        this.stampOne = loyaltyStampView;
        this.stampTwo = loyaltyStampView1;
        this.stampThree = loyaltyStampView2;
        this.stampFour = loyaltyStampView3;
        this.stampFive = loyaltyStampView4;
        this.stampSix = loyaltyStampView5;
        this.stampSeven = loyaltyStampView6;
        this.stampEight = loyaltyStampView7;
        this.stampNine = loyaltyStampView8;
        this.stampGrid = gridLayout;
        this.titleView = textView;
    }

    public final ImageView logoView;
    public final View stampTwo;
    public final TextView titleView;
    public final View stampSeven;
    /**
     * Typed LinearLayout, so it holds a LoyaltyStampView in type 1 and a plain LinearLayout in
     * type 0.
     */
    public final LinearLayout stampOne;
    public final ViewGroup stampEight;
    public final View stampFour;
    public final View stampNine;
    public final View stampGrid;
    public final View stampFive;
    public final ViewGroup contentLayout;
    public final View stampSix;
    public final View stampThree;

    public LoyaltyStampsBinding(LinearLayout _rootGroup, LinearLayout content, ImageView imgLogo, Button textView, TextView view, Slider guideline, LinearLayout view2, ListView _recyclerView, TextView textView2, ProgressBar pbBackground1, EditText textView3, TextView textView4, TextView view4, Button stampFifth1) {
        // Type 0 routes getRoot to the LinearLayout cast.
        this.layoutType = 0;
        this.rootGroup = _rootGroup;
        this.contentLayout = content;
        this.logoView = imgLogo;
        // In this variant stampTwo holds a Button and stampSeven a Slider, so code reading a field
        // must check layoutType before casting it to a narrower class.
        this.stampTwo = textView;
        this.titleView = view;
        this.stampSeven = guideline;
        this.stampOne = view2;
        this.stampEight = _recyclerView;
        this.stampFour = textView2;
        this.stampNine = pbBackground1;
        this.stampGrid = textView3;
        this.stampFive = textView4;
        this.stampSix = view4;
        this.stampThree = stampFifth1;
    }
}
