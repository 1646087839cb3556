/*
 * Reacts to animation events in one of four modes, holding its target as a KeyEvent.Callback and
 * casting it back to an overlay (modes 0 to 2) or an item activity (mode 3). The overlay modes act
 * only when the animation ends, resetting the overlay's animation state or clearing its
 * changing-distance flag. Mode 3 starts a countdown to the item's purchase end when the animation
 * starts, and at the end shows the bottom nav shadow and fades and slides the nav container in.
 * Cancel and repeat events do nothing in every mode.
 */
package app.location

import android.animation.Animator
import android.view.KeyEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.locationpicker.LocationPickerOverlay
import app.item.viewmodel.CountdownTimer
import app.util.AppUtils
import app.util.DateFormatter

/**
 * Animator listener shared by [LocationPickerOverlay] (modes 0 to 2) and [ItemViewActivity] (mode 3).
 */
class MultiModeAnimatorListener private constructor(
    private val mode: Int,
    private val target: KeyEvent.Callback,
) : Animator.AnimatorListener {

    /**
     * The overlay constructor passes the given mode through unchanged; only the activity
     * constructor fixes the mode at 3.
     */
    constructor(overlay: LocationPickerOverlay, mode: Int) : this(mode, overlay)

    constructor(activity: ItemViewActivity) : this(3, activity)

    override fun onAnimationCancel(animation: Animator) {
        when (mode) {
            TARGET_SEPARATION -> {}
            TARGET_RADIUS -> {
            }
            TARGET_PINS -> {}
            else -> {}
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            // Separation and pins both reset the offset to 0 but leave the overlay's active flag
            // set differently: true after separation, false after pins.
            TARGET_SEPARATION -> {
                val overlay = target as LocationPickerOverlay
                overlay.animationOffset = 0.0f
                overlay.isAnimationActive = true
            }
            TARGET_RADIUS -> {
                val overlay = target as LocationPickerOverlay
                overlay.setChangingDistance(false)
            }
            TARGET_PINS -> {
                val overlay = target as LocationPickerOverlay
                overlay.animationOffset = 0.0f
                overlay.isAnimationActive = false
            }
            else -> {
                val activity = target as ItemViewActivity
                activity.binding.bottomNavShadow.visibility = View.VISIBLE
                // Fades the container to full opacity and moves it 26 dp further along x over 500
                // ms, slowing toward the end.
                activity.binding.navContainer
                    .animate()
                    .alpha(1.0f)
                    .translationXBy(AppUtils.dpToPx(26).toFloat())
                    .setInterpolator(DecelerateInterpolator())
                    .setDuration(500L)
                    .start()
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (mode) {
            TARGET_SEPARATION -> {}
            TARGET_RADIUS -> {}
            TARGET_PINS -> {}
            else -> {}
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            TARGET_SEPARATION -> {}
            TARGET_RADIUS -> {}
            TARGET_PINS -> {}
            else -> {
                val activity = target as ItemViewActivity
                // The item LiveData must already hold a value when the animation starts, because
                // the non-null assertion throws otherwise.
                val endDate = DateFormatter.parse((activity.viewModel.itemLiveData.value!!).purchaseEnd)
                CountdownTimer(
                    endDate,
                    activity,
                    1,
                )
                    .start()
            }
        }
    }

    /**
     * Modes 0 to 2 select overlay handling; any other mode takes the else branches and is treated
     * as the item activity.
     */
    private companion object {
        const val TARGET_SEPARATION = 0
        const val TARGET_RADIUS = 1
        const val TARGET_PINS = 2
    }
}
