/*
 * Builds a two-line text block in code: the vertical root holds the title first and the body
 * second. inflate uses only the inflater's context, so the caller must attach the root itself.
 */
package app.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** A text block of the parcel feed: a title over a body, padded by the adapter. */
class IndexedItemBinding(context: Context) : ViewBinding {
    val rootLayout: LinearLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    val itemTextTitleTv: TextView = TextView(context)
    val itemTextBodyTv: TextView = TextView(context)

    init {
        // Each line spans the full width and is as tall as its text, so a long body makes the
        // block grow downward.
        rootLayout.addView(itemTextTitleTv, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        rootLayout.addView(itemTextBodyTv, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun getRoot(): LinearLayout = rootLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): IndexedItemBinding = IndexedItemBinding(inflater.context)
    }
}
