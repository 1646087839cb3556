/*
 * Applies each frame of a ValueAnimator to a target object, and the integer mode fixed at
 * construction decides how. The caller pairs a target with the mode whose branch expects that
 * target's type. onAnimationUpdate then casts the target and the frame value and writes the value
 * into a view height, layout parameter, bottom-sheet peek height, padding, progress, alpha or
 * scrim color. No state is kept between frames, so each frame is applied from the animator alone.
 */
package animation

import android.animation.ValueAnimator
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout

import app.animation.targets.AlphaTarget
import app.checkout.PaymentOptionsFragment
import app.discover.ProgressRowView
import app.discover3.DiscoverFragment
import app.drawable.AlphaDrawableHolder
import app.location.BottomSheetController
import app.browse.main.ItemFragmentHost
import app.progress.ProgressPresenter
import app.progress.ProgressView
import app.ui.color.ArgbEvaluator
import app.ui.color.ColorConstants
import androidx.core.graphics.ColorUtils

import com.app.tgtg.activities.itemview.modules.DescriptionModuleView
import com.app.tgtg.activities.itemview.modules.SoldOutStateModuleView
import com.app.tgtg.customview.ExpandableTextView
import com.airbnb.lottie.L
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.airbnb.lottie.AsyncUpdates

/**
 * target must have the type that the branch for mode casts to, or the first frame throws
 * ClassCastException. Modes 0 to 13 each have their own branch, and every other value, negatives
 * included, falls to the AlphaTarget branch.
 */
class ItemWrapper(val target: Any, val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Runs once per frame. Modes 1 to 8 need an Int animatedValue, and modes 9, 10, 12, 13 and the
     * fallback need a Float. Mode 0 reads the drawable's own animator and mode 11 reads the
     * fraction instead.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val drawable = target as LottieDrawable
                // A null setting counts as L.getDefaultAsyncUpdates(). Only when enabled is the
                // drawable redrawn; otherwise the composition layer gets the current value directly.
                val isEnabled = (drawable.asyncUpdates ?: L.getDefaultAsyncUpdates()) == AsyncUpdates.ENABLED
                if (isEnabled) {
                    drawable.invalidateSelf()
                } else {
                    // The progress is read from the drawable's own animator, not from the
                    // animation argument.
                    drawable.compositionLayer?.setProgress(drawable.animator.animatedValueAbsolute)
                }
            }

            1 -> {
                val fragment = target as PaymentOptionsFragment
                val bottomSheetBehavior2 = PaymentOptionsFragment.bottomSheetBehavior2
                val behavior = fragment.bottomSheetBehavior
                // A null behavior skips the frame without error; otherwise the animated Int
                // becomes the sheet's peek height.
                if (behavior != null) {
                    val value = animation.animatedValue
                    behavior.setPeekHeight(value as Int)
                }
            }

            2 -> {
                val textView = target as TextView
                val defaultIndex = DescriptionModuleView.DEFAULT_INDEX
                val intValue = animation.animatedValue as Int
                // Fixes the TextView's height in pixels on every frame.
                textView.height = intValue
            }

            3 -> {
                val view = target as SoldOutStateModuleView
                val defaultIndex = SoldOutStateModuleView.DEFAULT_INDEX
                val params = view.binding.contentView.layoutParams
                val intValue = animation.animatedValue as Int
                params.height = intValue
                // layoutParams is changed in place, so requestLayout is needed for the new height
                // to be measured; without it the content view keeps its old size.
                view.binding.contentView.requestLayout()
            }

            4 -> {
                val controller = target as BottomSheetController
                val defaultIndex = BottomSheetController.DEFAULT_INDEX
                val sheetBehavior = controller.sheetBehavior
                if (sheetBehavior != null) {
                    val value = animation.animatedValue
                    sheetBehavior.setPeekHeight(value as Int)
                }
            }

            5 -> {
                val host = target as ItemFragmentHost
                val bottomSheetBehaviorBuilder = ItemFragmentHost.bottomSheetBehaviorBuilder
                val rootView = host.listBinding!!.rootView
                val paddingLeft = host.listBinding!!.rootView.paddingLeft
                val paddingRight = host.listBinding!!.rootView.paddingRight
                val value = animation.animatedValue
                // Left and right padding are kept, top padding is forced to 0, and the bottom
                // padding follows the animated value.
                rootView.setPadding(paddingLeft, 0, paddingRight, value as Int)
            }

            6 -> {
                val fragment2 = target as DiscoverFragment
                val defaultCount = DiscoverFragment.defaultCount
                val bucketListRecyclerView = fragment2.binding!!.bucketListRecyclerView
                val paddingLeft2 = bucketListRecyclerView.paddingLeft
                val value2 = animation.animatedValue
                val paddingRight2 = bucketListRecyclerView.paddingRight
                val pendingCount = fragment2.pendingCount
                // Top padding is animated, while bottom padding is taken from pendingCount on
                // every frame.
                bucketListRecyclerView.setPadding(paddingLeft2, value2 as Int, paddingRight2, pendingCount)
                // Scrolling to position 0 on each frame keeps the list at its first item while the
                // top padding changes.
                fragment2.binding!!.bucketListRecyclerView.scrollToPosition(0)
            }

            7 -> {
                val rowView = target as ProgressRowView
                val defaultProgress = ProgressRowView.DEFAULT_PROGRESS
                val progressBar = rowView.binding.progressBar
                val value3 = animation.animatedValue
                progressBar.progress = value3 as Int
            }

            8 -> {
                val textView2 = target as ExpandableTextView
                val defaultValue = ExpandableTextView.DEFAULT_VALUE
                val params2 = textView2.layoutParams
                val value4 = animation.animatedValue
                textView2.layoutParams.height = value4 as Int
                // params2 is the object just changed, and assigning it back through the setter
                // makes the view apply the new height.
                textView2.layoutParams = params2
            }

            9 -> {
                val holder = target as AlphaDrawableHolder
                val transparentDrawable = AlphaDrawableHolder.transparentDrawable
                val value5 = animation.animatedValue
                // The Float fraction is scaled to the 0 to 255 alpha range and truncated, so 0.5
                // gives 127; the unscaled fraction is kept in alphaValue.
                holder.drawable.setAlpha((value5 as Float * 255.0f).toInt())
                holder.alphaValue = value5
            }

            10 -> {
                val clippableLayout = target as ClippableRoundedCornerLayout
                val factor = animation.animatedValue
                // The layout's current edges are passed unchanged, together with this frame's
                // Float factor.
                clippableLayout.a(clippableLayout.left, clippableLayout.top, clippableLayout.right, clippableLayout.bottom, factor as Float)
            }

            11 -> {
                val drawerLayout = target as DrawerLayout
                val scrimColor = ColorConstants.SCRIM
                // Uses animatedFraction, so it works whatever type the animated values have.
                // ArgbEvaluator.interpolate receives SCRIM, the fraction and 0, and the result is
                // composited with a fixed ARGB constant.
                val color = ColorUtils.compositeColors(-1728053248, ArgbEvaluator.interpolate(ColorConstants.SCRIM, animation.animatedFraction, 0))
                drawerLayout.setScrimColor(color)
            }

            12 -> {
                val progressView = target as ProgressView
                val value6 = animation.animatedValue
                progressView.setProgress(value6 as Float)
            }

            13 -> {
                val progressPresenter = target as ProgressPresenter
                val value7 = animation.animatedValue
                progressPresenter.updateProgress(value7 as Float)
            }

            else -> {
                // The Float is passed to setAlpha as is, without the 255 scaling used in mode 9.
                val alphaTarget = target as AlphaTarget
                val alpha = animation.animatedValue
                alphaTarget.drawable.setAlpha(alpha as Float)
            }
        }
    }
}
