/*
 * Runs the checkout sheet: a dialog whose Compose content hosts the order steps' navigation graph,
 * plus modal sheets for choosing a payment method and a parcel pickup option. onViewCreated copies
 * the launch arguments into the activity-scoped CheckoutViewModel, starts its collectors and
 * loaders, sends the purchase-started analytics and picks the first route. CheckoutNavHost turns
 * view-model flows into UI and keeps the NavHostController in checkoutFlow. handleBackPressed
 * reads that controller to decide whether to stay, pop a step or abort the checkout. The
 * companion's factories build instances through CheckoutDialogFragment, and
 * checkGooglePayAvailability publishes the payment method list, first asking the Google Pay
 * component whether it can pay when a Google Pay entry and a total are present.
 */
package app.checkout

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.base.ActivityUiState
import app.terms.state.BaseActivity
import app.checkout2.CheckoutViewModel
import app.checkout2.PaymentOptionEvent
import app.checkouthost.CheckoutHost
import app.checkout.PaymentOptionsBinding
import app.navigation.CheckoutGraphBuilder
import app.parcel.ParcelPickupBottomSheet
import app.payment.GooglePayLauncher
import app.payment.dialog.DismissListener
import app.payment.dialog.PaymentMethodDialogFragment
import app.payment.dialog.PopupDialogBuilder
import app.payment.select.PaymentMethodSelectHandler
import app.payment.sheet.PaymentMethodsBottomSheet
import app.ui.loading.LoadingOverlay
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog
import theme.AppColors
import theme.AppTypography
import app.util.getParcelableCompat
import app.web.openWebView

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.googlepay.GooglePayComponent
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.order.response.ProviderType
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.PaymentType
import com.app.tgtg.model.remote.payment.PriceSpecification
import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Acts as the checkout host and as the DismissListener of the payment method dialog; all screen
 * state lives in the shared view model, so the fields here hold only views, controllers and
 * callbacks.
 */
class PaymentOptionsFragment : HiltFragmentBase(), CheckoutHost, DismissListener {

    // ------------------------------------------------------------------ //
    // UI elements                                                          //
    // ------------------------------------------------------------------ //
    var binding: PaymentOptionsBinding? = null

    /**
     * Set on each composition of CheckoutNavHost; stays null until the Compose content first runs,
     * so handleBackPressed falls to its abort branch before then.
     */
    var checkoutFlow: NavHostController? = null

    var dialogFragment: PaymentMethodDialogFragment? = null
    /**
     * Reset to false by checkoutAborted whenever the checkout is given up.
     */
    @JvmField var isPaymentInProgress = false
    @JvmField var listener: CheckoutListener? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Created in checkGooglePayAvailability before the availability check runs, so it can be
     * non-null even when Google Pay turns out to be unavailable.
     */
    var googlePayComponent: GooglePayComponent? = null
    val viewModel: CheckoutViewModel by activityViewModels()

    /**
     * Lazy, so the wrapper is first built on access, after the activity view model can be
     * resolved, and then reused for the fragment's lifetime.
     */
    private val optionsState by lazy { PaymentOptionsState(viewModel) }

    /** The payment options screen's view of the shared checkout state. */
    fun viewModel(): PaymentOptionsState = optionsState

    /** The item this sheet is paying for (a charity's item in the charity flow). */
    fun getViewModelLazy(): androidx.lifecycle.LiveData<BasicItem?> = androidx.lifecycle.MutableLiveData(viewModel.baseItem)

    /** [PaymentOptionsContent] in R8's argument order (changed flags, composer, title). */
    fun PaymentOptionsContent(changed: Int, composer: androidx.compose.runtime.Composer, title: String) =
        app.ui.components.callComposable(composer, changed) { PaymentOptionsContent(title) }

    /** The payment methods to choose from under [title]; a tapped one becomes the selected method. */
    @androidx.compose.runtime.Composable
    fun PaymentOptionsContent(title: String) {
        // Both values are read as Compose state, so a tap that changes selectedPaymentMethod
        // recomposes the list with the new bold entry.
        val methods = viewModel.paymentMethods.collectAsState().value
        val selected = viewModel.selectedPaymentMethod.collectAsState().value
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
            androidx.compose.material3.Text(title, style = AppTypography.Title)
            // The selected entry is found with ==, so a method equal to the selected one is shown
            // in the strong style even if it is a different instance.
            methods.forEach { method ->
                androidx.compose.material3.Text(
                    method.displayName.orEmpty(),
                    style = if (method == selected) AppTypography.bodyStrong else AppTypography.body,
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth()
                        .clickable { viewModel.selectedPaymentMethod.value = method }
                        .padding(vertical = 12.dp),
                )
            }
        }
    }
    /**
     * Receives the (exception, flag) pairs posted to errorEvent, including the one sent below when
     * a manufacturer item lacks its information.
     */
    val errorObserver = ObserverDispatcher(this, 0)

    // ------------------------------------------------------------------ //
    // LIFECYCLE                                                           //
    // ------------------------------------------------------------------ //
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept for the frame layout that later hosts the Compose content; the root
        // is inflated without attaching, because the fragment attaches it itself.
        binding = PaymentOptionsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or null "item" argument leaves the stored item unchanged rather than clearing
        // it.
        val item = requireArguments().getParcelableCompat("item", BasicItem::class.java)
        if (item != null) {
            viewModel.state.put(item, "item")
        }
        // Only the exact string "donation" turns on donation mode; an absent "enter_from" gives
        // false but is still stored as null on the next line.
        viewModel.isDonation = requireArguments().getString("enter_from") == "donation"
        viewModel.state.put(requireArguments().getString("enter_from"), "enter_from")

        // Observed with the view's lifecycle owner, so errors stop reaching the observer once the
        // view is destroyed.
        viewModel.errorEvent.observe(viewLifecycleOwner, errorObserver)
        // Both collectors run in the fragment's lifecycleScope and are cancelled when the fragment
        // itself is destroyed.
        lifecycleScope.launch(block = PaymentMethodsCollector(viewModel, this))
        lifecycleScope.launch { StateCollector(viewModel, this@PaymentOptionsFragment)(this) }
        viewModel.loadPaymentMethods()
        viewModel.loadDeliveryAddress()
        // Donation and regular orders fetch their price from different loaders; both feed the same
        // price flow the sheet reads.
        if (!viewModel.isDonation) {
            viewModel.loadPriceSpecification()
        } else {
            viewModel.loadDonationPriceSpecification()
        }

        // Manufacturer items are delivered by parcel, so their pickup options are fetched up front
        // using the item id.
        if (viewModel.baseItem?.itemType == ItemType.MANUFACTURER) {
            val information = viewModel.baseItem?.information
            if (information != null) {
                viewModel.loadParcelPickupOptions(information.itemId)
            } else {
                // Without item information there is no id to query, so an error pair with flag
                // false is posted for errorObserver instead.
                viewModel.errorEvent.setValue(Pair(Exception("item null"), false))
            }
        }

        // SOURCE falls back to an empty string when no "fillerType" was stored; the other values
        // may be null when no item is set.
        val purchaseStartedParams = hashMapOf(
            AnalyticsProperty.IS_DONATION to viewModel.isDonation,
            AnalyticsProperty.SOURCE to ((viewModel.state.get("fillerType") as String?) ?: ""),
            AnalyticsProperty.ITEM_ID to viewModel.baseItem?.information?.itemId,
            AnalyticsProperty.STORE_ID to viewModel.baseItem?.store?.storeId?.value,
            AnalyticsProperty.ITEM_TYPE to viewModel.baseItem?.itemTypeForTrackingValue(),
        )
        // Extra timing and distance properties are added only for SeltaRiaItem items; other items
        // merge an empty map.
        val seltaRiaParams: Map<AnalyticsProperty, Any?> = if (viewModel.baseItem is SeltaRiaItem) {
            hashMapOf(
                AnalyticsProperty.USER_MEAL_DISTANCE_METERS to viewModel.baseItem?.let { (it.distance * 1000).toInt() },
                AnalyticsProperty.MINUTES_LEFT_TO_COLLECT to viewModel.baseItem?.let { (it.timeLeftToCollect / 60000).toInt() },
                AnalyticsProperty.MINUTES_TO_COLLECT_WHEN_LISTED to viewModel.baseItem?.let { (it.timeToCollect / 60000).toInt() },
                AnalyticsProperty.PICKUP_WINDOW_START_SECOND to viewModel.baseItem?.pickupInterval?.pickupWindowStartSecond,
            )
        } else {
            emptyMap()
        }
        // The two maps share no keys, so the merged map keeps every entry from both.
        viewModel.trackEvent(AnalyticsEvent.CORE_PURCHASE_STARTED, purchaseStartedParams + seltaRiaParams)
        viewModel.trackEvent(
            AnalyticsEvent.BRAZE_CORE_PURCHASE_STARTED,
            hashMapOf(
                AnalyticsProperty.STORE_NAME to (viewModel.baseItem?.store?.storeNameAndBranch ?: ""),
                AnalyticsProperty.ITEM_ID to viewModel.baseItem?.information?.itemId,
            ),
        )

        // The first true flag wins, checked in this order: should_cancel, then
        // no_provider_installed, then user_aborted. Each posts its follow-up action to the main
        // looper with a delay, so it runs after this method returns and the content is set. The
        // route is then DONATION for donations and CHECKOUT otherwise.
        val startDestination = when {
            requireArguments().getBoolean("should_cancel", false) -> {
                val showDialog = requireArguments().getBoolean("show_dialog", false)
                Handler(
                    Looper.getMainLooper(),
                ).postDelayed(DeferredActionRunnable(showDialog, 0, this), 500)
                if (viewModel.isDonation) OrderRoute.DONATION.route else OrderRoute.CHECKOUT.route
            }

            requireArguments().getBoolean("no_provider_installed", false) -> {
                Handler(
                    Looper.getMainLooper(),
                ).postDelayed(PaymentErrorRunnable(this, 0), 100)
                if (viewModel.isDonation) OrderRoute.DONATION.route else OrderRoute.CHECKOUT.route
            }

            requireArguments().getBoolean("user_aborted", false) -> {
                Handler(
                    Looper.getMainLooper(),
                ).postDelayed(PaymentErrorRunnable(this, 1), 500)
                if (viewModel.isDonation) OrderRoute.DONATION.route else OrderRoute.CHECKOUT.route
            }

            else -> when (viewModel.baseItem?.itemType) {
                ItemType.MANUFACTURER -> OrderRoute.CHECKOUT.route
                ItemType.CHARITY -> if (viewModel.charityTestGroup) OrderRoute.ALLERGENS.route else OrderRoute.CHARITY.route
                else -> if (viewModel.isDonation) OrderRoute.DONATION.route else OrderRoute.ALLERGENS.route
            }
        }

        // The frame layout from the binding hosts the Compose content.
        val composeView = binding!!.frameLayout
        // Ties disposal of the composition to the view tree's lifecycle, so the content survives
        // temporary detaches and is torn down with the fragment's view.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        composeView.setContent {
            CheckoutNavHost(startDestination)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun CheckoutNavHost(startDestination: String) {
        // rememberNavController returns the same controller on recomposition, so reassigning the
        // field keeps one controller for handleBackPressed and the NavHost below.
        checkoutFlow = rememberNavController()
        val isLoading by viewModel.isLoading.collectAsState()
        // These flags are owned here and handed as MutableState to the graph builder and the sheet
        // handlers, so those can open or close the sheets by writing the value.
        val showPaymentMethods = remember { mutableStateOf(false) }
        val showParcelPickupOptions = remember { mutableStateOf(false) }
        val paymentMethods = viewModel.paymentMethods.collectAsState()

        if (isLoading) {
            LoadingOverlay()
        }

        // The sheet is composed only while the flag is true, so its remembered scope, sheet state
        // and handlers are created anew each time it opens.
        if (showPaymentMethods.value) {
            val scope = rememberCoroutineScope()
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // Activities without their own UI state fall back to an empty one
            val uiState = ((requireActivity() as? BaseActivity)?.uiState
                ?: MutableStateFlow(ActivityUiState(0, 0, null))).collectAsState()
            // The list is split in two: saved Adyen payments in one list, every other provider
            // type in the other.
            val savedPaymentMethods = paymentMethods.value.filter {
                it.providerType == ProviderType.ADYEN_SAVED_PAYMENT
            }
            val otherPaymentMethods = paymentMethods.value.filter {
                it.providerType != ProviderType.ADYEN_SAVED_PAYMENT
            }
            // Keyed on the scope and sheet state, so the handler is rebuilt only when the sheet
            // itself is recreated.
            val onSelect = remember(this, scope, sheetState) {
                PaymentMethodSelectHandler(1, this, scope, sheetState, showPaymentMethods)
            }
            val onDismiss = remember(scope, sheetState) {
                SheetDismissHandler(scope, sheetState, showPaymentMethods, 0)
            }
            PaymentMethodsBottomSheet(
                sheetState,
                savedPaymentMethods,
                otherPaymentMethods,
                onSelect,
                onDismiss,
                uiState.value,
            )

            // Keyed on Unit, so the event is sent once each time the sheet enters composition,
            // with the payment types of that moment; methods with no payment type are skipped.
            LaunchedEffect(Unit) {
                val paymentTypes = paymentMethods.value.mapNotNull { it.paymentType?.name }
                viewModel.trackEvent(
                    AnalyticsEvent.SCREEN_PAYMENT_OPTIONS_LIST_PRESENTED,
                    hashMapOf(
                        AnalyticsProperty.PAYMENT_TYPES to paymentTypes,
                        AnalyticsProperty.ITEM_TYPE to viewModel.baseItem?.itemTypeForTrackingValue(),
                    ),
                )
            }
        }

        // Same pattern as the payment sheet: composed only while the flag is set, with selection
        // and dismissal handlers able to clear it.
        if (showParcelPickupOptions.value) {
            val scope = rememberCoroutineScope()
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val parcelPickupOptions by viewModel.parcelPickupOptions.collectAsState()
            val selectedOptionId by viewModel.selectedParcelPickupOptionId.collectAsState()
            val onSelect = remember(this, scope, sheetState) {
                PickupSelectionHandler(this, scope, sheetState, showParcelPickupOptions)
            }
            val onDismiss = remember(scope, sheetState) {
                SheetDismissHandler(scope, sheetState, showParcelPickupOptions, 1)
            }
            ParcelPickupBottomSheet(parcelPickupOptions, selectedOptionId, sheetState, onSelect, onDismiss)
        }

        // Safe to unwrap, since the controller was assigned at the top of this same composable.
        val navController = checkoutFlow!!
        // The paymentMethods State object and the fragment are stable, so in practice the graph is
        // rebuilt only when startDestination changes.
        val graphBuilder = remember(startDestination, this, paymentMethods) {
            CheckoutGraphBuilder(startDestination, this, paymentMethods, showPaymentMethods, showParcelPickupOptions, 2)
        }
        // The NavHost always starts at the fixed "checkout_flow" route; the chosen first step is
        // passed to CheckoutGraphBuilder instead.
        NavHost(
            navController = navController,
            startDestination = "checkout_flow",
            modifier = Modifier.background(AppColors.background),
            route = "Parent",
            builder = graphBuilder,
        )
    }

    /**
     * Called by the dialog's back callback. On ALLERGENS back does nothing, on the parcel address
     * entry it returns one step, and anywhere else, including before a controller exists, it
     * aborts, dismisses and notifies the listener.
     */
    fun handleBackPressed() {
        when (checkoutFlow?.currentBackStackEntry?.destination?.route) {
            OrderRoute.ALLERGENS.route -> {
                // disabled
            }

            // handle parcel address entry
            OrderRoute.PARCEL_ADDRESS_ENTRY.route -> {
                checkoutFlow?.popBackStack()
            }

            else -> {
                checkoutAborted("user backPressed")
                dismiss()
                listener?.onCheckoutClosed()
            }
        }
    }

    // ------------------------------------------------------------------ //
    // HELPER METHODS                                                      //
    // ------------------------------------------------------------------ //
    fun showSnackbar(
        @StringRes mainTitle: Int,
        @StringRes body: Int?,
    ) {
        // requireActivity and requireView would throw once the fragment is detached, so nothing is
        // shown then.
        if (isAdded) {
            PopupDialogBuilder(requireActivity()).apply {
                setTitleRes(mainTitle)
                setPrimaryButtonRes(R.string.error_generic_ok)
                focusable = true
                setAnchorView(requireView())
                if (body != null) {
                    setBodyRes(body)
                }
                createPopup()
            }
        }
    }

    /**
     * State is reset and the checkout is ended even when message is null; only the tracking needs
     * a message. For example, "user backPressed" is tracked as ORDER_ABORTED's string, then " :",
     * then that message.
     */
    fun checkoutAborted(message: String?) {
        isPaymentInProgress = false
        viewModel.endCheckout()

        message?.let {
            viewModel.trackEvent(
                name = AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                params = mapOf(AnalyticsProperty.CHECKOUT_ERROR_CAUSE to PaymentOptionEvent.ORDER_ABORTED.toString() + " :" + message),
            )
        }
    }

    /**
     * Unlike checkoutAborted, the cause is tracked as given, with no prefix and no change to the
     * checkout state.
     */
    fun reportError(message: String) {
        viewModel.trackEvent(AnalyticsEvent.DEBUG_CHECKOUT_FAILED, mapOf(AnalyticsProperty.CHECKOUT_ERROR_CAUSE to message))
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The shopper gave up on a payment still waiting for a third party: the payment sheet
         * tracks [reason] and aborts the order. [defaults] is R8's default mask.
         */
        @JvmStatic
        fun cancelOrder(fragment: OrderFragment, reason: String?, defaults: Int) = fragment.handleUserAborted(reason)

        /** Compose stability marker of the sheet, as the shared animator listener reads it. */
        const val bottomSheetBehavior2 = 0

        /**
         * The checkout sheet for [item]; [listener] runs when it closes. [defaults] is the mask of
         * arguments left at their default (16: not a charity order).
         */
        @JvmStatic
        fun newInstance(
            item: BasicItem,
            enterFrom: String?,
            returnUrl: String,
            fillerType: String?,
            isCharity: Boolean,
            listener: DismissCallback?,
            defaults: Int,
        ): PaymentOptionsFragment =
            CheckoutDialogFragment.newInstance(item, enterFrom, returnUrl, fillerType, if (defaults and 16 != 0) false else isCharity, listener)

        /** The sheet again after a cancelled order; [isDonation] tells the shopper why. [listener] runs when checkout closes. */
        @JvmStatic
        fun newCheckoutDialog(item: BasicItem, orderId: String?, returnUrl: String, isDonation: Boolean, listener: () -> Unit): PaymentOptionsFragment =
            CheckoutDialogFragment.newCheckoutInstance(item, orderId, returnUrl, isDonation, closeListener(listener))

        /** The sheet again to pick another payment method. */
        @JvmStatic
        fun newCheckoutSheet(item: BasicItem, orderId: String?, listener: () -> Unit): PaymentOptionsFragment =
            CheckoutDialogFragment.newInstancePaymentMethod(item, orderId, closeListener(listener))

        /** The sheet again after an unfinished redirect payment. */
        @JvmStatic
        fun newCheckoutWithReturnUrl(item: BasicItem, orderId: String?, returnUrl: String, listener: () -> Unit): PaymentOptionsFragment =
            CheckoutDialogFragment.newInstanceAdyenMethod(item, orderId, returnUrl, closeListener(listener))

        /** [newCheckoutDialog] for screens whose close callback is a [DismissCallback]. */
        @JvmStatic
        fun createCheckout(item: BasicItem, orderId: String?, returnUrl: String, showDialog: Boolean, listener: DismissCallback): PaymentOptionsFragment =
            newCheckoutDialog(item, orderId, returnUrl, showDialog) { listener.onDismiss() }

        /** [newCheckoutSheet] for screens whose close callback is a [DismissCallback]. */
        @JvmStatic
        fun createPaymentSheet(item: BasicItem, orderId: String?, listener: DismissCallback): PaymentOptionsFragment =
            newCheckoutSheet(item, orderId) { listener.onDismiss() }

        /** [newCheckoutWithReturnUrl] for screens whose close callback is a [DismissCallback]. */
        @JvmStatic
        fun createCheckoutRedirect(item: BasicItem, orderId: String?, returnUrl: String, listener: DismissCallback): PaymentOptionsFragment =
            newCheckoutWithReturnUrl(item, orderId, returnUrl) { listener.onDismiss() }

        /**
         * Adapts a plain lambda to CheckoutListener, so the factories' closers run it when the
         * checkout closes.
         */
        private fun closeListener(listener: () -> Unit) = object : CheckoutListener {
            override fun onCheckoutClosed() = listener()
        }

        /** New payment methods or prices: the list is shown again once Google Pay's availability is known. */
        @JvmStatic
        fun updatePrices(fragment: PaymentOptionsFragment, paymentMethods: List<PaymentMethods>?, priceSpecification: PriceSpecification?) =
            checkGooglePayAvailability(fragment, paymentMethods.orEmpty(), priceSpecification)

        /** The payment methods and price the sheet's flows hold now, handed on as [updatePrices] does. */
        @JvmStatic
        fun updatePriceSpecification(fragment: PaymentOptionsFragment, paymentMethods: List<PaymentMethods>?, priceSpecification: PriceSpecification?) =
            updatePrices(fragment, paymentMethods, priceSpecification)

        /**
         * Takes the first Google Pay entry from the Adyen payment method provider and builds an
         * Adyen PaymentMethod from its payload, which must be non-null. On API 23 and above, with
         * a usable total, the component is created and availability is checked asynchronously. In
         * that case this method returns without publishing, leaving that to
         * PaymentAvailabilityCallback. Every other path publishes the list directly.
         */
        @JvmStatic
        fun checkGooglePayAvailability(
            fragment: PaymentOptionsFragment,
            paymentMethods: List<PaymentMethods>,
            priceSpecification: PriceSpecification?,
        ) {
            val googlePay = paymentMethods.firstOrNull {
                it.paymentType == PaymentType.GOOGLEPAY && it.providerType == ProviderType.ADYEN_PAYMENT_METHOD
            }
            val paymentMethod = if (googlePay != null) {
                PaymentMethod.SERIALIZER.deserialize(JSONObject(googlePay.adyenPayload!!))
            } else {
                null
            }
            // Build.VERSION.SDK_INT > 22 admits API 23 and above.
            if (paymentMethod != null && Build.VERSION.SDK_INT > 22) {
                val brands = paymentMethod.brands
                // A null brand list goes on to the amount check, while an empty one skips straight
                // to the plain publish at the end.
                if (brands == null || brands.isNotEmpty()) {
                    val amount = Amount()
                    amount.currency = priceSpecification?.total?.currency
                    // The total's minor units become the Adyen amount, e.g. 350 for a 3.50 total.
                    // A missing price specification leaves the currency null and the value 0,
                    // which leads to the toast path.
                    amount.value = priceSpecification?.total?.minorUnits?.toLong() ?: 0L
                    // Google Pay needs both a currency and a non-zero amount
                    if (!amount.currency.isNullOrEmpty() && amount.value != 0L) {
                        val activity = fragment.requireActivity()
                        val googlePayLauncher = GooglePayLauncher(activity, paymentMethod, null, null)
                        val configuration = GooglePayLauncher.createConfiguration(amount, true)
                        val provider = GooglePayComponent.PROVIDER
                        // The component is stored on the fragment before availability is known.
                        fragment.googlePayComponent = provider.get(
                            activity,
                            paymentMethod,
                            configuration,
                            googlePayLauncher.callback,
                        )
                        val callback = PaymentAvailabilityCallback(fragment, googlePay, paymentMethods, 0)
                        // Checked against the application context; the callback gets the Google
                        // Pay entry and the full list so it can publish the result.
                        provider.isAvailable(fragment.requireActivity().application, paymentMethod, configuration, callback)
                        return
                    }
                    fragment.viewModel.trackEvent(
                        AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                        mapOf(
                            AnalyticsProperty.CHECKOUT_ERROR_CAUSE to
                                "${PaymentOptionEvent.GOOGLE_PAY_AVAILABLE}, amount missing in Google Pay -> ${amount.currency}",
                        ),
                    )
                    // Shows a short toast from a resource id before publishing the list unchanged.
                    Toast.makeText(fragment.requireContext(), 2132018080, Toast.LENGTH_SHORT).show()
                    // Without a usable amount, the list is still published, as on the plain path below.
                    fragment.viewModel.updatePaymentMethods(false, null, paymentMethods)
                    return
                }
            }
            fragment.viewModel.updatePaymentMethods(false, null, paymentMethods)
        }

        /**
         * The URL is compared in order with the privacy URL, the terms URL and the manufacturer
         * terms URL, and the first match opens the web view. A URL matching none of them does
         * nothing.
         */
        @JvmStatic
        fun openLegalLink(fragment: PaymentOptionsFragment, url: String) {
            if (url == fragment.viewModel.settingsRepository.getAppSettings().privacyUrl) {
                openWebView(fragment.requireActivity(), "privacy", url, 2132019730)
            } else if (url == fragment.viewModel.getTermsUrl()) {
                openWebView(fragment.requireActivity(), "termsAndConditions", url, 2132019731)
            } else if (url == fragment.viewModel.settingsRepository.getAppSettings().manufacturerTermsUrl) {
                openWebView(fragment.requireActivity(), "privacy", url, 2132019731, true)
            }
        }
    }

    // ------------------------------------------------------------------ //
    // DismissListener callback                                            //
    // ------------------------------------------------------------------ //
    override fun onDismiss() {
        // dismissAllowingStateLoss avoids the exception plain dismiss throws after the state has
        // been saved; the event is tracked even when no dialog was shown.
        dialogFragment?.dismissAllowingStateLoss()
        viewModel.trackEvent(AnalyticsEvent.ACTION_APE_INTEREST, hashMapOf(AnalyticsProperty.SELECTED to "Back_NoVoucher"))
    }

    // region Lifecycle
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog must be a BottomSheetDialog, or the cast below throws.
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs setup through BottomSheetShowListener once the dialog is shown.
        dialog.setOnShowListener(BottomSheetShowListener(this, 0))
        (dialog as AppBottomSheetDialog).onBackPressedDispatcher.addCallback(this) {
            handleBackPressed()
        }
        return dialog
    }

    // endregion
}
