/*
 * Builds the story card in code: a clickable vertical column holding a fixed title, wrapped in a
 * frame that serves as the binding's root.
 */
package app.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

/** The manufacturer story card of the parcel feed, with its title; a tap on [aboutLayout] opens the story. */
class ChangeItemBindingB(context: Context) : ViewBinding {
    private val rootView = FrameLayout(context)
    val aboutLayout: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // A clickable column takes taps and shows pressed state even before any listener is set.
        isClickable = true
        addView(TextView(context).apply { setText(R.string.manufacturer_story_card_title) })
    }

    init {
        // The column spans the full width, and its height wraps the title.
        rootView.addView(aboutLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ChangeItemBindingB = ChangeItemBindingB(inflater.context)
    }
}
