/*
 * Asks the user for tracking consent in a dialog sized to 90% of the screen and backed by
 * OptInViewModel. Button presses and the system back gesture lead into onOptInClicked, onNotNow,
 * dismiss or showDetails, and the two constructor callbacks tell the caller which way the dialog
 * ended. On Android 13 and above, one back callback is registered in onViewCreated and
 * unregistered in onDestroy, so both steps must use the same lazy value.
 */
package app.cookies

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.window.OnBackInvokedCallback
import androidx.fragment.app.viewModels
import com.app.tgtg.R
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.compat.ApiCompat
import app.consent.OptInViewModel
import app.consent.details.DetailsModel
import consent.DetailsItem
import app.databinding.OptInBinding
import app.view.ViewFinder

/**
 * OK (and back) answers through onOptInClicked; close and Not now go on without an answer through
 * onConfirmCallback; Details and Customise show the purposes over this dialog, which stays for the answer.
 */
internal class OptInDialog(
    private val onDismissCallback: (() -> Unit)? = null,
    private val onConfirmCallback: (() -> Unit)? = null,
) : BaseDialogFragment() {

    private var binding: OptInBinding? = null

    /**
     * viewModels gives a Lazy, so the view model is created on the first getViewModel call, which
     * needs the fragment to be attached.
     */
    private val viewModel = viewModels<OptInViewModel>()

    /**
     * Lazy so that registering and unregistering get the same callback object; unregistering a
     * different instance would leave the registered one in place.
     */
    private val backCallback = lazy {
        OnBackInvokedCallback { onOptInClicked() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OptInBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            dialog?.onBackInvokedDispatcher?.unregisterOnBackInvokedCallback(backCallback.value)
        }
    }

    override fun onResume() {
        super.onResume()
        // setOnKeyListener replaces any earlier listener, so setting it on each resume keeps a
        // single BackKeyListener on the dialog.
        dialog?.setOnKeyListener(BackKeyListener(this))
    }

    override fun onStart() {
        super.onStart()
        // Same 90% sizing and transparent background as DetailsDialog.
        val dialogHeight = (getDisplayMetrics(requireContext()).heightPixels * .9).toInt()
        val dialogWidth = (getDisplayMetrics(requireContext()).widthPixels * .9).toInt()
        dialog?.window?.setLayout(dialogWidth, dialogHeight)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.btnClose.setOnClickListener { onNotNow() }
        binding!!.btnBack.setOnClickListener { dismiss() }
        binding!!.btnOptIn.setOnClickListener { onOptInClicked() }
        binding!!.btnCustomize.setOnClickListener { showDetails() }
        binding!!.btnHide.setOnClickListener { onNotNow() }

        binding!!.btnDetails.setOnClickListener { showDetails() }
        // A tap beside the dialog does not end it without an answer.
        dialog?.setCanceledOnTouchOutside(false)

        binding!!.viewModel = getViewModel()
        // Lets the data-bound layout observe LiveData from the view model against this fragment's
        // lifecycle.
        binding!!.lifecycleOwner = this

        val tvReadFull = binding!!.tvReadFull
        val context = requireContext()
        val refersToLink = context.getString(R.string.refers_to_link)
        ViewFinder.setLinkedText(tvReadFull, ViewFinder.buildLinkedText(R.string.warning_bold_message, R.string.warning_message, context, refersToLink))

        // When the view model reports the opt-in as required, acceptOptIn already runs when the
        // view is made, before any button is pressed; onOptInClicked repeats the same check.
        if (getViewModel().isOptInRequired()) {
            getViewModel().acceptOptIn()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            dialog?.onBackInvokedDispatcher?.let { ApiCompat.registerBackCallback(it, backCallback.value) }
        }
    }

    fun getViewModel(): OptInViewModel = viewModel.value

    fun onOptInClicked() {
        // The choice is stored and sent to analytics, accepted if still required, the flow is
        // finished and the event is tracked, all before onDismissCallback runs and the dialog
        // closes. The tracked label is "Back" whichever button or gesture led here.
        getViewModel().setOptedIn(true)
        getViewModel().analyticsSender.sendAnalyticsConsent(true)

        if (getViewModel().isOptInRequired()) {
            getViewModel().acceptOptIn()
        }

        getViewModel().finishOptIn()
        getViewModel().trackEvent(
            AnalyticsEvent.ACTION_TRACKING_OPTIN,
            AnalyticsProperty.OPT_IN,
            "Back"
        )

        // The callback runs before dismiss, while the fragment is still attached.
        onDismissCallback?.let { it() }
        dismiss()
    }

    /** Goes on without storing a choice, so the dialog is asked again at the next start. */
    private fun onNotNow() {
        onConfirmCallback?.let { it() }
        dismiss()
    }

    /** The purposes the consent covers, in DetailsDialog. */
    private fun showDetails() {
        // Three title/body pairs become sections with one body each. For example, the necessary
        // pair gives DetailsItem(consent_necessary_title, items = [consent_necessary_body]).
        val sections = arrayListOf(
            R.string.consent_necessary_title to R.string.consent_necessary_body,
            R.string.consent_analytics_title to R.string.consent_analytics_body,
            R.string.consent_marketing_title to R.string.consent_marketing_body,
        ).mapTo(ArrayList()) { (title, body) -> DetailsItem(title, items = arrayListOf(body)) }
        // Shown through childFragmentManager, so the details sit on top of this dialog and are
        // removed with it. "Details" is the key DetailsDialog reads its model from.
        DetailsDialog().apply {
            arguments = Bundle().apply { putParcelable("Details", DetailsModel(R.string.consent_details_title, R.string.login_screen_consent_body, sections)) }
        }.show(childFragmentManager, "Details")
    }

    companion object {
        /**
         * Same display lookup as in DetailsDialog, used by onStart to size the window.
         */
        fun getDisplayMetrics(context: Context): DisplayMetrics {
            val displayMetrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics
        }
    }
}
