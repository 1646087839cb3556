/*
 * Shows a full-screen, non-cancelable payment-processing dialog whose views are inflated and
 * checked by hand in onCreateView, then filled in onViewCreated from the fragment arguments
 * "logo", "name", "orderId", "providerType", "action" and "payload". The binding is created once
 * all required child views are found, and every later step reads views through it. When a provider
 * type is supplied, setupProvider shows and enables the primary view and attaches a click handler
 * that switches on that provider. The cancel button hands the order id, if any, to DeferredAction.
 */
package app.payment.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import com.app.tgtg.R
import app.analytics2.EventTrackingManager
import app.databinding.ListItemBinding
import extensions.setDebouncedClickListener
import views.ViewFinder
import com.adyen.checkout.components.core.action.Action
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.SatispayPayload
import javax.inject.Inject

class PaymentDialog : HiltAndroidFragment() {
    private var _binding: ListItemBinding? = null
    /**
     * Non-null view of _binding; throws NullPointerException if read before onCreateView has built
     * the binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModel: EventTrackingManager

    /**
     * Returns the same injected instance as viewModel under a second name, so the two cannot
     * differ.
     */
    val eventTrackingManager: EventTrackingManager get() = viewModel


    companion object {
        const val DEFAULT_STYLE = DialogFragment.STYLE_NORMAL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects the dialog if called before the dialog is created, which is why it
        // runs in onCreate rather than later.
        setStyle(DEFAULT_STYLE, R.style.AppFullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment attaches the returned view to its container
        // itself.
        val view = inflater.inflate(2131558888, container, false)
        // Look up each required view; the id of the first missing one is reported
        var missingId = 2131362024
        val btnCancel = ViewFinder.findChildViewById<Button>(2131362024, view)
        if (btnCancel != null) {
            missingId = 2131362027
            val primaryButton = ViewFinder.findChildViewById<Button>(2131362027, view)
            if (primaryButton != null) {
                missingId = 2131362402
                val secondaryText = ViewFinder.findChildViewById<TextView>(2131362402, view)
                if (secondaryText != null) {
                    missingId = 2131362403
                    val tertiaryText = ViewFinder.findChildViewById<TextView>(2131362403, view)
                    if (tertiaryText != null) {
                        missingId = 2131363252
                        val logoImage = ViewFinder.findChildViewById<ImageView>(2131363252, view)
                        if (logoImage != null) {
                            missingId = 2131363705
                            val messageText = ViewFinder.findChildViewById<TextView>(2131363705, view)
                            if (messageText != null) {
                                missingId = 2131363737
                                val guideline = ViewFinder.findChildViewById<Guideline>(2131363737, view)
                                if (guideline != null) {
                                    missingId = 2131363828
                                    val footerText = ViewFinder.findChildViewById<TextView>(2131363828, view)
                                    if (footerText != null) {
                                        // The cast requires the layout's root to be a
                                        // ConstraintLayout; any other root type throws
                                        // ClassCastException here.
                                        _binding = ListItemBinding(
                                            view as ConstraintLayout,
                                            btnCancel,
                                            primaryButton,
                                            secondaryText,
                                            tertiaryText,
                                            logoImage,
                                            messageText,
                                            guideline,
                                            footerText,
                                            9
                                        )
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id of the first view that was not found into its resource name so the
        // exception names the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, after the dialog exists, so the size sticks; window!! throws if the
        // dialog has no window.
        dialog?.let { it.window!!.setLayout(MATCH_PARENT, MATCH_PARENT) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(R.style.AppDialogAnimation)

        // Back presses and outside touches no longer close the dialog, so the cancel button is the
        // visible way out.
        isCancelable = false

        // Bundle.getInt falls back to ic_close_circle only if the "logo" value is not an Int,
        // since the key is known to exist. INVISIBLE keeps the view's space in the layout, unlike
        // GONE.
        if (requireArguments().containsKey("logo")) {
            binding.quaternaryView.setImageResource(
                requireArguments().getInt("logo", R.drawable.ic_close_circle)
            )
        } else {
            binding.quaternaryView.visibility = INVISIBLE
        }

        // "name" holds a string resource id, which is resolved to text before being formatted into
        // the processing message.
        if (requireArguments().containsKey("name")) {
            val paymentMethod = requireContext().getString(
                requireArguments().getInt("name")
            )

            binding.secondaryView.text = String.format(
                requireContext().getString(
                    R.string.order_cards_reservation_payment_processing
                ),
                paymentMethod
            )
        } else {
            binding.secondaryView.visibility = INVISIBLE
        }

        // Null when "orderId" is absent, and that null is passed on to the cancel action
        // unchanged.
        val orderId = ViewFinder.parcelable(requireArguments(), "orderId", OrderId::class.java)?.value

        // Without a readable PaymentProvider under "providerType", setupProvider is not called, so
        // the primary view keeps its layout-defined state.
        if (arguments?.containsKey("providerType") == true) {
            val providerType: PaymentProvider? =
                arguments?.let {
                    // API 33 and later use the typed getSerializable; older versions use the
                    // untyped call with a safe cast, which yields null on a type mismatch.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getSerializable("providerType", PaymentProvider::class.java)
                    else it.getSerializable("providerType") as? PaymentProvider
                }
            providerType?.let { pType ->
                val action = arguments?.let { ViewFinder.parcelable(it, "action", Action::class.java) }
                val payload = arguments?.let { ViewFinder.parcelable(it, "payload", SatispayPayload::class.java) }
                setupProvider(pType, action, payload)
            }
        }

        // A debounced listener guards against repeated taps, so the action is not run several
        // times in quick succession.
        binding.btnCancel.setDebouncedClickListener {
            DeferredAction(1, this@PaymentDialog, orderId).invoke()
        }
    }

    fun setupProvider(
        providerType: PaymentProvider,
        action: Action?,
        payload: SatispayPayload?,
    ) {
        // Safe calls on _binding make this a no-op if it runs while no view binding exists,
        // instead of throwing as binding would.
        _binding?.primaryView?.visibility = VISIBLE
        _binding?.primaryView?.isEnabled = true

        _binding?.primaryView?.setDebouncedClickListener {
            when (providerType) {
                PaymentProvider.SATISPAY -> { }
                PaymentProvider.GOOGLE_PAY -> { }
                PaymentProvider.PAYPAL -> { }
                PaymentProvider.NONE -> { }
                PaymentProvider.IDEAL -> { }
                else -> { }
            }
        }
    }
}
