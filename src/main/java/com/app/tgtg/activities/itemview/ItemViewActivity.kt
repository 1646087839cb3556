/*
 * Shows a single item screen and hosts its checkout and payment dialogs, with font scale fixed at
 * 1.0. onCreate inflates the binding, binds the view model's LiveData streams and click listeners
 * to callback objects, and starts a refresh and a load coroutine. It can reopen a pending payment
 * fragment when launched with "resumePaymentFlow". Payment events, activity results for request
 * 1245, and new intents without "item_id" are passed to the fragment found under the tag
 * "PaymentFragment". startCheckout clears viewModel.shouldReloadOnResume, and onResume reloads the
 * item only while that flag is true.
 */
package com.app.tgtg.activities.itemview

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.Q_2
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.adyen.checkout.components.core.action.Action
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.SatispayPayload
import itemview.ActionCallback
import app.item.viewmodel.ItemViewCallback
import app.item.viewmodel.ItemViewClickListener
import app.item.viewmodel.ItemViewLoadCoroutine
import app.item.viewmodel.ItemViewModel
import app.item.viewmodel.ItemViewMultiHandler
import app.item.viewmodel.ItemViewTransitionHandler
import app.item.viewmodel.PaymentStatusLoader
import app.payment.dialog.ActionListener
import app.payment.dialog.PaymentHandler
import checkout.CheckoutHandler
import app.itemview.ItemInfoClickListener
import app.badge.InjectableActivity
import app.databinding.ItemViewBinding
import app.ui.badges.DispatchLambda
import app.checkout.CheckoutDialogFragment
import app.checkout.OrderFragment as PaymentFragment
import animation.HeightUpdateListener
import extensions.setDebouncedClickListener
import app.util.ActivityTransitions
import app.util.ImpressionTracker
import app.util.MotionListener
import app.util.AppUtils.getStatusText
import androidx.core.content.res.ResourcesCompat
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import share.SharingService
import app.helpcenter.HelpDeskConfig
import app.lifecycle.ObserverWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class ItemViewActivity : InjectableActivity(7), ItemInfoClickListener, CheckoutHandler, PaymentHandler,
    ActionListener {

    /**
     * Created lazily on first access and scoped to this activity, so its state, including
     * savedState, survives configuration changes.
     */
    val viewModel: ItemViewModel by viewModels()

    /**
     * Assigned in onCreate before any observer or listener is registered; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemViewBinding

    @Inject
    lateinit var impressionTracker: ImpressionTracker

    @Inject
    lateinit var sharingService: SharingService

    @Inject
    lateinit var helpDeskConfig: HelpDeskConfig

    /**
     * Registered with the back-press dispatcher in onCreate and removed again in onDestroy.
     */
    private val backPressedCallback = Q_2(this, 10)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun attachBaseContext(newBase: Context?) {
        // Copies the context's configuration when there is one, so the font scale is pinned on the copy
        val newConfig = newBase?.resources?.configuration?.let { Configuration(it) } ?: Configuration()
        // Pinning fontScale to 1.0 makes text sizes ignore the system font-size setting on this
        // screen.
        newConfig.fontScale = 1.0f
        // Must run before any resources are created, which is why it comes before
        // super.attachBaseContext; a later call makes the platform throw IllegalStateException.
        applyOverrideConfiguration(newConfig)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // SDK_INT greater than N_MR1 means API 26 and above.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        }

        // Inflate the view binding
        binding = ItemViewBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Added after setContentView; the dispatcher calls the most recently added enabled
        // callback first.
        onBackPressedDispatcher.addCallback(backPressedCallback)

        // Extract the state of the item view
        val shouldResumePaymentFlow = intent.getBooleanExtra("resumePaymentFlow", false)

        // Initialize all the observers
        viewModel.item.observe(this, ObserverWrapper(5, ItemViewCallback(this, 0)))
        // Unlike the other observers, this one also receives the view model. All of them are bound
        // to this activity's lifecycle and stop when it is destroyed.
        viewModel.itemReadyState.observe(this, ObserverWrapper(5, DispatchLambda(11, this, viewModel)))
        viewModel.refreshedState.observe(this, ObserverWrapper(5, ItemViewCallback(this, 1)))
        viewModel.loadingState.observe(this, ObserverWrapper(5, ItemViewCallback(this, 2)))
        viewModel.favouriteUpdatingState.observe(this, ObserverWrapper(5, ItemViewCallback(this, 3)))
        viewModel.locationErrorState.observe(this, ObserverWrapper(5, ItemViewCallback(this, 4)))
        viewModel.entityDisabledState.observe(this, ObserverWrapper(5, ItemViewCallback(this, 5)))

        binding.backArrowImageView.setOnClickListener(ItemViewClickListener(this, 0))
        binding.favouriteIcon.setOnClickListener(ItemViewClickListener(this, 1))
        binding.itemReload.setOnClickListener(ItemViewClickListener(this, 2))
        // Uses a debounced listener so rapid taps do not fire twice; updatePositiveButton later
        // removes it.
        binding.btnPositive.setDebouncedClickListener(ItemViewCallback(this, 6))
        binding.itemInfo.binding.helpUs.setOnClickListener(ItemViewClickListener(this, 3))

        viewModel.refresh()

        // The savedInstanceState check keeps a recreated activity from showing a second copy,
        // because the fragment manager restores a dialog that is already shown.
        if (shouldResumePaymentFlow && savedInstanceState == null) {
            // runBlocking holds the main thread until the loader returns; a null result means no
            // payment fragment is shown.
            val resumeData = runBlocking(EmptyCoroutineContext) { PaymentStatusLoader(viewModel).invoke() }
            resumeData?.let {
                val fragment = PaymentFragment.newInstance(
                    resumeData.selectedPaymentMethods,
                    resumeData.returnUrl,
                    resumeData.isDonation,
                    resumeData.itemId,
                    ActionCallback(this, 1)
                )
                // getPaymentFragment looks the fragment up by this tag, so both strings must stay
                // identical.
                fragment.show(
                    supportFragmentManager,
                    "PaymentFragment"
                )
            }
        }
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch {
            ItemViewLoadCoroutine(this@ItemViewActivity).invoke()
        }

        binding.root.setTransitionListener(MotionListener(ItemViewTransitionHandler(this, 0), ItemViewMultiHandler(this, 0)))

        // Let the window draw the status bar background and set its color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ResourcesCompat.getColor(resources, R.color.windowBackgroundColor, null)
        // A light-status-bar appearance draws dark icons on top of the window background colour
        // set just above.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    fun updatePositiveButton() {
        // The !! throws NullPointerException if the item LiveData has no value yet. The button is
        // then disabled and its listener removed, so it cannot start checkout again.
        binding.btnPositive.text = getStatusText(this, viewModel.item.value!!)
        binding.btnPositive.isEnabled = false
        binding.btnPositive.setOnClickListener(null)
    }

    // Handles animation for the height of a certain expanded view element
    fun animateHeight(expand: Boolean) {
        // Expanding animates from 0 up to the sheet's current height, and collapsing animates the
        // reverse; for a 600 px sheet, expand runs 0 to 600 over 250 ms.
        val heightAnimator = if (expand) {
            ValueAnimator.ofFloat(0f, binding.bottomSheet.height.toFloat())
        } else {
            ValueAnimator.ofFloat(
                binding.bottomSheet.height.toFloat(),
                0f
            )
        }
        heightAnimator.addUpdateListener(HeightUpdateListener(1, this, heightAnimator))
        heightAnimator.duration = 250
        heightAnimator.start()
        // isRefreshing is set when the animation starts, not when it ends.
        viewModel.isRefreshing = expand
    }

    // Handles animation for showing or hiding the status bar overlay
    fun animateOverlay(
        expand: Boolean
    ) {
        // Total of 500 ms; each alpha fade uses half of it, 250 ms.
        val duration = 250L * 2

        if (expand) {
            val fadeIn = ObjectAnimator.ofFloat(binding.statusBar, View.ALPHA, 1f)
            fadeIn.setAutoCancel(true)
            // On expand, the fade-in waits 250 ms and then runs 250 ms, so it ends together with
            // the 500 ms slide. For a bar 80 px tall, translationY moves to -80.
            fadeIn.startDelay = duration / 2
            fadeIn.duration = duration / 2
            fadeIn.start()
            // ViewPropertyAnimator starts on its own on the next frame; setStartDelay(0) clears
            // any delay left from an earlier call.
            binding.statusBar.animate().translationY(binding.statusBar.height.toFloat() * -1).setStartDelay(0).duration = duration
        } else {
            val fadeOut = ObjectAnimator.ofFloat(binding.statusBar, View.ALPHA, 0f)
            fadeOut.setAutoCancel(true)
            // On collapse, the fade-out runs in the first 250 ms while the bar slides down by its
            // own height over 500 ms.
            fadeOut.duration = duration / 2
            fadeOut.start()
            binding.statusBar.animate().translationY(binding.statusBar.height.toFloat()).setStartDelay(0).duration = duration
        }
    }

    fun getPaymentFragment(): PaymentFragment? {
        // The safe cast yields null when no fragment has this tag or it is of another type.
        return supportFragmentManager.findFragmentByTag("PaymentFragment") as? PaymentFragment
    }

    // Start the payment flow
    fun startCheckout() {
        binding.btnPositive.isEnabled = false
        // Clearing the flag keeps onResume from reloading the item when the user returns from the
        // checkout dialog.
        viewModel.shouldReloadOnResume = false
        val item = viewModel.item.value
        // With no item loaded, no dialog opens and the button stays disabled.
        if (item != null) {
            val adyenMethod = CheckoutDialogFragment.newInstance(
                item,
                viewModel.savedState.get<String>("enter_from"),
                "adyencheckout://com.app.tgtg.itemview",
                viewModel.savedState.get<String>("fillerType"),
                callback = ActionCallback(this, 2)
            )
            // Every checkout dialog here uses the tag "CHECKOUT", which is separate from the
            // "PaymentFragment" tag that the payment forwarding methods look up.
            adyenMethod.show(supportFragmentManager, "CHECKOUT")
        }
    }

    override fun showRedirectCheckout(item: BasicItem, enterFrom: String?) {
        val adyenMethod = CheckoutDialogFragment.newInstanceAdyenMethod(
            item,
            enterFrom,
            "adyencheckout://com.app.tgtg.itemview",
            ActionCallback(this, 3)
        )
        adyenMethod.show(supportFragmentManager, "CHECKOUT")
    }

    override fun showAdyenCheckout(item: BasicItem, enterFrom: String?, flag: Boolean) {
        val adyenMethod = CheckoutDialogFragment.newCheckoutInstance(item, enterFrom, "adyencheckout://com.app.tgtg.itemview", flag,
            ActionCallback(this, 0))
        adyenMethod.show(supportFragmentManager, "CHECKOUT")
    }

    override fun showPaymentOptions(item: BasicItem, enterFrom: String?) {
        // Unlike the other factory calls, this one takes no return URL.
        val ccPayment = CheckoutDialogFragment.newInstancePaymentMethod(item, enterFrom, ActionCallback(this, 4))
        ccPayment.show(supportFragmentManager, "CHECKOUT")
    }

    override fun handlePayment(
        provider: PaymentProvider,
        action: Action?,
        payload: SatispayPayload?
    ) {
        // Does nothing when no payment fragment is currently shown.
        getPaymentFragment()?.handlePayment(provider, action, payload)
    }

    override fun onAction() {
        // The checks skip dismissal while the activity is finishing or destroyed, and when the
        // fragment is not attached.
        if (!isFinishing && !isDestroyed) {
            val fragment = getPaymentFragment()
            if (fragment != null && fragment.isAdded) {
                fragment.dismiss()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1245 reaches the payment fragment; other results go no further than
        // super.
        if (requestCode == 1245) {
            val fragment = getPaymentFragment()
            fragment?.handleActivityResult(resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.shouldReloadOnResume) {
            // Reloads with the current item value, which may be null, and with where the screen
            // was opened from.
            viewModel.updateItem(viewModel.item.value, viewModel.getOpenedFrom())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Hides the loading view once the window detaches; binding is already set by this point
        // because onCreate has run.
        binding.loadingView.visibility = View.GONE
    }

    override fun onDestroy() {
        // Removes the back callback before the base class tears down the activity.
        backPressedCallback.remove()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent with "item_id" replaces this screen: the activity finishes and restarts with
        // that intent, using a slide-up and fade animation.
        if (intent.hasExtra("item_id")) {
            finish()
            startActivity(intent, ActivityTransitions.animationOptions(this, R.anim.slide_in_up_tgtg, R.anim.fade_in_out_tgtg))
        } else {
            // Any other intent is treated as a payment redirect. Its data string, which may be
            // null, is logged and the intent is passed to the payment fragment if one is shown.
            val scheme = intent.dataString
            viewModel.logEvent(AnalyticsEvent.DEBUG_ADYEN_REDIRECT_HANDLE_INTENT,
                mapOf(AnalyticsProperty.TYPE to scheme))
            getPaymentFragment()?.handleNewIntent(intent)
        }
    }

    /** Once the nearby stores below the item are laid out: fades them in, or hides them when [visible] is false. */
    fun onLayoutReady(visible: Boolean) {
        val nearBy = binding.nearByStoresBottomView
        if (visible) {
            // Alpha is reset to 0 before the view becomes visible, so the 250 ms fade always
            // starts fully transparent.
            nearBy.alpha = 0f
            nearBy.visibility = View.VISIBLE
            nearBy.animate().alpha(1f).duration = 250
        } else {
            nearBy.visibility = View.GONE
        }
    }

    /** Shows or hides the full-screen loading view over the item. */
    fun showLoading(show: Boolean) {
        binding.loadingView.visibility = if (show) View.VISIBLE else View.GONE
    }
}
