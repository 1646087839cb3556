/*
 * Shows a donation item's details and runs its payment flow, including resuming an interrupted
 * payment. onCreate builds the view binding by hand and gets the item from the launching intent:
 * either the whole item, or an id that is fetched before the screen is filled. An "itemId" intent
 * fetches the item synchronously. If the resume flag is set, the view model's init result reopens
 * the payment fragment under the tag "PaymentFragment". The payment fragment found under that tag
 * then receives new intents, activity results with request code 1245, payment actions and
 * dismissals, all forwarded by this activity. The checkout dialogs and sheets are shown under a
 * separate tag, "CHECKOUT".
 */
package com.app.tgtg.activities.donations

import app.checkout.AdyenPaymentFragment
import app.analytics2.AnalyticsEvent
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.Q_2
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import app.badge.InjectableActivity
import app.checkout.CheckoutDialogFragment
import extensions.setDebouncedClickListener
import com.adyen.checkout.components.core.action.Action
import com.app.tgtg.R
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.SatispayPayload
import app.databinding.BrowseBinding
import app.databinding.DonationBinding
import app.dispatch2.CallbackDispatcher
import app.donation.DonationClickListener
import app.donation.DonationViewModel
import app.donation.OnLayoutReadyListener
import intents.getParcelableExtraCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.charity.EmptyListener
import app.payment.dialog.ActionListener
import app.payment.dialog.PaymentHandler
import app.checkout.OrderFragment
import transitions.ActivityTransitions
import app.util.AppUtils
import views.ViewFinder

/**
 * Implements ActionListener and PaymentHandler so that payment and checkout code can call back
 * into this activity. Those calls are either forwarded to the payment fragment or open checkout
 * fragments.
 */
class DonationActivity :
    InjectableActivity(2),
    ActionListener,
    PaymentHandler,
    ActivityTransitions {
        companion object {
            const val DEFAULT_STATE = 0
        }
    
        /**
         * Scoped to this activity by viewModels(), so the view model outlives configuration
         * changes while the activity is recreated.
         */
        val viewModel: DonationViewModel by viewModels()
        /**
         * Assigned in onCreate before any other member reads it. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: DonationBinding
        /**
         * The same instance is added to the back-pressed dispatcher in onCreate and passed through
         * e() in onDestroy.
         */
        val backPressedCallback = Q_2(this, 5)
    
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Inflated with no parent and not attached. The root is handed to setContentView once
            // the binding is built.
            val view = layoutInflater.inflate(R.layout.donation, null, false)
            // Resolve every view of the layout, failing on the first one that is missing
            val bottomNav = ViewFinder.findChildViewById(2131361979, view) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361979))
            val bottomNavContent = ViewFinder.findChildViewById(2131361980, view) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361980))
            val bottomShadow = ViewFinder.findChildViewById(2131361983, view) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361983))
            val btnPositive = ViewFinder.findChildViewById(2131362049, view) as Button?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362049))
            // Typed as a plain View because it is searched for children below and then cast to
            // NestedScrollView for BrowseBinding.
            val donationDetails = ViewFinder.findChildViewById<android.view.View>(2131362330, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362330))
            // These children are looked up inside donationDetails rather than the whole layout,
            // because they belong to that nested section.
            val cardContent = ViewFinder.findChildViewById(2131362329, donationDetails) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + donationDetails.resources.getResourceName(2131362329))
            val descriptionText = ViewFinder.findChildViewById(2131362393, donationDetails) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + donationDetails.resources.getResourceName(2131362393))
            val donationLogo = ViewFinder.findChildViewById(2131362451, donationDetails) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + donationDetails.resources.getResourceName(2131362451))
            val donationName = ViewFinder.findChildViewById(2131362456, donationDetails) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + donationDetails.resources.getResourceName(2131362456))
            val learnMoreText = ViewFinder.findChildViewById(2131362977, donationDetails) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + donationDetails.resources.getResourceName(2131362977))
            val logoCard = ViewFinder.findChildViewById(2131362978, donationDetails) as CardView?
                ?: throw NullPointerException("Missing required view with ID: " + donationDetails.resources.getResourceName(2131362978))
            // The cast throws ClassCastException if the nested section's root is not a
            // NestedScrollView.
            val browseResults = BrowseBinding(
                donationDetails as NestedScrollView,
                cardContent,
                descriptionText,
                donationLogo,
                donationName,
                learnMoreText,
                logoCard
            )
            val donationImage = ViewFinder.findChildViewById(2131362348, view) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362348))
            val donationInfo = ViewFinder.findChildViewById(2131362350, view) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362350))
            val guideline = ViewFinder.findChildViewById(2131362675, view) as Guideline?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362675))
            val headerImage = ViewFinder.findChildViewById(2131362687, view) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362687))
            val ibBack = ViewFinder.findChildViewById(2131362714, view) as ImageButton?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362714))
            val infoContainer = ViewFinder.findChildViewById(2131362715, view) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362715))
            val mainContent = ViewFinder.findChildViewById(2131362990, view) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362990))
            // No lookup is needed here, because the inflated root itself is the MotionLayout.
            val root = view as MotionLayout
            val topImage = ViewFinder.findChildViewById(2131363691, view) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363691))
            // This view is only checked for presence; the result is not kept.
            if (ViewFinder.findChildViewById(2131363705, view) as TextView? == null) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363705))
            }
            val toolbarTitle = ViewFinder.findChildViewById(2131363708, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363708))
            binding = DonationBinding(
                root,
                bottomNav,
                bottomNavContent,
                bottomShadow,
                btnPositive,
                browseResults,
                donationImage,
                donationInfo,
                guideline,
                headerImage,
                ibBack,
                infoContainer,
                mainContent,
                root,
                topImage,
                toolbarTitle
            )
            // The content is set before the intent is read, so the early-finish branch below still
            // has a view on screen.
            setContentView(root)
            onBackPressedDispatcher.addCallback(backPressedCallback)
            // There are three cases: the whole item arrives as "donation"; only an id arrives as
            // "itemId" and is fetched; or neither arrives, and a toast is shown before finishing.
            val itemIsInIntent = intent.hasExtra("donation")
            if (itemIsInIntent) {
                // The !! throws NullPointerException if the extra exists but cannot be read as a
                // BasicItem.
                val passedItem = intent.getParcelableExtraCompat("donation", BasicItem::class.java)!!
                viewModel.donation = passedItem
            } else {
                if (intent.hasExtra("itemId")) {
                    val passedItem = intent.getParcelableExtraCompat("itemId", ItemId::class.java)!!.value
                    // runBlocking on the IO dispatcher blocks this thread until fetchItem returns,
                    // so the fetch has finished before the code below reads viewModel.donation.
                    runBlocking(Dispatchers.IO) { viewModel.fetchItem(passedItem) }
                } else {
                    Toast.makeText(this, R.string.error_restarting_app, Toast.LENGTH_SHORT).show()
                    finishAfterTransition()
                    // The return skips the rest of onCreate, which would otherwise read
                    // viewModel.donation even though nothing set it in this branch.
                    return
                }
            }
            // Defaults to false when the extra is absent, so the normal launch does not reopen a
            // payment.
            val resumePaymentFlow = intent.getBooleanExtra("resumePaymentFlow", false)
            // Back clears the item and publishes completion; the positive button starts the donation's checkout.
            binding.ibBack.setDebouncedClickListener {
                viewModel.clearLVMItem()
                viewModel.publishCompletion()
            }
            // Completion goes back, so the page closes.
            viewModel.completion.observe(this) { DonationClickListener(this, 0).invoke(binding.ibBack) }
            binding.btnPositive.setDebouncedClickListener(DonationClickListener(this, 1))
            if (resumePaymentFlow) {
                // Waits for initViewModel's result. A non-null result reopens the payment fragment
                // with the saved methods, return URL and item id; a null result shows nothing.
                val resumePaymentData = runBlocking { viewModel.initViewModel() }
                if (resumePaymentData != null) {
                    // The "PaymentFragment" tag must match the lookup in paymentFragment, or none
                    // of the forwarding methods below would find it.
                    OrderFragment.newInstance(
                        resumePaymentData.selectedPaymentMethods,
                        resumePaymentData.returnUrl,
                        resumePaymentData.isDonation,
                        resumePaymentData.itemId,
                        CallbackDispatcher(this, 0)
                    ).show(supportFragmentManager, "PaymentFragment")
                }
            }
            // Reads the logo URL from the current donation, which was set by one of the intent
            // branches above.
            with(viewModel.donation) {
                AppUtils.loadAvatar(information.logoPicture.currentUrl, binding.browseResults.donationLogo)
            }
            // Both the store name and the description are force-unwrapped, so a donation missing
            // either one throws NullPointerException here.
            binding.browseResults.storeName.text = viewModel.donation.store.storeNameAndBranch!!
            binding.browseResults.description.text = viewModel.donation.information.description!!
    
            // The listener is called after layout passes, when bottomNav has measured sizes. It is
            // given both bottomNav and this activity.
            val vto = binding.bottomNav.viewTreeObserver
            vto.addOnGlobalLayoutListener(
                OnLayoutReadyListener(0, binding.bottomNav, this)
            )
    
            // Runs in lifecycleScope, so it is cancelled when the activity is destroyed. It runs
            // whether or not the resume flag is set, so on resume initViewModel runs a second
            // time.
            lifecycleScope.launch { viewModel.initViewModel() }
            // Tracked on every onCreate, including recreation after a configuration change.
            viewModel.eventTrackingManager.trackEvent(AnalyticsEvent.SCREEN_DONATION)
        }
    
        /** The system bar insets, as the bottom bar and header pad themselves with them. */
        val insetsFlow get() = insetsState

        /**
         * The callback is released before super.onDestroy runs.
         */
        override fun onDestroy() {
            backPressedCallback.e()
            super.onDestroy()
        }
    
        /**
         * setIntent is not called, so getIntent still returns the launching intent. The new one
         * only reaches the payment fragment, and is dropped if no fragment is shown.
         */
        override fun onNewIntent(intent: Intent) {
            super.onNewIntent(intent)
            paymentFragment?.handleNewIntent(intent)
        }
    
        /**
         * Only request code 1245 is forwarded to the payment fragment; other codes are left to
         * super.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            when (requestCode) {
                1245 -> paymentFragment?.handleActivityResult(resultCode, data)
            }
        }
    
        /**
         * Queried from the fragment manager on every read. It is null when nothing has that tag or
         * the fragment is not an AdyenPaymentFragment, because of the as? cast.
         */
        val paymentFragment: AdyenPaymentFragment?
            get() = supportFragmentManager.findFragmentByTag("PaymentFragment") as? AdyenPaymentFragment
    
        /**
         * Does nothing when no payment fragment is shown; otherwise it passes the provider, the
         * action and the Satispay payload through unchanged.
         */
        override fun handlePayment(provider: PaymentProvider, action: Action?, redirectUrl: SatispayPayload?) {
            paymentFragment?.handlePayment(provider, action, redirectUrl)
        }
    
        /**
         * The three checkout methods share the "CHECKOUT" tag and an EmptyListener. This one also
         * passes a fixed return URL and the adyenItem flag.
         */
        override fun showCheckoutDialog(item: BasicItem, orderId: String?, adyenItem: Boolean) {
            CheckoutDialogFragment
                .createCheckoutDialog(
                    item,
                    orderId,
                    "adyencheckout://itemview.example",
                    adyenItem,
                    EmptyListener()
                )
                .show(this.supportFragmentManager, "CHECKOUT")
        }
    
        /**
         * Unlike the dialog variants, the sheet is created without a return URL.
         */
        override fun showCheckoutSheet(item: BasicItem, orderId: String?) {
            CheckoutDialogFragment.
                createCheckoutSheet(item, orderId, EmptyListener())
                .show(this.supportFragmentManager, "CHECKOUT")
        }
    
        /**
         * Passes the same fixed return URL as showCheckoutDialog but no adyenItem flag.
         */
        override fun showCheckoutDialogWithReturn(item: BasicItem, orderId: String?) {
            CheckoutDialogFragment
                .createCheckoutDialogWithReturn(
                    item,
                    orderId,
                    "adyencheckout://itemview.example",
                    EmptyListener()
                )
                .show(this.supportFragmentManager, "CHECKOUT")
        }
    
        /**
         * Fragment transactions on a finishing or destroyed activity can throw
         * IllegalStateException, so those states are skipped. The getter is read once into a local
         * so the same instance is checked and dismissed.
         */
        override fun onAction() {
            if (!isFinishing && !isDestroyed) {
                val paymentFragment = this.paymentFragment
                if (paymentFragment != null && paymentFragment.isAdded) {
                    paymentFragment.dismiss()
                }
            }
        }
}
