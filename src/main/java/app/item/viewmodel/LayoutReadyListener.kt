/*
 * Does one-shot work after a view's first complete layout pass, choosing the work by kind and
 * casting the untyped data and extra to the types that kind expects. Kinds 0 and 5 pad the item
 * scroll view under the header and schedule a header slide-in. Kind 1 sizes or clamps a
 * description title. Kind 2 decides on and decorates the loyalty banner. Kinds 3 and 4 start page
 * loading from the banner height. The remaining kind loads manufacturer FAQ items. Every branch
 * reads measured sizes, which is why it waits for layout.
 */
package app.item.viewmodel

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.TranslateAnimation
import android.widget.GridLayout
import androidx.core.view.children
import extensions.applyViewPadding
import extensions.setVisibleOrGone
import app.core.BindingAction
import app.databinding.ActivityManufacturerItemDetailsBinding
import app.databinding.BannerBinding
import app.databinding.DiscoverBinding
import app.databinding.ItemViewBinding
import app.databinding.DescriptionModuleBinding
import app.discover3.DiscoverFragment
import app.discover3.ReferralComposable
import app.items.ui.IgnoreAnimationCallback
import app.listeners.ExpandClickListener
import app.runnables.ActivityRunnable
import app.tasks.BindingRunnable
import app.userstate.AppPreferences
import app.util.AnimationEndListener
import app.util.AppUtils
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.itemview.modules.DescriptionModuleView
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.tabprofile.loyaltycard.customviews.LoyaltyStampView
import com.app.tgtg.model.remote.item.response.ManufacturerItem
import kotlin.random.Random

class LayoutReadyListener(private val view: ViewGroup, private val data: Any?, private val extra: Any?, private val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregistering first makes each registration fire only once, so later layout passes,
        // including those caused by the padding changes below, don't run this code again.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // Each kind relies on data and extra having the types it casts them to, and a mismatch
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val itemViewBinding = data as ItemViewBinding
                val itemViewScrollView = itemViewBinding.itemViewScrollView
                val activity = extra as ItemViewActivity

                // This bottom padding keeps content clear of the header. For example, a 200 px
                // header with FOMO on gives 200 + dpToPx(26), which leaves room for the banner
                // that slides up 26 dp.
                val fomoLayoutHeight = if (!activity.viewModel.showFomo)
                    itemViewBinding.headerLayout.height
                else
                    itemViewBinding.headerLayout.height + AppUtils.dpToPx(26)

                itemViewScrollView.applyViewPadding(bottom = fomoLayoutHeight)

                // The header starts 1.5 header heights below its resting place, for example 180 px
                // for a 120 px header, and rises to 0.
                val animation = TranslateAnimation(0f, 0f, (itemViewBinding.headerLayout.height * 1.5).toFloat(), 0f)
                animation.duration = 500L
                // Both AnimationEndAction kinds, the navigation reveal and the FOMO slide-in, are
                // handed to the same listener.
                animation.setAnimationListener(AnimationEndListener(AnimationEndAction(activity, itemViewBinding, 0), AnimationEndAction(activity, itemViewBinding, 1)))

                // The animation is passed to ActivityRunnable kind 4, which is posted to the main
                // thread 500 ms later.
                Handler(Looper.getMainLooper()).postDelayed(
                    ActivityRunnable(activity, itemViewBinding, animation, 4),
                    500
                )
            }

            1 -> {
                val descriptionModuleView = data as DescriptionModuleView

                // Only a view whose displayMode is still 0 is measured. Setting displayMode to the
                // line count below makes later calls return here, unless the title has no lines.
                if(descriptionModuleView.displayMode != 0)
                    return

                val orderDetailBinding = extra as DescriptionModuleBinding
                val orderTitle = orderDetailBinding.titleView
                val lineCount = orderTitle.lineCount

                descriptionModuleView.displayMode = lineCount

                // Short titles hide the icon and fix the height to exactly their lines, for
                // example 3 lines of 40 px give 120 px. Titles of five or more lines are clamped
                // to 5 lines and made expandable by a tap on the action layout.
                if(orderTitle.lineCount < 5) {
                    orderDetailBinding.iconView.visibility = View.INVISIBLE
                    orderTitle.height = orderTitle.lineHeight * orderTitle.lineCount
                } else {
                    orderTitle.maxLines = 5
                    orderDetailBinding.actionLayout.setOnClickListener(ExpandClickListener(descriptionModuleView, 4))
                }
            }

            2 -> { // loyalty banner
                val loyaltyBinding = data as DiscoverBinding
                val loyaltyBanner = loyaltyBinding.cvLoyaltyBanner
                val discoverFragment = extra as DiscoverFragment

                val mobileUserLoyaltyCard = discoverFragment.discoverViewModel.userRepository.currentUser().mobileUserLoyaltyCard

                // The banner is shown only when the user has a loyalty card and the banner hasn't
                // been hidden in preferences.
                val showLoyaltyBanner = if (mobileUserLoyaltyCard != null)
                    (!AppPreferences.isLoyaltyBannerHidden())
                else
                    false

                if (showLoyaltyBanner) {
                    val preferences = AppPreferences.getPreferences()
                    // Stamps are decorated and the banner opened only when the user hasn't yet
                    // seen the banner, has no active orders, and has fewer than 9 stamps.
                    if (!preferences.getBoolean("${AppPreferences.getUserId()}_loyaltyCardBannerSeen", false) && !discoverFragment.discoverViewModel.userRepository.currentUser().hasActiveOrders && discoverFragment.discoverViewModel.userRepository.stampCount() < 9) {
                        val stampCount = discoverFragment.discoverViewModel.userRepository.stampCount()

                        // A stamp count of -1 skips decoration, but the banner is still animated
                        // open.
                        if (stampCount != -1) {
                            val stampsBox = loyaltyBanner.binding.stampsBox as GridLayout

                            // If there are fewer child views than stamps, no stamp is decorated at
                            // all rather than reading past the grid.
                            if (stampsBox.children.count() >= stampCount) {
                                repeat(stampCount) { index ->
                                    val stamp = stampsBox.getChildAt(index) as LoyaltyStampView
                                    // Random 2 or 4 px offset, placed on a random side
                                    val verticalPadding = (Random.nextInt(0, 100) % 2 + 1) * 2
                                    val horizontalPadding = (Random.nextInt(0, 100) % 2 + 1) * 2
                                    val verticalSide = Random.nextInt(0, 100) % 2
                                    val horizontalSide = Random.nextInt(0, 100) % 2
                                    // Each side test picks one edge, so only one of left/right and
                                    // only one of top/bottom gets padding. For example,
                                    // horizontalSide 1 with a padding of 4 gives right = 4 and
                                    // left = 0.
                                    val left = if (horizontalSide == 0) horizontalPadding else 0
                                    val top = if (verticalSide == 0) verticalPadding else 0
                                    val right = if (horizontalSide == 1) horizontalPadding else 0
                                    val bottom = if (verticalSide == 1) verticalPadding else 0

                                    stamp.binding.ivStampStar.setPadding(left, top, right, bottom)
                                    stamp.binding.ivStampStar.setVisibleOrGone(true)
                                }
                            }
                        }

                        discoverFragment.animateLoyaltyBanner(isOpen = true)

                        // The !! throws if the fragment's binding is null at this point.
                        val binding = discoverFragment.binding!!

                        binding.composeView.setContent {
                            ReferralComposable(discoverFragment)
                        }
                    }
                }

                // Visibility follows showLoyaltyBanner alone, whatever the inner stamp and seen
                // checks decided.
                loyaltyBanner.visibility = if (!showLoyaltyBanner) View.GONE else View.VISIBLE
            }

            3 -> {
                val discoverFragment = data as DiscoverFragment
                val discoverBannerBinding = extra as BannerBinding
                // The banner's laid-out height minus 2 px is passed to loadPage, and kinds 3 and 4
                // do exactly the same thing.
                val searchRadius = discoverBannerBinding.bannerView.height - 2

                discoverFragment.loadPage(searchRadius)
            }

            4 -> {
                val discoverFragment = data as DiscoverFragment
                val discoverBannerBinding = extra as BannerBinding
                val searchRadius = discoverBannerBinding.bannerView.height - 2

                discoverFragment.loadPage(searchRadius)
            }

            5 -> {
                // This mirrors kind 0 for the manufacturer screen, using BindingAction kind 3 with
                // IgnoreAnimationCallback and BindingRunnable kind 17 in place of the item-view
                // classes.
                val itemViewBinding = data as ActivityManufacturerItemDetailsBinding
                val itemViewScrollView = itemViewBinding.itemViewScrollViewMnu
                val activity = extra as ManufacturerItemDetailsActivity

                val fomoLayoutHeight = if (!activity.viewModel.showFomo)
                    itemViewBinding.headerLayout.height
                else
                    itemViewBinding.headerLayout.height + AppUtils.dpToPx(26)

                itemViewScrollView.applyViewPadding(bottom = fomoLayoutHeight)

                val animation = TranslateAnimation(0f, 0f, (itemViewBinding.headerLayout.height * 1.5).toFloat(), 0f)
                animation.duration = 500L
                animation.setAnimationListener(AnimationEndListener(BindingAction(itemViewBinding, 3), IgnoreAnimationCallback))

                Handler(Looper.getMainLooper()).postDelayed(
                    BindingRunnable(itemViewBinding, animation, 17),
                    500
                )
            }

            else -> {
                val activity = data as ManufacturerItemDetailsActivity
                val manufacturerItem = extra as ManufacturerItem

                // The FAQ list is passed as it is, and it is null when the manufacturer
                // information is missing.
                activity.loadRemainingItems(manufacturerItem.information.manufacturerInformation?.faqList)
            }
        }
    }
}
