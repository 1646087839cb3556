/*
 * Holds the already inflated views of the payment method dialog and hands back its
 * ConstraintLayout as the root.
 */
package app.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.ViewBinding

/** The payment method dialog (res/layout/dialog_payment_method.xml). */
class PaymentMethodDialogBinding(
    private val rootView: ConstraintLayout,
    val descriptionView: TextView,
    val guideline: Guideline,
    val okBtn: Button,
    val paymentIcon: ImageView,
    val subtitleView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
