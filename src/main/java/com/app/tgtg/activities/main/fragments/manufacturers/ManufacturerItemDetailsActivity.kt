/*
 * Shows a manufacturer item's detail page by binding ManufacturerItemViewModel's LiveData and
 * flows to the inflated views. It also hosts the checkout, payment and address fragments, which it
 * finds again by the tags "CHECKOUT", "PaymentFragment" and "ADDRESS". The itemHolders card
 * bindings, with loadedIndices and lastLoadedIndex, are shared by isItemVisible and
 * loadRemainingItems to track which cards are in view. FAQ lists fill while the page is open and
 * are sent as analytics events through trackFaqInteractions when the user leaves. In onCreate,
 * binding is inflated before handleViewModel and setupButtons, which both read it.
 */
package com.app.tgtg.activities.main.fragments.manufacturers

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.badge.InjectableActivity
import app.databinding.ActivityManufacturerItemDetailsBinding
import app.databinding.ItemCardBinding
import checkout.CheckoutCallbacks
import extensions.isNotNullOrEmpty
import extensions.setDebouncedClickListener
import app.payment.dialog.ActionListener
import app.payment.dialog.PaymentHandler
import app.items.ui.ManufacturerItemViewModel
import app.items.ui.ManufacturerScrollListener
import app.items.ui.ManufacturerItemDetailsCallback
import app.checkout.OrderFragment
import app.checkout.PaymentOptionsFragment
import app.checkout2.CheckoutViewModel
import androidx.fragment.app.DialogFragment
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import share.SharingService
import app.util.ActivityTransitions
import utils.dpToPx
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.SatispayPayload
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.adyen.checkout.components.core.action.Action
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ManufacturerItemDetailsActivity : InjectableActivity(16), PaymentHandler, ActionListener, CheckoutCallbacks {

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Sums the item's offset up to the enclosing [NestedScrollView] and checks whether
         * most of the item lies inside the visible part of the scroll container.
         */
        @JvmStatic
        fun isItemVisible(activity: ManufacturerItemDetailsActivity, index: Int): Boolean {
            // r is filled with the part of the scroll container that is currently shown, in the
            // container's own coordinates.
            val r = Rect()
            activity.binding.scrollContainer.getLocalVisibleRect(r)

            var ourY = 0f
            var currentView: View = activity.itemHolders[index].ratingText

            // Each view's y is relative to its parent, so summing up to 10 ancestors, stopping at
            // the NestedScrollView, gives ratingText's offset inside the scrolled content.
            for (i in 0 until 10) {
                if (currentView is NestedScrollView) break
                ourY += currentView.y
                currentView = (currentView.parent as View)
            }

            val itemBottomEdge = ourY + activity.itemHolders[index].root.height

            // Worked example: r.bottom 1000, ourY 700 and height 200 give a bottom edge of 900.
            // With a 60 px status bar and index 2, the threshold is 900 - 160 + 60 + 12 = 812.
            // Since 1000 > 812, the result is true.
            return r.bottom > itemBottomEdge - activity.itemHolders[index].root.height * 0.8 +
                activity.statusBarHeight.value + (6 * index)
        }
    }

    /**
     * Injected, so it is available only after injection has run.
     */
    @Inject
    lateinit var sharingService: SharingService

    lateinit var binding: ActivityManufacturerItemDetailsBinding

    val viewModel: ManufacturerItemViewModel by viewModels()

    @JvmField var allItemsLoaded = false

    val itemHolders = ArrayList<ItemCardBinding>()

    val unfoldedFaqs = ArrayList<String>()
    val seenFaqs = ArrayList<String>()
    private val clickedFaqLinks = ArrayList<String>()
    /** Ids of the FAQ entries whose link the user opened. */
    val viewedFaqIds: ArrayList<String> get() = clickedFaqLinks

    /**
     * Backing field for postCollapseListener; both names read and write the same value.
     */
    var pendingJob: ManufacturerScrollListener? = null

    /** The scroll listener that loads the FAQ cards as they come into view. */
    var postCollapseListener: ManufacturerScrollListener?
        get() = pendingJob
        set(value) {
            // Setting the property replaces any earlier listener without touching it.
            pendingJob = value
        }
    /**
     * -1 means no card has been recorded as visible yet, so loading starts at index 0.
     */
    var lastLoadedIndex = -1
    val loadedIndices = ArrayList<Int>()

    /**
     * Computed on first use only. It takes the top status bar inset from the window insets, and
     * falls back to 32 dp in landscape or 20 dp otherwise when no insets are available.
     */
    private val statusBarHeight: Lazy<Int> = lazy {
        val insetCompat = ViewCompat.getRootWindowInsets(window.decorView)
        return@lazy insetCompat?.getInsets(WindowInsetsCompat.Type.statusBars())?.top
            ?: if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                32.dpToPx()
            } else {
                20.dpToPx()
            }
    }

    /**
     * Enabled from creation. It reports FAQ interactions before finishing, the same as the back
     * button in setupButtons, and is removed in onDestroy.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackNavigation()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies from API 26 upward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            )
        }

        binding = ActivityManufacturerItemDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(backCallback)

        // Set when the activity is opened to continue an interrupted payment; it is acted on after
        // the item fetch starts.
        val startPayment = intent.getBooleanExtra("resumePaymentFlow", false)

        handleViewModel(viewModel)

        setupButtons()

        val model = viewModel
        // A null or empty itemId flags the item as invalid, but the fetch below is still launched
        // in both cases.
        if (model.itemId != null) {
            if (model.itemId!!.isEmpty()) {
                model.invalidItemId.k(true)
            }
        } else {
            model.invalidItemId.k(true)
        }
        model.showProgress.k(true)
        model.viewModelScope.launch {
            model.fetchItem()
        }

        if (startPayment) {
            // Blocks the calling thread until the stored payment data is read. If nothing is
            // stored, no payment fragment is shown.
            val resumePaymentData = runBlocking(EmptyCoroutineContext) {
                viewModel.getStoredData()
            }
            if (resumePaymentData != null) {
                // Tagged "PaymentFragment" so that getPaymentFragment, onNewIntent and
                // onActivityResult can reach it. Its listener dismisses it through onAction.
                OrderFragment.create(
                    resumePaymentData.selectedPaymentMethods,
                    returnUrl = resumePaymentData.returnUrl,
                    isDonation = resumePaymentData.isDonation,
                    itemId = resumePaymentData.itemId,
                    listener = { onAction() },
                ).show(supportFragmentManager, "PaymentFragment")
            }
        }

        // The checkout's "Add address": the delivery address form opens in place of the page while the checkout
        // sheet waits hidden, and comes back with the address once the form closes.
        val checkoutViewModel: CheckoutViewModel by viewModels()
        checkoutViewModel.openAddressFragmentEvent.observe(this) { type ->
            if (type == null) return@observe
            // Resetting the event to null consumes it, so the form does not open again when the
            // observer receives the current value later.
            checkoutViewModel.openAddressFragmentEvent.value = null
            checkoutViewModel.addressType = type
            checkoutViewModel.selectedAddress = null
            (supportFragmentManager.findFragmentByTag("CHECKOUT") as? DialogFragment)?.dialog?.hide()
            // The checkout dialog is hidden rather than dismissed, so it keeps its state while the
            // page is made invisible and the form is added on the back stack, where back pops it.
            binding.root.visibility = View.INVISIBLE
            supportFragmentManager.beginTransaction().add(android.R.id.content, XmlCheckoutAddressFragment.newInstance(type), "ADDRESS")
                .addToBackStack(null).commit()
        }
        // Runs on every back stack change. Whenever no "ADDRESS" fragment is present, the page and
        // any "CHECKOUT" dialog are shown again, even if they were never hidden.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.findFragmentByTag("ADDRESS") == null) {
                binding.root.visibility = View.VISIBLE
                (supportFragmentManager.findFragmentByTag("CHECKOUT") as? DialogFragment)?.dialog?.show()
            }
        }

        // Both collectors run in lifecycleScope and are cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.collectMenuData()
        }
        lifecycleScope.launch {
            // Each checkout request opens a dialog tagged "CHECKOUT" so the address flow can hide
            // and restore it. Closing the dialog sets isReserveEnabled back to true.
            viewModel.checkoutRequests.collect { item ->
                app.checkout.CheckoutDialogFragment.newInstance(item, viewModel.savedState.get<String>("enter_from"), "adyencheckout://manufacture.example",
                    callback = object : app.checkout.CheckoutListener { override fun onCheckoutClosed() { viewModel.isReserveEnabled = true } }).show(supportFragmentManager, "CHECKOUT")
            }
        }

        // Gives the window a white status bar with dark icons.
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ResourcesCompat.getColor(resources, R.color.white, null)
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent with item_id replaces this screen: it finishes this instance and starts the
        // new one with a custom animation. Any other intent goes to the payment fragment, if one
        // is shown.
        if (intent.hasExtra("item_id")) {
            finish()
            startActivity(intent, ActivityTransitions.makeCustomAnimation(this, 2130772026, 2130772032))
        } else {
            getPaymentFragment()?.handleNewIntent(intent)
        }
    }

    // Keeps text size independent of the system font scale.
    override fun attachBaseContext(newBase: Context?) {
        // Works on a copy of the incoming configuration, and the font scale override is applied
        // before the base context is attached.
        val newConfig: Configuration = Configuration(newBase?.resources?.configuration)
        newConfig.fontScale = 1.0f
        applyOverrideConfiguration(newConfig)
        super.attachBaseContext(newBase)
    }

    private fun setupButtons() {
        with(binding) {
            ibBackMnu.setDebouncedClickListener {
                onBackNavigation()
                finish()
            }
            ibShareMnu.setDebouncedClickListener {
                // Share does nothing until the item has loaded.
                viewModel.item.value?.let { item ->
                    sharingService.shareItem(this@ManufacturerItemDetailsActivity, item)
                }
            }
            btnPositiveMnu.setDebouncedClickListener {
                viewModel.markForSale()
            }
        }
    }

    private fun handleViewModel(viewModel: ManufacturerItemViewModel) {
        viewModel.item.observe(this) { item ->
            if (item != null) {
                // Forces the data binding to rebind before the callback fills the views from the
                // new item.
                binding.invalidateAll()
                ManufacturerItemDetailsCallback(this, 2).invoke(item)
            }
        }

        // The bottom bar is hidden only while loading is true; null or false shows it.
        viewModel.loading.observe(this) { loading ->
            binding.bottomBar.visibility = if (loading == true) View.GONE else View.VISIBLE
        }

        viewModel.error.observe(this) { error ->
            if (error != null) {
                // Any non-null error closes the screen.
                finish()
            }
        }
    }

    /** Enables the reserve button only while reserving is allowed and the bag has stock. */
    fun updateReserveButton() {
        // A missing item or a null count counts as 0, which disables the button. For example, 3
        // available with isReserveEnabled true enables it.
        val available = (viewModel.item.value?.itemsAvailable ?: 0) > 0
        binding.reserveButton.isEnabled = viewModel.isReserveEnabled && available
    }

    /**
     * Restyles card i as an error placeholder. It sets error text, 16 dp vertical footer padding,
     * hidden header and action rows, and a placeholder image; i must be a valid index into
     * itemHolders.
     */
    fun showPlaceholder(i: Int) {
        with(itemHolders[i]) {
            TextViewCompat.setTextAppearance(ratingText, R.style.TextAppearance_App_DetailActivity_ErrorInfo)
            footerRow.setPadding(0.dpToPx(), 16.dpToPx(), 0.dpToPx(), 16.dpToPx())
            this.headerLayout.visibility = View.GONE
            this.actionRow.visibility = View.GONE

            coverImage.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.bg_secondary_orbit_3, null))
        }
    }

    fun loadRemainingItems(items: List<*>?) {
        // Once lastLoadedIndex reaches the last holder, for example 4 with 5 holders, the call
        // only sets allItemsLoaded.
        if (lastLoadedIndex >= itemHolders.size - 1) {
            allItemsLoaded = true
        } else {
            // items must not be null on this branch. Each index after lastLoadedIndex that has not
            // been recorded yet gets a coroutine that records it only if isItemVisible finds it on
            // screen.
            for (index in (lastLoadedIndex + 1) until items!!.size) {
                if (index !in loadedIndices) {
                    if (index < items.size) {
                        lifecycleScope.launch {
                            if (isItemVisible(this@ManufacturerItemDetailsActivity, index)) {
                                loadedIndices.add(index)
                                // lastLoadedIndex ends at the index recorded last, which sets
                                // where the next call starts.
                                lastLoadedIndex = index
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 1245 are passed on, and only when a payment fragment is
        // present.
        if (requestCode == 1245) {
            getPaymentFragment()?.handleActivityResult(resultCode, data)
        }
    }

    /**
     * Returns null when no fragment has this tag or when it is not an OrderFragment.
     */
    fun getPaymentFragment() = supportFragmentManager.findFragmentByTag("PaymentFragment") as? OrderFragment

    override fun handlePayment(
        paymentProvider: PaymentProvider,
        action: Action?,
        satispayPayload: SatispayPayload?,
    ) {
        // Does nothing when no payment fragment is shown.
        getPaymentFragment()?.handlePayment(paymentProvider, action, satispayPayload)
    }

    override fun onAction() {
        // Skips dismissal while the activity is finishing or destroyed, and for a fragment that is
        // not added.
        if (!this.isFinishing && !this.isDestroyed) {
            getPaymentFragment()?.let {
                if (it.isAdded) {
                    it.dismiss()
                }
            }
        }
    }

    /** Leaving the screen reports which FAQs were seen, unfolded or followed. */
    fun onBackNavigation() = trackFaqInteractions()

    /**
     * Sends up to three events, each only when its list has entries. The link event carries no
     * store id, and the lists are not cleared here, so a second call sends them again.
     */
    fun trackFaqInteractions() {
        if (seenFaqs.isNotNullOrEmpty()) {
            viewModel.trackEvent(
                event = AnalyticsEvent.TEMP_ACTION_SEE_ITEM_FAQ,
                properties = mapOf(
                    AnalyticsProperty.SEEN to seenFaqs,
                    AnalyticsProperty.ITEM_ID to viewModel.item.value?.information?.itemId,
                    AnalyticsProperty.STORE_ID to viewModel.item.value?.store?.storeId,
                ),
            )
        }
        if (unfoldedFaqs.isNotNullOrEmpty()) {
            viewModel.trackEvent(
                event = AnalyticsEvent.TEMP_ACTION_UNFOLD_ITEM_FAQ,
                properties = mapOf(
                    AnalyticsProperty.UNFOLDED to unfoldedFaqs,
                    AnalyticsProperty.ITEM_ID to viewModel.item.value?.information?.itemId,
                    AnalyticsProperty.STORE_ID to viewModel.item.value?.store?.storeId,
                ),
            )
        }
        if (clickedFaqLinks.isNotNullOrEmpty()) {
            viewModel.trackEvent(
                event = AnalyticsEvent.TEMP_ACTION_CLICK_FAQ_LINK,
                properties = mapOf(
                    AnalyticsProperty.CLICKED to clickedFaqLinks,
                    AnalyticsProperty.ITEM_ID to viewModel.item.value?.information?.itemId,
                ),
            )
        }
    }

    override fun showCheckout(item: BasicItem, orderId: String?, isDonation: Boolean) {
        // All three checkout variants use the "CHECKOUT" tag that the address flow looks up. Only
        // the sheet variant passes no return URL.
        PaymentOptionsFragment.newCheckoutDialog(
            item = item,
            orderId = orderId,
            returnUrl = "adyencheckout://manufacture.example",
            isDonation = isDonation,
            listener = { onAction() },
        ).show(supportFragmentManager, "CHECKOUT")
    }

    override fun showCheckoutSheet(item: BasicItem, orderId: String?) {
        PaymentOptionsFragment.newCheckoutSheet(
            item = item,
            orderId = orderId,
            listener = { onAction() },
        ).show(supportFragmentManager, "CHECKOUT")
    }

    override fun showCheckoutWithReturnUrl(
        item: BasicItem,
        orderId: String?,
    ) {
        PaymentOptionsFragment.newCheckoutWithReturnUrl(
            item = item,
            orderId = orderId,
            returnUrl = "adyencheckout://manufacture.example",
            listener = { onAction() },
        ).show(supportFragmentManager, "CHECKOUT")
    }

    override fun onResume() {
        super.onResume()
        // Sends the screen event on each resume once isAvailableTracked is set, even if the item
        // is still null.
        if (viewModel.isAvailableTracked) {
            viewModel.trackScreenItem(viewModel.item.value, viewModel.openedFrom)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        backCallback.remove()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Touches binding, so it relies on onCreate having inflated it.
        binding.bottomBar.visibility = View.GONE
    }

}
