/*
 * Builds the store page's details block in code as a vertical column: the description text, a
 * horizontal row with two equal halves split by a one-dp divider, and a frame 160 dp tall for the
 * map. The private root is the outer column returned by getRoot, while the public rootView is only
 * the inner badge row. inflate always adds the finished block to the given parent.
 */
package app.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.util.AppUtils

/**
 * The store page's details block: the description, the milestone badges (months on the app, a
 * divider, meals saved) and the map, which a tap on [onClickLayout] redraws.
 */
class StoreDetailBinding private constructor(context: Context) : ViewBinding {
    /**
     * The outer column is what getRoot returns; it is not the same object as the public rootView
     * below.
     */
    private val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    val tertiaryView = TextView(context)
    val rootView = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    val quinaryView = LinearLayout(context)
    val secondaryView = View(context)
    val contentView = LinearLayout(context)
    val onClickLayout = FrameLayout(context)
    val quaternaryView = FrameLayout(context)

    init {
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        root.addView(tertiaryView, LinearLayout.LayoutParams(match, wrap))
        // Width 0 with weight 1 on both halves splits the row's width equally around the divider.
        rootView.addView(quinaryView, LinearLayout.LayoutParams(0, wrap, 1f))
        // The divider is 1 dp wide and as tall as the row.
        rootView.addView(secondaryView, LinearLayout.LayoutParams(AppUtils.dpToPx(1), match))
        rootView.addView(contentView, LinearLayout.LayoutParams(0, wrap, 1f))
        root.addView(rootView, LinearLayout.LayoutParams(match, wrap))
        // The inner frame is fixed at 160 dp tall, and the outer frame wraps its height around it.
        onClickLayout.addView(quaternaryView, FrameLayout.LayoutParams(match, AppUtils.dpToPx(160)))
        root.addView(onClickLayout, LinearLayout.LayoutParams(match, wrap))
    }

    override fun getRoot(): LinearLayout = root

    companion object {
        /** Builds the block and adds it to [parent]. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): StoreDetailBinding =
            StoreDetailBinding(inflater.context).also { parent.addView(it.root) }
    }
}
