package app.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import com.app.tgtg.R

/**
 * Activity start options that play the given enter and exit animations; the one-argument forms use
 * the app's default forward slide.
 */
object ActivityTransitions {

    @JvmStatic
    fun customAnimationBundle(context: Context, enterAnim: Int, exitAnim: Int): Bundle? =
        ActivityOptionsCompat.makeCustomAnimation(context, enterAnim, exitAnim).toBundle()

    @JvmStatic
    fun defaultOptions(context: Context): Bundle? =
        customAnimationBundle(context, R.anim.slide_in_right, R.anim.slide_out_left)

    @JvmStatic fun makeCustomAnimation(context: Context, enterAnim: Int, exitAnim: Int): Bundle? = customAnimationBundle(context, enterAnim, exitAnim)
    @JvmStatic fun customAnimation(context: Context, enterAnim: Int, exitAnim: Int): Bundle? = customAnimationBundle(context, enterAnim, exitAnim)
    @JvmStatic fun customAnimationOptions(context: Context, enterAnim: Int, exitAnim: Int): Bundle? = customAnimationBundle(context, enterAnim, exitAnim)
    @JvmStatic fun customOptions(context: Context, enterAnim: Int, exitAnim: Int): Bundle? = customAnimationBundle(context, enterAnim, exitAnim)
    @JvmStatic fun animationOptions(context: Context, enterAnim: Int, exitAnim: Int): Bundle? = customAnimationBundle(context, enterAnim, exitAnim)
    @JvmStatic fun create(context: Context, enterAnim: Int, exitAnim: Int): Bundle? = customAnimationBundle(context, enterAnim, exitAnim)
    @JvmStatic fun createAnimationBundle(context: Context, enterAnim: Int, exitAnim: Int): Bundle? = customAnimationBundle(context, enterAnim, exitAnim)
    @JvmStatic fun createAnimationOptions(context: Context, enterAnim: Int, exitAnim: Int): Bundle? = customAnimationBundle(context, enterAnim, exitAnim)
    @JvmStatic fun createOptions(context: Context, enterAnim: Int, exitAnim: Int): Bundle? = customAnimationBundle(context, enterAnim, exitAnim)
    @JvmStatic fun optionsBundle(context: Context, enterAnim: Int, exitAnim: Int): Bundle? = customAnimationBundle(context, enterAnim, exitAnim)
    @JvmStatic fun getTransitionOptions(context: Context, enterAnim: Int, exitAnim: Int): Bundle? = customAnimationBundle(context, enterAnim, exitAnim)

    @JvmStatic fun createOptions(context: Context): Bundle? = defaultOptions(context)
    @JvmStatic fun optionsBundle(context: Context): Bundle? = defaultOptions(context)
    @JvmStatic fun animationBundle(context: Context): Bundle? = defaultOptions(context)
    @JvmStatic fun createTransitionOptions(context: Context): Bundle? = defaultOptions(context)
    @JvmStatic fun defaultTransitionOptions(context: Context): Bundle? = defaultOptions(context)
    @JvmStatic fun getOptions(context: Context): Bundle? = defaultOptions(context)
    @JvmStatic fun getTransitionOptions(context: Context): Bundle? = defaultOptions(context)
    @JvmStatic fun makeOptions(context: Context): Bundle? = defaultOptions(context)
    @JvmStatic fun transitionOptions(context: Context): Bundle? = defaultOptions(context)
    @JvmStatic fun transitionOptions(context: Context, enterAnim: Int, exitAnim: Int): Bundle? = customAnimationBundle(context, enterAnim, exitAnim)

    /** Plays [enterAnim] and [exitAnim] for the activity change that was just started or finished. */
    @JvmStatic
    fun overrideTransition(activity: Activity, enterAnim: Int, exitAnim: Int) {
        @Suppress("DEPRECATION")
        activity.overridePendingTransition(enterAnim, exitAnim)
    }

    @JvmStatic
    fun applySlideInTransition(activity: Activity) = overrideTransition(activity, R.anim.slide_in_right, R.anim.slide_out_left)

    @JvmStatic
    fun applyFadeInTransition(activity: Activity) = overrideTransition(activity, R.anim.fade_in, R.anim.fade_out)

    // Where the flash-sales row's first card sits while its carousel scrolls: at rest (firstX), now
    // (currentX) and fully over the row's header (lastX), and the header's margin; 0 means unmeasured.
    @JvmStatic var firstX = 0
    @JvmStatic var currentX = 0
    @JvmStatic var lastX = 0
    @JvmStatic var bucketMargin = 0

    /**
     * Follows the first card at [offset]: the header slides left at half its pace and its texts fade
     * out as the card covers it, the guideline marking the header's end keeps [bucketMargin] before
     * the card.
     */
    @JvmStatic
    fun setBucketOffset(
        offset: Int,
        bucketButton: android.view.View,
        bucketBody: android.view.View,
        browseBucket: android.view.View,
        bucketTitle: android.view.View,
        guideline: android.view.View,
        unused: Any?,
    ) {
        val range = firstX - lastX
        val covered = (firstX - offset).coerceAtLeast(0)
        val progress = if (range > 0) (covered.toFloat() / range).coerceIn(0f, 1f) else 0f
        bucketButton.translationX = -covered / 2f
        bucketBody.alpha = 1f - progress
        browseBucket.alpha = 1f - progress
        bucketTitle.alpha = 1f - progress
        (guideline as? androidx.constraintlayout.widget.Guideline)?.setGuidelineBegin((offset - bucketMargin).coerceAtLeast(0))
    }
}
