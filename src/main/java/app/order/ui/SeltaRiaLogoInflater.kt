/*
 * Inflates the flash sales logo layout without letting the inflater attach it, adds it to the
 * parent only when asked, then binds the view. Attaching requires a non-null parent.
 */
package app.order.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.tgtg.R
import com.app.tgtg.databinding.LayoutFlashSalesLogoBinding

object SeltaRiaLogoInflater : (LayoutInflater, ViewGroup?, Boolean) -> LayoutFlashSalesLogoBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attached: Boolean
    ): LayoutFlashSalesLogoBinding {

        val view = inflater.inflate(R.layout.layout_flash_sales_logo, parent, false)
        if (attached) {
            parent!!.addView(view)
        }
        return LayoutFlashSalesLogoBinding.bind(view)
    }
}
