/*
 * Shows the invite-friends referral screen. onCreate inflates the layout, looks up each required
 * child, wraps them in an EditDataBinding and makes it the content view. It then connects the
 * ReferralViewModel's LiveData to InviteFriendsStateHandler instances, attaches click listeners
 * and sets up a horizontally snapping coupon list. When the current user has referral data, the
 * title, texts and coupons are filled from it, and the title is built by buildQuantityTitle.
 * onDestroy hides the lazily built loading popup and removes the back-press callback that onCreate
 * registered.
 */
package com.app.tgtg.activities.tabprofile.c2creferral.v25

import views.ViewFinder
import app.coroutines.CoroutineLauncher
import app.activities.listeners.ActionCallback
import app.analytics2.AnalyticsEvent
import app.databinding.EditDataBinding
import app.notifications.settings.ActivityInjectorBase
import app.notifications.settings.FunctionObserver
import app.payment.dialog.LoadingPopupWindow
import app.referral2.CouponAdapter
import app.referral2.InviteFriendsCallbacks
import app.referral2.InviteFriendsClickListener
import app.referral2.InviteFriendsStateHandler
import app.referral2.OpenedFrom
import app.referral2.ReferralViewModel
import app.referral2.UserImpactLoader
import app.util.DateFormatter
import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R
import com.app.tgtg.customview.GenericErrorView
import extensions.observeLifecycleEvents
import share.SharingService
import javax.inject.Inject

class InviteFriendsActivity : ActivityInjectorBase(6), InviteFriendsCallbacks {

    @Inject
    lateinit var analyticsTracker: SharingService
    /**
     * Hands the injected analyticsTracker to InviteFriendsCallbacks; reading it before injection
     * throws UninitializedPropertyAccessException, because the backing field is lateinit.
     */
    override val sharingService: SharingService get() = analyticsTracker

    val viewModel: ReferralViewModel by viewModels()
    lateinit var binding: EditDataBinding
    private lateinit var voucherAdapter: CouponAdapter
    val disposableLazy = lazy { LoadingPopupWindow(this) }
    /**
     * The popup is created only on the first read of this property, through disposableLazy.
     */
    private val loadingPopup by disposableLazy
    private val backPressedCallback = ActionCallback(this, 9)

    override fun onDestroy() {
        super.onDestroy()

        // Reading loadingPopup here creates the popup if nothing has shown it yet, so an unused
        // popup is built and then found not showing.
        if(loadingPopup.isShowing)
            loadingPopup.hide()

        backPressedCallback.remove()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and attachToRoot false; the root is attached later by
        // setContentView.
        val root = layoutInflater.inflate(2131558451, null, false)

        // A missing child view fails the same way generated view bindings do
        fun requireChild(id: Int): View =
            ViewFinder.findChildViewById(id, root)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val animationView = requireChild(2131361926) as LottieAnimationView
        val contentLayout = requireChild(2131362381) as ConstraintLayout
        val errorView = requireChild(2131362530) as GenericErrorView
        val headerText = requireChild(2131362681) as TextView
        val headerLayout = requireChild(2131362682) as ConstraintLayout
        val closeButton = requireChild(2131362867) as ImageButton
        val couponsList = requireChild(2131363382) as RecyclerView
        val scrollView = requireChild(2131363585) as ScrollView
        val stepsLayout = requireChild(2131363724) as LinearLayout
        val titleLabel = requireChild(2131363796) as TextView
        val subtitleLabel = requireChild(2131363797) as TextView
        val stepsTitle = requireChild(2131363813) as TextView
        // This view is only checked for presence, so a layout without it fails here; it is not
        // passed to the binding.
        requireChild(2131363814)
        val stepOneTitle = requireChild(2131363815) as TextView
        val stepOneText = requireChild(2131363816) as TextView
        val stepTwoTitle = requireChild(2131363817) as TextView
        val stepTwoText = requireChild(2131363818) as TextView
        val stepThreeTitle = requireChild(2131363819) as TextView
        val stepThreeText = requireChild(2131363820) as TextView
        val footerLabel = requireChild(2131363908) as TextView
        val rootLayout = root as ConstraintLayout

        binding = EditDataBinding(
            rootLayout, animationView, contentLayout, errorView, headerText, headerLayout, closeButton,
            couponsList, scrollView, stepsLayout, titleLabel, subtitleLabel, stepsTitle, stepOneTitle,
            stepOneText, stepTwoTitle, stepTwoText, stepThreeTitle, stepThreeText, footerLabel
        )
        // The binding has to be assigned before this point, because the observers and listeners
        // below all reach views through it.
        setContentView(rootLayout)

        onBackPressedDispatcher.addCallback(backPressedCallback)

        // Observing with the activity as lifecycle owner means updates stop once the activity is
        // destroyed.
        viewModel.countryName.observe(this, FunctionObserver(1, InviteFriendsStateHandler(this, 0)))

        viewModel.pendingLiveData.observeLifecycleEvents(this, InviteFriendsStateHandler(this, 1))

        binding.closeButton.setOnClickListener(InviteFriendsClickListener(this, 0))

        binding.inviteButton.setOnClickListener(InviteFriendsClickListener(this, 1))

        voucherAdapter = CouponAdapter(this)

        // PagerSnapHelper makes the horizontal list settle on one coupon at a time after a fling.
        binding.couponsList.also {
            it.setHasFixedSize(false)
            it.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            PagerSnapHelper().attachToRecyclerView(it)
        }

        // Uses the whole-screen width from the system resources; on a 1080-pixel-wide screen each
        // item is 918 pixels wide.
        voucherAdapter.itemWidth = Resources.getSystem().displayMetrics.widthPixels * 0.85f
        voucherAdapter.currencyCode = DateFormatter.formatDate(viewModel.userRepository.getUser().mobileUserReferral?.userReferralShareByDateUtc)
        binding.couponsList.adapter = voucherAdapter

        // The block runs only when the user has referral data; otherwise the error and scroll
        // views keep their inflated visibility.
        viewModel.userRepository.getUser().mobileUserReferral?.also {
            viewModel.eventTracking.track(AnalyticsEvent.SCREEN_SEND_VOUCHER)
            binding.errorView.isVisible = false
            binding.scrollView.isVisible = true
            val daysLeft =
                DateFormatter.daysSince(DateFormatter.parseDate(viewModel.userRepository.getUser().mobileUserReferral?.userReferralShareByDateUtc), true).toInt()
            var sb = SpannableStringBuilder()
            // If daysSince reports at least one day, the expired plural is used with that count,
            // for example 3 gives the three-days-expired text. Any result below 1 falls through to
            // the days-until count and the available plural.
            if (daysLeft >= 1) {
                sb = buildQuantityTitle(daysLeft, R.plurals.unique_link_title_expired_vouchers)
            } else {
                val daysToExpire = DateFormatter.daysUntil(DateFormatter.parseDate(viewModel.userRepository.getUser().mobileUserReferral?.userReferralShareByDateUtc)).toInt()
                sb = buildQuantityTitle(daysToExpire, R.plurals.unique_link_title_available_vouchers)
            }

            binding.titleText.text = sb
            binding.descriptionText.text = String.format(getString(R.string.unique_link_desc), viewModel.resolveCountryName(baseContext))
            binding.footerText.text = String.format(getString(R.string.unique_link_safety_desc), viewModel.resolveCountryName(baseContext))
            // userReferralCoupons must be non-null here, or the non-null assertion throws
            // NullPointerException.
            voucherAdapter.coupons = it.userReferralCoupons!!
            // notifyDataSetChanged redraws every item, since the whole coupon list has just been
            // replaced.
            voucherAdapter.notifyDataSetChanged()
        }


        // The load runs unless the saved openedFrom entry equals the profile value. loading is
        // posted as true before the coroutine starts, and the job runs in viewModelScope, so it is
        // cancelled when the ViewModel is cleared rather than with this activity.
        if (viewModel.stateHandle.get<String>("openedFrom") != OpenedFrom.PROFILE.value) {
            val referralViewModel = viewModel
            referralViewModel.loading.postValue(true)
            CoroutineLauncher.launch(referralViewModel.viewModelScope, null, null, UserImpactLoader(referralViewModel, null), 3)
        }

        updateContentInsets()
    }

    private fun buildQuantityTitle(daysLeft: Int, resId: Int): SpannableStringBuilder {
        // The count is passed twice: once to choose the plural form and once as the format
        // argument.
        val str = resources.getQuantityString(resId, daysLeft, daysLeft)

        val sb = SpannableStringBuilder()

        // The first line without a '%' is shown in the headline text size
        val numberString: String? = str.split("\n").firstOrNull { !it.contains("%") }
        // If every line contains '%', nothing is appended and the returned builder is empty,
        // leaving the title blank.
        if(numberString != null) {
            // indexOf returns the first match in the whole string. For "5\nvouchers left", the
            // first line without a '%' is "5", so the span covers 0 to 1.
            val start = str.indexOf(numberString)
            val end = start + numberString.length
            sb.append(str)
            // A throwaway TextView themed with the Headline1 style supplies the pixel text size
            // that the span applies.
            sb.setSpan(AbsoluteSizeSpan(TextView(ContextThemeWrapper(this, R.style.Widget_App_TextView_Headline1)).textSize.toInt()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return sb
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
