/*
 * Builds the manufacturer feed's views in code instead of inflating them: a vertical column holds
 * a header frame on top and a content frame below it, which stacks the list and the error view.
 * Callers reach the views through the public fields, and the root is attached to a parent only
 * when inflate is asked to.
 */
package app.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.customview.GenericErrorView

/** The parcel (manufacturer) feed: a header area, then the list, with the error view over it. */
class FragmentManufacturerBinding(context: Context) : ViewBinding {
    private val rootView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    val headerContainer = FrameLayout(context)
    val contentContainer = FrameLayout(context)
    val recyclerView = RecyclerView(context)
    /**
     * Starts GONE, so the list shows until the error view is made visible.
     */
    val errorView = GenericErrorView(context).apply { visibility = View.GONE }

    init {
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        rootView.addView(headerContainer, LinearLayout.LayoutParams(match, ViewGroup.LayoutParams.WRAP_CONTENT))
        contentContainer.addView(recyclerView, FrameLayout.LayoutParams(match, match))
        // It is added after the list, so the frame draws it over the list whenever it is visible.
        contentContainer.addView(errorView, FrameLayout.LayoutParams(match, match))
        // Height 0 with weight 1 gives the content frame all the height the header leaves. For
        // example, an 800 px root with a 120 px header leaves 680 px.
        rootView.addView(contentContainer, LinearLayout.LayoutParams(match, 0, 1f))
    }

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentManufacturerBinding =
            FragmentManufacturerBinding(inflater.context).also { if (attachToParent) parent?.addView(it.root) }
    }
}
