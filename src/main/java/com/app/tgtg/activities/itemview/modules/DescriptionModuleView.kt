package com.app.tgtg.activities.itemview.modules

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.databinding.DescriptionModuleBinding
import app.ui.resources.DrawableResolver.getDrawable as loadDrawable
import app.itemview.BaseItemView
import app.util.dpToPx

/**
 * Builds description tags at runtime; both constructors inflate DescriptionModuleBinding into this view,
 * so binding is set once construction returns.
 */
class DescriptionModuleView : BaseItemView {
    var binding: DescriptionModuleBinding

    var displayMode: Int = 0
    var trackEvent: ((AnalyticsEvent, Map<AnalyticsProperty, Any>) -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = DescriptionModuleBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DescriptionModuleBinding.inflate(LayoutInflater.from(context), this)
    }


    /**
     * Returns a detached tag that the caller must add to a LinearLayout parent. Every tag,
     * including the last, gets an 8dp end margin.
     */
    fun createTag(text: String): TextView {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            marginEnd = dpToPx(8)
        }

        // The theme is wrapped into the context because a view reads its style attributes only
        // when it is constructed.
        return TextView(ContextThemeWrapper(context, 2132083159)).apply {
            this.layoutParams = layoutParams
            background = loadDrawable(context, 2131231460)
            this.text = text
        }
    }

    /** A detached info row showing [text], for the caller to add to its info rows layout. */
    fun createInfoRow(text: String): app.payment.dialog.InfoRowView =
        app.payment.dialog.InfoRowView(context).apply {
            title = text
            bindViews()
        }

    companion object {
        /** Compose stability marker of the module, as the shared animator listener reads it. */
        const val DEFAULT_INDEX = 0
    }
}
