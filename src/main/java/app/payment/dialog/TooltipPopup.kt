package app.payment.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.util.AppUtils

/**
 * A tooltip with a [title] and a [body], shown under its anchor; a tap outside closes it.
 * [kind] 0 places it below the anchor, any other value above it.
 */
class TooltipPopup(
    private val inflater: LayoutInflater,
    private val title: String,
    private val body: String,
    private val kind: Int,
) : PopupWindow(inflater.context) {

    init {
        val context = inflater.context
        val padding = AppUtils.dpToPx(12)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = AppUtils.dpToPx(8).toFloat()
            }
            addView(TextView(context).apply {
                text = title
                setTypeface(typeface, Typeface.BOLD)
            })
            addView(TextView(context).apply { text = body })
        }
        contentView = content
        width = LayoutParams.WRAP_CONTENT
        height = LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        elevation = AppUtils.dpToPx(4).toFloat()
        setBackgroundDrawable(GradientDrawable().apply { setColor(Color.TRANSPARENT) })
        content.setOnClickListener { dismiss() }
    }

    /** Shows the tooltip at [anchor]; nothing happens while the anchor is not attached to a window. */
    fun show(anchor: View) {
        if (anchor.windowToken == null) return
        if (kind == 0) {
            showAsDropDown(anchor)
        } else {
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            showAsDropDown(anchor, 0, -(anchor.height + contentView.measuredHeight))
        }
    }
}
