/*
 * Caches the title, icon and detail views of an applied-filter row so AppliedFilterItem can bind
 * them; each lookup throws if the layout lacks its id.
 */
package app.discover.browsebuckets

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R

class FilterViewHolder(
    v: View,
) :
    RecyclerView.ViewHolder(v) {

    val titleView: TextView = v.requireViewById(R.id.filter_title_text)
    val iconView: ImageView = v.requireViewById(R.id.filter_title_icon)
    val detailView: TextView = v.requireViewById(R.id.filter_detail_text)
}
