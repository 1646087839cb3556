package com.app.tgtg.customview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import animation.ItemWrapper

/** A text that shows [collapsedLines] lines and expands to its full height, animated, on tap. */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyle) {

    var collapsedLines: Int = DEFAULT_VALUE
    var isExpanded: Boolean = false
        private set

    init {
        maxLines = collapsedLines
        setOnClickListener { toggle() }
    }

    private var originalText: CharSequence = ""
    private var expandActivatedCallback: Any? = null

    /** Shows [text] collapsed to [collapsedLines] lines. */
    fun setOriginalText(text: CharSequence) {
        originalText = text
        isExpanded = false
        maxLines = collapsedLines
        this.text = text
    }

    /** Keeps [callback] (the screen's expand listener) for as long as this view shows the text. */
    fun setExpandActivatedCallback(callback: Any?) {
        expandActivatedCallback = callback
    }

    /** Expands or collapses, animating the height between the two line counts. */
    fun toggle() {
        val from = height
        isExpanded = !isExpanded
        maxLines = if (isExpanded) Int.MAX_VALUE else collapsedLines
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val to = measuredHeight
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = 250L
        animator.addUpdateListener(ItemWrapper(this, 8))
        animator.start()
    }

    companion object {
        const val DEFAULT_VALUE = 4
    }
}
