package com.app.tgtg.activities.orderview

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/** The swipe-to-confirm slider used to redeem an order: 0 to 100, snapping back unless swiped to the end. */
class OrderSwiper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = androidx.appcompat.R.attr.seekBarStyle,
) : AppCompatSeekBar(context, attrs, defStyle) {

    private var onProgressChanged: ((Float) -> Unit)? = null
    private var onSlideCompleted: (() -> Unit)? = null

    init {
        max = 100
        progress = 0
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                onProgressChanged?.invoke(value / 100f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (isConfirmed) onSlideCompleted?.invoke() else reset()
            }
        })
    }

    /** [listener] gets the progress as a fraction from 0 to 1 while the thumb moves. */
    fun setOnProgressChangedListener(listener: (Float) -> Unit) {
        onProgressChanged = listener
    }

    /** [listener] runs when the thumb is released past the confirm point. */
    fun setOnSlideCompletedListener(listener: () -> Unit) {
        onSlideCompleted = listener
    }

    /** True once the thumb has been swiped past the confirm point. */
    val isConfirmed: Boolean get() = progress > CONFIRM_AT

    fun reset() {
        progress = 0
    }

    /** Nudges the thumb a little way and back, hinting that it is to be swiped. */
    fun animatePop() {
        android.animation.ObjectAnimator.ofInt(this, "progress", 0, POP_TO, 0).apply {
            duration = 600L
            start()
        }
    }

    companion object {
        const val CONFIRM_AT = 95
        const val POP_TO = 20
    }
}
