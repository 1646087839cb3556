/*
 * Wraps the binding's inflate as a three-argument function reference with one shared INSTANCE.
 * invoke inflates the view without attaching it, adds it to the parent itself when asked to, then
 * binds it.
 */
package app.order.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.tgtg.databinding.LayoutFlashSalesLogoBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class SeltaRiaLogoInflater :
    FunctionReferenceImpl(
        3,
        LayoutFlashSalesLogoBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/obnedor/databinding/LayoutFlashSalesLogoBinding;",
        0
    ),
    Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {

    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): LayoutFlashSalesLogoBinding {
        val view = layoutInflater.inflate(2131558681, viewGroup, false)
        // viewGroup must be non-null when attachToParent is true, otherwise the !! throws.
        if (attachToParent) {
            viewGroup!!.addView(view)
        }
        return LayoutFlashSalesLogoBinding.bind(view)
    }

    companion object {
        @JvmField
        val INSTANCE = SeltaRiaLogoInflater()
    }
}
