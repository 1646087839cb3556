/*
 * Builds the consent details dialog in code: a top bar with the title and a close button, then a
 * ScrollView whose single vertical child, llContent, receives the sections.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.binding.ViewBinding
import com.app.tgtg.R

/** The consent details dialog: a title, a close button and the sections' list. */
class DetailsBinding(
    private val rootView: LinearLayout,
    val tvTitle: TextView,
    val btnClose: ImageButton,
    val llContent: LinearLayout,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DetailsBinding {
            val context = inflater.context
            val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val bar = LinearLayout(context)
            val title = TextView(context).apply { textSize = 20f }
            val close = ImageButton(context).apply {
                // The close button uses AppCompat's clear icon; the content description gives
                // screen readers a label for a button that has no text.
                setImageResource(androidx.appcompat.R.drawable.abc_ic_clear_material)
                contentDescription = context.getString(R.string.login_screen_close)
            }
            // Zero width with weight 1 lets the title take all the space the close button leaves.
            bar.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            bar.addView(close)
            val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val scroll = ScrollView(context).apply { addView(content) }
            root.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Zero height with weight 1 makes the scroll view fill the height under the bar, so
            // long content scrolls while the bar stays put.
            root.addView(scroll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            // A null parent with attachToParent true attaches nothing, and the binding is still
            // returned.
            if (attachToParent) parent?.addView(root)
            return DetailsBinding(root, title, close, content)
        }
    }
}
