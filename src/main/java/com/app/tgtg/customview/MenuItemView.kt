/*
 * A clickable settings row: a vertical title and subtitle column that takes the free width, and a
 * fixed-size round dot at the end. The title can come from android:title in XML or from setTitle.
 * The subtitle line is hidden whenever it is null or empty, and the dot stays hidden until
 * setEmailBreadcrumb(true).
 */
package com.app.tgtg.customview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** A settings row: a title, a subtitle under it (hidden while empty) and a breadcrumb dot. */
class MenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    val titleView = TextView(context)
    val subTitleView = TextView(context)
    val breadcrumbView = View(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        texts.addView(titleView)
        texts.addView(subTitleView)
        // Width 0 with weight 1 gives the text column all the space the dot does not use, pushing
        // the dot to the row's end.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // The dot is 8 dp square, e.g. 24 px at density 3.
        val dot = dp(8f)
        breadcrumbView.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(0xFFE0583C.toInt())
        }
        addView(breadcrumbView, LayoutParams(dot, dot))
        breadcrumbView.visibility = GONE
        if (attrs != null) {
            // Only android:title is read, at index 0.
            val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title))
            titleView.text = values.getText(0)
            values.recycle()
        }
        // Starts the subtitle hidden until a non-empty text is set.
        setSubTitle(null)
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setSubTitle(subTitle: String?) {
        subTitleView.text = subTitle
        // null and "" both hide the line, so an empty row shows only its title.
        subTitleView.visibility = if (subTitle.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setEmailBreadcrumb(show: Boolean) {
        // Hidden uses GONE, so the dot then takes no width.
        breadcrumbView.visibility = if (show) VISIBLE else GONE
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
