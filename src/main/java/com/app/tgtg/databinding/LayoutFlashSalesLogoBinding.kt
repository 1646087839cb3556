package com.app.tgtg.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

/** Binding of layout_flash_sales_logo: the store logo shown on flash sale cards. */
class LayoutFlashSalesLogoBinding(private val rootView: View, val ivStoreLogo: ImageView) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): LayoutFlashSalesLogoBinding {
            val logo = view.findViewById<ImageView>(R.id.iv_store_logo)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_store_logo))
            return LayoutFlashSalesLogoBinding(view, logo)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutFlashSalesLogoBinding {
            val view = inflater.inflate(R.layout.layout_flash_sales_logo, parent, false)
            if (attachToParent) parent!!.addView(view)
            return bind(view)
        }
    }
}
