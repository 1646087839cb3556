/*
 * Handles animation ends, loaded items and clicks for PurchaseSuccessFragment, chosen by variant.
 * Variant 0 chains to variant 2 through an AnimationEndListener. Variant 2 builds the share
 * buttons, sets the view model's file provider and posts TransitionRunnable variant 1. Variant 1
 * stores a recommended item. Variants 3 and above continue the activity flow.
 */
package sharing

import android.os.Handler
import android.os.Looper
import android.transition.Scene
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.item.viewmodel.ScreenName
import app.util.AnimationEndListener
import app.util.AppUtils
import com.app.tgtg.activities.postpurchase.success.purchase.PurchaseSuccessFragment
import com.app.tgtg.model.remote.item.response.BaseItemMnuV2

class ViewCallback(
        private val fragment: PurchaseSuccessFragment,
        private val variant: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (variant) {
            // The first animation has ended: shrink the cover image back to its size
            0 -> {
                // This cast only checks the type; the animation object is not used further.
                value as Animation
                val cover = (fragment.binding!!.container as FrameLayout).findViewById<ImageView>(2131362739)
                // Width goes from scaleFactor to 1 and height from 1.8 to 1 over 200 ms. Because
                // fillAfter is false, the final transform is not kept once the animation ends.
                val scaleDown = ScaleAnimation(fragment.scaleFactor, 1F, 1.8F, 1F, 1, 0.5F, 1, 0F).apply {
                    duration = 200
                    fillAfter = false
                }
                scaleDown.setAnimationListener(AnimationEndListener(onEnd = ViewCallback(fragment, 2)))
                cover.startAnimation(scaleDown)
            }

            // A recommended item has been loaded
            1 -> {
                (value as BaseItemMnuV2?)?.also {
                    // A null value skips this whole block, so nothing is tracked and no state
                    // changes.
                    fragment.successViewModel.analytics.trackEvent(
                            AnalyticsEvent.SCREEN_RECOMMENDATION,
                            mapOf(
                                    AnalyticsProperty.ITEM_ID to it.itemId,
                                    AnalyticsProperty.SCREEN to ScreenName.SCREEN_RECOMMENDATION.pageName()
                            )
                    )

                    fragment.item = it
                    fragment.activityViewModel.pendingOrderId = it.itemId.value
                    // If ActionRunnable variant 2 already ran without an item, it set isReady, so
                    // the popup opens here; otherwise that runnable opens it later.
                    if (fragment.isReady) {
                        fragment.showSharePopup()
                    }
                }
            }

            // The cover animation has ended: swap in the share buttons
            2 -> {
                value as Animation
                val rootLayout = fragment.binding!!.rootLayout as FrameLayout
                val buttons = fragment.layoutInflater.inflate(2131558828, null)
                val buttonContainer = buttons.findViewById<LinearLayout>(2131363443)
                val sharingService = fragment.sharingService
                sharingService.buttonSize = AppUtils.dpToPx(44)
                // The launchers dereference fileProvider with !!, so a share can only start after
                // this line has run.
                fragment.successViewModel.fileProvider = sharingService
                for (button in sharingService.createButtons()) {
                    buttonContainer.addView(button)
                    fragment.shareButtons.add(button)
                    // Each button is also added to shareButtons; the list is appended to on every
                    // run and never cleared here.
                    button.setOnClickListener(ShareButtonClickListener(fragment, 1))
                }
                if (fragment.activityViewModel.shouldHighlight()) {
                    buttons.findViewById<TextView>(2131363574).text = fragment.getString(2132019273)
                    val image: ImageView = buttons.findViewById(2131362739)
                    fragment.startImageAnimation(image)
                }
                val scene = Scene(rootLayout, buttons)
                // Even with a zero delay, the transition is deferred to a later pass of the main
                // looper, after this animation callback returns.
                Handler(Looper.getMainLooper()).postDelayed(TransitionRunnable(fragment, scene, 1), 0L)
            }

            3 -> {
                value as View
                // Variant 3 differs from the default only by enabling the pending state before
                // proceeding.
                fragment.activityViewModel.enablePendingState = true
                fragment.activityViewModel.proceed()
            }

            else -> {
                value as View
                fragment.activityViewModel.proceed()
            }
        }
    }
}
