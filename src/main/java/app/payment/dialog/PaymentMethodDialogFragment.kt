/*
 * A dialog fragment that shows a payment method's name and icon, read from the "paymentMethodName"
 * and "paymentMethodIcon" arguments. onCreate sets the style, onCreateView inflates and checks the
 * layout into binding, and onViewCreated fills it. This order is what makes binding ready when it
 * is first used. OK clicks are routed through a CallbackRouter built with this fragment.
 */
package app.payment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import app.databinding.PaymentMethodDialogBinding
import app.viewtarget.ImageRequestBuilder
import app.image.ImageLoaders
import app.store.view2.CallbackRouter
import app.text.StringChecks
import extensions.setDebouncedClickListener
import views.ViewFinder as ViewLookup
import com.app.tgtg.R

class PaymentMethodDialogFragment : DialogFragment() {

    lateinit var binding: PaymentMethodDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style only if setStyle runs before the dialog is created,
        // which is why it is called here and not later.
        setStyle(STYLE_NORMAL, R.style.PaymentMethodDialog)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The view from super is discarded. This method returns its own inflated root.
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.dialog_payment_method, container, false)
        // Views are checked in the order descriptionView, guideline, okBtn, paymentIcon,
        // subtitleView. missingId holds the one being looked up, so the exception names the first
        // one absent.
        var missingId = R.id.descriptionView
        val descriptionView = ViewLookup.findChildView(R.id.descriptionView, root) as TextView?
        if (descriptionView != null) {
            missingId = R.id.guideline
            val guideline = ViewLookup.findChildView(R.id.guideline, root) as Guideline?
            if (guideline != null) {
                missingId = R.id.okBtn
                val okBtn = ViewLookup.findChildView(R.id.okBtn, root) as Button?
                if (okBtn != null) {
                    missingId = R.id.paymentIcon
                    val paymentIcon = ViewLookup.findChildView(R.id.paymentIcon, root) as ImageView?
                    if (paymentIcon != null) {
                        missingId = R.id.subtitleView
                        val subtitleView = ViewLookup.findChildView(R.id.subtitleView, root) as TextView?
                        if (subtitleView != null) {
                            binding = PaymentMethodDialogBinding(root as ConstraintLayout, descriptionView, guideline, okBtn, paymentIcon, subtitleView)
                            return binding.root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be shown as a dialog. When it is embedded, dialog is null and the !!
        // throws.
        dialog!!.window!!.setWindowAnimations(R.style.DialogAnimation)

        // requireArguments() throws if no arguments were set. A missing key gives null here rather
        // than an error.
        val paymentMethodName = requireArguments().getString("paymentMethodName")
        val paymentMethodImageUrl = requireArguments().getString("paymentMethodIcon")
        // The name is put into the message with String.format in the default locale. The OK label
        // is also set at runtime, replacing whatever the layout held.
        binding.subtitleView.text = String.format(getString(R.string.layout_add_payment_message), paymentMethodName)
        binding.okBtn.text = getString(R.string.common_ok)
        val imageView = binding.paymentIcon

        // The icon loads only for a non-null, non-empty URL. Otherwise paymentIcon keeps the
        // layout's drawable.
        if (!StringChecks.isNullOrEmpty(paymentMethodImageUrl)) {
            val loader = ImageLoaders.get(imageView.context);
            ImageRequestBuilder(imageView.context).apply {
                data = paymentMethodImageUrl
                target(imageView);
                placeholderResId = R.drawable.ic_error
                placeholderDrawable = null
            }.build().let(loader::load)
        }

        binding.okBtn.setDebouncedClickListener(CallbackRouter(this, 27))
    }
}
