/*
 * Inflates the loyalty stamp card layout into this LinearLayout, checks that each looked-up child
 * view exists, and wraps them in a LoyaltyStampsBinding that other code in the module reads. If a
 * required child is absent, construction fails with a NullPointerException that names the missing
 * resource. Callers set onCloseButtonClicked directly, or through closeButtonListener from Java.
 * The close button's click handler reads that property only at click time, so the listener can be
 * set or replaced after construction.
 */
package com.app.tgtg.activities.tabprofile.loyaltycard.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.LoyaltyStampsBinding
import com.app.tgtg.R
import views.ViewFinder

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that layout inflation and
 * code callers rely on.
 */
class LoyaltyCardBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Assigned once in init, after every lookup has passed, so it never holds a missing view.
     */
    internal val binding: LoyaltyStampsBinding

    /**
     * While this is null, clicks on the close button do nothing.
     */
    var onCloseButtonClicked: (() -> Unit)? = null

    /**
     * Without the JvmName rename, this method would clash on the JVM with the setter the property
     * already generates, which has the same signature.
     */
    @JvmName("closeButtonListener")
    fun setOnCloseButtonClicked(listener: () -> Unit) {
        onCloseButtonClicked = listener
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as the parent lets the layout's root params resolve, while attachToRoot
        // false lets addView attach it as this banner's single child.
        val view = inflater.inflate(R.layout.loyalty_stamps, this, false)
        addView(view)

        // Fails on the first required child view that the inflated layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Lookups run top to bottom, so the first absent id is the one reported.
        ViewFinder.findChildViewById<ConstraintLayout>(2131362680, view) ?: missingView(2131362680)
        val closeButton = ViewFinder.findChildViewById<ImageView>(2131362832, view) ?: missingView(2131362832)
        val root = view as ConstraintLayout
        val stamp1 = ViewFinder.findChildViewById<LoyaltyStampView>(2131363308, view) ?: missingView(2131363308)
        ViewFinder.findChildViewById<LoyaltyStampView>(2131363309, view) ?: missingView(2131363309)
        val stamp3 = ViewFinder.findChildViewById<LoyaltyStampView>(2131363310, view) ?: missingView(2131363310)
        val stamp4 = ViewFinder.findChildViewById<LoyaltyStampView>(2131363311, view) ?: missingView(2131363311)
        val stamp5 = ViewFinder.findChildViewById<LoyaltyStampView>(2131363312, view) ?: missingView(2131363312)
        val stamp6 = ViewFinder.findChildViewById<LoyaltyStampView>(2131363313, view) ?: missingView(2131363313)
        val stamp7 = ViewFinder.findChildViewById<LoyaltyStampView>(2131363314, view) ?: missingView(2131363314)
        val stamp8 = ViewFinder.findChildViewById<LoyaltyStampView>(2131363315, view) ?: missingView(2131363315)
        val stamp9 = ViewFinder.findChildViewById<LoyaltyStampView>(2131363316, view) ?: missingView(2131363316)
        val stamp10 = ViewFinder.findChildViewById<LoyaltyStampView>(2131363317, view) ?: missingView(2131363317)
        val stampsGrid = ViewFinder.findChildViewById<GridLayout>(2131363528, view) ?: missingView(2131363528)
        val titleText = ViewFinder.findChildViewById<TextView>(2131363799, view) ?: missingView(2131363799)
        binding = LoyaltyStampsBinding(
            root, closeButton, root, stamp1, stamp3, stamp4, stamp5, stamp6,
            stamp7, stamp8, stamp9, stamp10, stampsGrid, titleText
        )

        // The lambda reads the property on every click instead of capturing a listener once.
        closeButton.setOnClickListener {
            onCloseButtonClicked?.invoke()
        }
    }
}
