/*
 * Inflates one stamp cell, binds its reset icon, stamp image and number text into a BannerBinding,
 * and sets the number from the LoyaltyStamp styled attribute. The number is read only once, at
 * construction, so changing it later means writing to the binding's numberText.
 */
package com.app.tgtg.activities.tabprofile.loyaltycard.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.BannerBinding
import com.app.tgtg.R
import app.di.StyleableIds
import views.ViewFinder

class LoyaltyStampView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle)  {
    internal val binding: BannerBinding

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.loyalty_stamp, this, false)
        addView(view)

        // Fails on the first required child view that the inflated layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A missing child throws here, before the styled attributes are read.
        val resetIcon = ViewFinder.findChildViewById<ImageView>(2131362861, view) ?: missingView(2131362861)
        val stampImage = ViewFinder.findChildViewById<ImageView>(2131362862, view) ?: missingView(2131362862)
        val root = view as ConstraintLayout
        val numberText = ViewFinder.findChildViewById<TextView>(2131363892, view) ?: missingView(2131363892)
        binding = BannerBinding(root, resetIcon, stampImage, root, numberText)

        val attributes = context.obtainStyledAttributes(attrs, StyleableIds.LoyaltyStamp)
        try {
            // Index 0 of the LoyaltyStamp attribute array, defaulting to 0, so a stamp declared
            // without the attribute shows "0".
            val number = attributes.getInt(0, 0)
            numberText.text = number.toString()
            // Only number 10 swaps the reset icon for the green drawable; for example, 3 keeps the
            // icon from the layout.
            if (number == 10) {
                resetIcon.setImageResource(R.drawable.ic_stamp_green)
            }
        } finally {
            // Recycling in finally returns the TypedArray even if setting the text or image
            // throws.
            attributes.recycle()
        }
    }
}
