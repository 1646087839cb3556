/*
 * Shows one spinner row after a paged list while loading. setShouldShowLoading adds a single
 * ProgressItem when it is turned on and the adapter is empty, and clears the group when it is
 * turned off.
 */
package app.itemadapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import listadapter.AbstractItemAdapterItem
import listadapter.ItemListAdapter

/** The group after a paged list's items: a spinning row while the next page loads. */
class FooterAdapter : ItemListAdapter() {

    fun setShouldShowLoading(show: Boolean) {
        if (!show) {
            clear()
        } else if (adapterItems.isEmpty()) {
            add(listOf(ProgressItem()))
        }
    }

    /** The spinner row, built in code. */
    class ProgressItem : AbstractItemAdapterItem() {
        override val type: Int = TYPE

        /**
         * There is no layout resource; the view is built in createView.
         */
        override fun getLayoutRes(): Int = 0

        override fun createView(parent: ViewGroup): View {
            // This is 16dp in pixels: at a density of 2.0 it gives 32 px of padding above and
            // below.
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            return FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(0, padding, 0, padding)
                addView(ProgressBar(parent.context).apply { isIndeterminate = true },
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
        }

        override fun getViewHolder(v: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(v) {}

        companion object {
            /**
             * generateViewId gives a view type that is unique in the process and shared by every
             * ProgressItem.
             */
            private val TYPE = View.generateViewId()
        }
    }
}
