package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A Discover row of stores: its title, the stores' cards and the "see all" button. */
class StoresRowBinding(
    val rootView: LinearLayout,
    val tvSectionTitle: TextView,
    val rvStores: RecyclerView,
    val btnBrowseBucket: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): StoresRowBinding {
            val context = inflater.context
            val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val title = TextView(context)
            val stores = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) }
            // Nothing fills or shows the "see all" (a store row's bucket has stores, not the items it would list).
            val button = TextView(context).apply { visibility = View.GONE }
            root.addView(title)
            root.addView(stores, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            root.addView(button)
            if (attachToParent) parent?.addView(root)
            return StoresRowBinding(root, title, stores, button)
        }
    }
}
