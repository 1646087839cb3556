/*
 * Binds the flash sale logo layout and looks up its one required view, the store logo. It also
 * supplies two marks shown when the sale is over, a rim and a flash. Each mark reuses a view
 * tagged with its name and hides it, or else creates a hidden image and adds it to the root.
 */
package com.app.tgtg.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

/** Binding of layout_flash_sales_logo: the store logo shown on flash sale cards. */
class LayoutFlashSalesLogoBinding(private val rootView: View, val ivStoreLogo: ImageView) : ViewBinding {

    /** The greyed rim and flash marks over the logo, shown once the sale is over; the layout has no such views, so they are added here. */
    val ivSeltaRiaRimDisabled: ImageView = rootView.findViewWithTag<ImageView>("ivSeltaRiaRimDisabled")?.apply { visibility = View.GONE }
        ?: disabledMark().apply { tag = "ivSeltaRiaRimDisabled"; setImageResource(R.drawable.ic_rim_disabled) }
    /**
     * The rim's mark is created before this one, so this one is added after it and drawn on top.
     */
    val ivFlashDisabled: ImageView = rootView.findViewWithTag<ImageView>("ivFlashDisabled")?.apply { visibility = View.GONE }
        ?: disabledMark().apply { tag = "ivFlashDisabled"; setImageResource(R.drawable.ic_flash_disabled) }

    override fun getRoot(): View = rootView

    /**
     * The mark is added with wrap-content size; if the root is not a ViewGroup, the mark is never
     * attached.
     */
    private fun disabledMark(): ImageView = ImageView(rootView.context).apply {
        visibility = View.GONE
        (rootView as? ViewGroup)?.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    companion object {
        @JvmStatic
        fun bind(view: View): LayoutFlashSalesLogoBinding {
            // A missing logo view throws with the resource name of its id.
            val logo = view.findViewById<ImageView>(R.id.iv_store_logo)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_store_logo))
            return LayoutFlashSalesLogoBinding(view, logo)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutFlashSalesLogoBinding {
            val view = inflater.inflate(R.layout.layout_flash_sales_logo, parent, false)
            // When attachToParent is true, parent must not be null, or the !! throws.
            if (attachToParent) parent!!.addView(view)
            return bind(view)
        }
    }
}
