/*
 * Runs the purchase success screen: a short intro animation that gives way to a share popup.
 * onViewCreated may start loading a recommended item into item, routes share intents to
 * startActivity, adds the bought quantity to the stored bag count once, and posts a delayed scale
 * animation. When that animation ends, showSharePopup builds the popup from item and moves the
 * root to it, and fadeInButton wires the continue button. Share buttons come from SharingService,
 * which is also stored as the ShareViewModel's shareContext; tapping one opens showShareTargets.
 * mainHandler callbacks are removed and binding is cleared in onDestroyView, so later steps check
 * or need binding.
 */
package com.app.tgtg.activities.postpurchase.success.purchase

import javax.inject.Inject
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Scene
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import callbacks.CallbackManager
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.response.BaseItemMnuV2
import app.databinding.ShapeImageBindingBase
import databinding.ViewFrameBinding
import app.payment.dialog.LoadingPopupWindow
import app.payment.dialog.ShareBottomSheetDialog
import extensions.formatPriceTimes
import extensions.observeLifecycleEvents
import extensions.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.postpurchase.PostPurchaseViewModel
import app.userstate.AppPreferences
import app.injection.InjectingFragment as BaseShareFragment
import sharing.ShareViewModel
import sharing.ShareTarget
import share.SharingService
import app.util.AnimationEndListener
import utils.dpToPx
import utils.isNullOrEmptyText
import utils.loadImage
import utils.loadRestImage
import utils.setStatusBarStyle
import views.ViewFinder

class PurchaseSuccessFragment : BaseShareFragment(), DialogInterface.OnCancelListener {
    /**
     * Supplies the share buttons and serves as the view model's shareContext while the popup is
     * shown.
     */
    @Inject lateinit var sharingService: SharingService
    val activityViewModel by activityViewModels<PostPurchaseViewModel>()
    /**
     * Scoped to this fragment; holds the recommended items, the share intent events, shareContext
     * and callbackManager, and onDestroy clears the last two.
     */
    val successViewModel by viewModels<ShareViewModel>()

    /**
     * Read when the popup is built; if the recommended load has not delivered by then, the popup's
     * fields are filled from null.
     */
    internal var item: BaseItemMnuV2? = null
    internal var binding: ViewFrameBinding? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Together with the savedInstanceState check, keeps one purchase from being added to the bag
     * count twice.
     */
    private var bagCountAdded = false
    private lateinit var callbackManager: CallbackManager
    internal var isReady = false
    /**
     * Tapped buttons are made unclickable and only made clickable again in onCancel.
     */
    internal val shareButtons = arrayListOf<Button>()
    /**
     * Horizontal end scale of the intro animation; 1.8 by default and 1.4 for manufacturer items.
     */
    internal var scaleFactor = 1.8f
    /**
     * Created on first access, which here is the hide() call in onResume.
     */
    internal val resumeAction by lazy {
        LoadingPopupWindow(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        requireActivity().window.setStatusBarStyle(
            requireActivity(), 2131099685, true
        )
        // Inflated without a parent; the root must be a FrameLayout for the cast to succeed.
        val view = layoutInflater.inflate(2131558826, null, false)
        val rootLayout = view as FrameLayout
        val detailsView = ViewFinder.findChildViewById(2131363395, view)
        if (detailsView == null) {
            val resourceName = view.resources.getResourceName(2131363395)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Attaches the data-binding class to the existing child view rather than inflating a new
        // one.
        val viewShape = DataBindingUtil.bind<ShapeImageBindingBase>(detailsView)!!
        binding = ViewFrameBinding(rootLayout, rootLayout, viewShape)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recommended manufacturer items are only loaded for users that have an e-mail and can be reached.
        if (successViewModel.repository.getSettings().showManufacturerItems) {
            // Assumes the host activity is a PostPurchaseActivity.
            val postPurchaseActivity = requireActivity() as PostPurchaseActivity
            // All three clauses must hold: an email; a phone number or enabled notifications; and
            // API below 33, enabled notifications or the push notification flow preference. E.g.
            // email and phone on API 34 with notifications off and the preference false fails the
            // last clause, so nothing is loaded.
            if (!postPurchaseActivity.viewModel.user.email.isNullOrEmptyText() &&
                (!postPurchaseActivity.viewModel.user.phoneNumber.isNullOrEmptyText() ||
                        NotificationManagerCompat.from(postPurchaseActivity).areNotificationsEnabled()) &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                        NotificationManagerCompat.from(postPurchaseActivity).areNotificationsEnabled() ||
                        AppPreferences.isEnablePushNotificationFlow())) {
                // Only the first recommended item is kept; an empty list sets item to null.
                successViewModel.events.observeLifecycleEvents(viewLifecycleOwner) { recommendedItems ->
                    item = recommendedItems.firstOrNull()
                }
                val shareViewModel = successViewModel
                val itemId = activityViewModel.savedStateHandle.get<ItemId>("ITEM_ID")
                // Runs on the IO dispatcher in the view model's scope; results arrive through the
                // events observed above.
                shareViewModel.viewModelScope.launch(Dispatchers.IO) {
                    shareViewModel.loadRecommendedManufacturerItems(itemId)
                }
            }
        }

        // A fresh CallbackManager per view is shared with the view model, and onActivityResult
        // forwards results to it.
        callbackManager = CallbackManager()
        successViewModel.callbackManager = callbackManager
        val shareIntentObserver = Observer<Intent> { startActivity(it) }
        val snapchatObserver = Observer<Intent> { startActivity(it) }
        successViewModel.shareIntent.observeEvent(viewLifecycleOwner, shareIntentObserver)
        successViewModel.snapchatSharing.observeEvent(viewLifecycleOwner, snapchatObserver)
        // E.g. a stored count of 5 and a QUANTITY of 3 saves 8; a missing QUANTITY adds 0.
        if (savedInstanceState == null && !bagCountAdded) {
            bagCountAdded = true
            AppPreferences.getUserData().apply {
                magicBagCount += activityViewModel.savedStateHandle.get<Int>("QUANTITY") ?: 0
                AppPreferences.setUserData(this)
            }
        }

        val frameBinding = binding!!
        frameBinding.viewShape.apply {
            if (activityViewModel.isManufacture()) {
                tvTitle.text = getString(2132019273)
                image.applyCoverStyle()
                scaleFactor = 1.4f
            }
            image.animate().alpha(1f).setDuration(200)
        }
        // X grows from 1 to scaleFactor and Y from 1 to 1.8 over 300 ms, pivoting on the
        // horizontal centre and top edge; the scale is dropped when it ends.
        val scaleAnimation: Animation = ScaleAnimation(
            1f, scaleFactor, 1f, 1.8f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.0f)
        scaleAnimation.duration = 300
        scaleAnimation.fillAfter = false
        // The popup is only built if the view still exists when the animation ends.
        scaleAnimation.setAnimationListener(AnimationEndListener(onAnimationEnd = {
            if (binding != null) showSharePopup()
        }))
        // Starts 200 ms later, after the image fade has begun; onDestroyView removes this if it
        // has not run.
        mainHandler
            .postDelayed({ frameBinding.viewShape.root.startAnimation(scaleAnimation) }, 200)
    }

    override fun onDestroyView() {
        // Removing pending callbacks first stops a queued animation start or scene change from
        // reaching a cleared binding.
        mainHandler.removeCallbacksAndMessages(null)
        binding = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCancel(dialog: DialogInterface?) {
        // Lets the user pick a share button again after dismissing the target dialog.
        shareButtons.forEach { it.isClickable = true }
    }

    override fun onDestroy() {
        super.onDestroy()
        val shareViewModel = successViewModel
        // Releases the sharing service and callback manager that onViewCreated and showSharePopup
        // stored in the view model.
        shareViewModel.shareContext = null
        shareViewModel.callbackManager = null
    }

    override fun onResume() {
        super.onResume()
        // Hides the loading popup whenever the fragment comes back to the foreground.
        resumeAction.hide()
    }

    fun showSharePopup() {
        val rootLayout = binding!!.rootLayout
        val view = layoutInflater.inflate(2131558829, null)
        // Screens 700 dp tall or less get tighter margins further down.
        val isSmall = requireContext().resources.configuration.screenHeightDp <= 700

        val linShareButtons = view.findViewById<LinearLayout>(2131363443)

        sharingService.apply {
            // The service is configured and stored as shareContext before its buttons are read, so
            // showShareTargets can find it when one is tapped.
            parentLayoutHeight = 44.dpToPx()
        }.also {
            successViewModel.shareContext = it
        }.run {
            getButtons().forEach { button->
                linShareButtons.addView(button as View)
                shareButtons.add(button as Button)
                // A tapped button opens the target dialog and stays disabled until onCancel.
                button.setOnClickListener { clickedView ->
                    showShareTargets()
                    clickedView.isClickable = false
                }
            }
        }

        val tvTitle = view.findViewById<TextView>(2131362118)
        val tvContent = view.findViewById<TextView>(2131362117)
        val ivImage = view.findViewById<ImageView>(2131362863)
        val tvPrice = view.findViewById<TextView>(2131363874)
        val tvOldPrice = view.findViewById<TextView>(2131363859)
        val btnOk = view.findViewById<Button>(2131362044)
        val btnCancel = view.findViewById<ConstraintLayout>(2131362116)
        val tvTitle2 = view.findViewById<TextView>(2131363574)
        val ivImage2 = view.findViewById<ImageView>(2131362739)

        tvTitle.text = item?.itemName
        tvContent.text = item?.subtitle
        item?.coverPicture?.currentUrl?.let { loadImage(it, ivImage) }
        // The old price is hidden when there is no value or its minor units are 0; otherwise it is
        // shown struck through.
        if (item?.itemValue == null) {
            tvOldPrice.isVisible = false
        } else {
            if (item?.itemValue?.minorUnits == 0) {
                tvOldPrice.isVisible = false
                } else {
                tvOldPrice.text = item?.itemValue.formatPriceTimes(1)
                tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
        tvPrice.text = item?.itemPrice.formatPriceTimes(1)
        // Manufacturer items get the same alternate title and cover styling in the popup as in the
        // intro.
        if (activityViewModel.isManufacture()) {
            view.findViewById<TextView>(2131363574).text = getString(2132019273)
            ivImage2.applyCoverStyle()
        }

        btnOk.text = getString(2132018725)
        btnCancel.setDebouncedClickListener { activityViewModel.finish() }

        // Shrinks the title and image margins so the popup fits short screens.
        if (isSmall) {
            tvTitle2.setLayoutParams((tvTitle2.getLayoutParams() as ConstraintLayout.LayoutParams).apply {
                bottomMargin = 8.dpToPx()
                topMargin = 8.dpToPx()
            })
            ivImage2.setLayoutParams((ivImage2.getLayoutParams() as ConstraintLayout.LayoutParams).apply {
                bottomMargin = 0.dpToPx()
                topMargin = 0.dpToPx()
            })
        }
        // Entering this scene replaces the root's content with the popup view.
        val scene = Scene(rootLayout, view)

        val coverUrl = item?.coverPicture?.currentUrl
        // Loads the cover into the intro view's image before the scene replaces it.
        loadRestImage(coverUrl, binding!!.viewShape.ivStoreCoverImage)

        // Posted rather than run directly, so the transition happens on a later pass of the main
        // loop after this method returns.
        mainHandler.postDelayed({
            TransitionManager.go(scene)
            fadeInButton()
        }, 0)
    }

    fun fadeInButton() {
        // Shares its ID with btnOk in showSharePopup, so once the scene is in the root this finds
        // the popup's button.
        val btnContinue = binding!!.root.findViewById<Button>(2131362044)

        btnContinue.animate().alpha(1f).setDuration(300)

        btnContinue.setDebouncedClickListener {
            activityViewModel.finish()
        }
    }

    fun showShareTargets() {
        val context = requireContext()
        // Relies on showSharePopup having set shareContext; onDestroy clears it.
        val shareContext = successViewModel.shareContext!!
        // Only Instagram's share targets are offered.
        val intent = Intent("android.intent.action.SEND")
        intent.type = "image/*"
        intent.setPackage("com.instagram.android")
        val packageManager = shareContext.context.packageManager
        // Only activities in that package that accept an image SEND intent are listed; if none
        // match, the dialog opens with an empty list.
        val targetList = shareContext.context.packageManager.queryIntentActivities(intent, 0)
            .map { info: ResolveInfo ->
                ShareTarget().apply {
                    icon = info.loadIcon(packageManager)
                    label = info.loadLabel(packageManager).toString()
                    activityName = info.activityInfo.name
                }
            }
        // Selections go through shareContext with a safe call, so they do nothing once it is
        // cleared; dismissal reaches onCancel through this fragment.
        ShareBottomSheetDialog(
            context = context,
            targetList = targetList,
            onStorySelected = { target -> successViewModel.shareContext?.shareStory(target) },
            onFeedSelected = { target -> successViewModel.shareContext?.shareFeed(target) },
            onDismissListener = this)
            .show()
    }

    /**
     * Swaps in a fixed drawable and resizes the view to 340 by 161 dp with a 32 dp top margin and
     * 32 dp bottom padding; the view must sit in a ConstraintLayout.
     */
    fun ImageView.applyCoverStyle() {
        setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131231355))
        val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = 340.dpToPx()
        layoutParams.height = 161.dpToPx()
        layoutParams.topMargin = 32.dpToPx()
        this.layoutParams = layoutParams
        setPadding(0, 0, 0, 32.dpToPx())
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
