/*
 * Holds small deferred tasks as subclasses of a sealed Runnable, so each one can be handed to
 * anything that runs a Runnable. Each task takes all its inputs in its constructor and does its
 * work only when run. One slides the content back to translation zero and fades it in, adding the
 * bar's views and tooltip under a condition. The other writes a debug line and passes an event to
 * a persistence object.
 */
package app.popup

import android.util.Log
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import com.app.tgtg.customview.BottomFadingScrollView
import app.databinding.MainBinding
import kotlin.jvm.internal.Ref
import app.userstate.AppPreferences
import Eb.M0_2
import Gb.a_2
import Gb.b_2

sealed class DeferredRunnable : Runnable {
    class HideSolbeNiaBarAndTooltip(
        private val binding: MainBinding,
        private val isAnimateTooltip: Boolean,
        private val animate: Ref.BooleanRef,
        private val banner: ActiveOrderBanner,
    ) : DeferredRunnable() {
        override fun run() {
            with(binding) {
                // Content is made visible first so its slide and fade can be seen, and any running
                // Animation on it is cleared.
                content.isVisible = true
                content.clearAnimation()

                val views = mutableListOf(content)
                val solbeNiaBar = binding.solbeNia
                // animate.element is read when run executes, not at construction, so a later
                // change to the shared ref still counts.
                if ((isAnimateTooltip || animate.element) && banner.visible) {
                    views.add(solbeNiaBar.scrollView as BottomFadingScrollView)
                    views.add(solbeNiaBar.footer)
                }
                views.forEach { view ->
                    view.animate()
                        .translationY(0f)
                        .setInterpolator(LinearInterpolator())
                        .setDuration(400L)
                        .start()
                }

                val tooltip = mutableListOf(content)
                if ((isAnimateTooltip || animate.element) && banner.visible) {
                    // The tooltip fades in only while tooltipContainer is hidden.
                    if (!tooltipContainer.isVisible) {
                        tooltip.add(solbeNiaBar.tooltip)
                    }
                }

                tooltip.forEach { view ->
                    view.animate()
                        .alpha(1f)
                        .setInterpolator(LinearInterpolator())
                        .setDuration(400L)
                        .start()
                }

                // Save that we have seen tooltip for hidden stores if we animate it
                if (banner.visible && animate.element) {
                    // Only animate.element is checked here, not isAnimateTooltip, so the flag is
                    // saved only when the shared ref was set.
                    AppPreferences.setTooltipSeen(hasSeen = true)
                }
            }
        }
    }

    class Persist(
        private val persistence: b_2,
        private val event: M0_2,
        private val throwableMessage: String?,
        private val isHighPriority: Boolean,
    ) : DeferredRunnable() {
        override fun run() {
            // The debug line is written only when this tag is enabled at DEBUG level.
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "disk worker: log non-fatal event to persistence", null)
            }
            (persistence.b as a_2).c(event, throwableMessage, isHighPriority)
        }
    }
}
