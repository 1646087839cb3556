package com.app.tgtg.activities.locationpicker

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.location.MultiModeAnimatorListener
import app.location.OverlayAnimatorUpdateListener

/**
 * Drawn over the location picker's map: the search circle around the chosen point and the pin in
 * its centre. The map is zoomed so that the circle of [radiusMeters] fills the same share of the
 * view, so the circle keeps its size on screen; [animatedValue] pulses it while the radius changes.
 */
class LocationPickerOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    var radiusMeters: Double = 0.0
        private set
    var animatedValue: Float = 1f
    var animationOffset: Float = 0f
    var isAnimationActive: Boolean = false
    var isChangingDistance: Boolean = false
        private set
    var isOverlayShown: Boolean = true
        private set

    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.argb(0x33, 0x00, 0x61, 0x5F)
    }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.rgb(0x00, 0x61, 0x5F)
    }
    private val pin = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x00, 0x61, 0x5F) }

    fun setRadius(meters: Double) {
        radiusMeters = meters
        invalidate()
    }

    /** While the distance slider moves the circle pulses once; when it stops it settles back. */
    fun setChangingDistance(changing: Boolean) {
        if (isChangingDistance == changing) return
        isChangingDistance = changing
        if (changing) {
            val animator = ValueAnimator.ofFloat(1f, 0.9f, 1f)
            animator.duration = 300L
            animator.interpolator = DecelerateInterpolator()
            animator.addUpdateListener(OverlayAnimatorUpdateListener(this, animator, 1))
            animator.addListener(MultiModeAnimatorListener(this, 1))
            animator.start()
        }
    }

    fun showOverlay() {
        isOverlayShown = true
        animate().alpha(1f).setDuration(200L).start()
    }

    fun hideOverlay() {
        isOverlayShown = false
        animate().alpha(0f).setDuration(200L).start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f - animationOffset
        if (radiusMeters > 0) {
            val r = minOf(width, height) * CIRCLE_SHARE / 2f * animatedValue
            canvas.drawCircle(cx, height / 2f, r, fill)
            canvas.drawCircle(cx, height / 2f, r, stroke)
        }
        canvas.drawCircle(cx, cy, 6 * resources.displayMetrics.density, pin)
    }

    companion object {
        private const val CIRCLE_SHARE = 0.8f
    }
}
