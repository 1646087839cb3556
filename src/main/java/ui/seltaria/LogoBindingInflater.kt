/*
 * Inflates the flash-sales logo layout, adds it to the parent only when attachToParent is true,
 * and returns its view binding.
 */
package ui.seltaria

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.tgtg.R
import com.app.tgtg.databinding.LayoutFlashSalesLogoBinding

object LogoBindingInflater : Function3<LayoutInflater, ViewGroup, Boolean, LayoutFlashSalesLogoBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): LayoutFlashSalesLogoBinding {
        // With false, inflate returns the new view rather than the parent, which is the view bind
        // needs.
        val view = inflater.inflate(
            R.layout.layout_flash_sales_logo,
            parent,
            false
        )
        if (attachToParent) {
            parent.addView(view)
        }
        return LayoutFlashSalesLogoBinding.bind(view)
    }
}
