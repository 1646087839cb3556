/*
 * Caches the root view and the five views a store card binds, each looked up once by id. The
 * distance text goes into the view with id textPickNGo.
 */
package app.discover.browsebuckets

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R

class StoreViewHolder(
    v: View,
) :
    RecyclerView.ViewHolder(v) {
    val view: View = v
    val storeName: TextView = v.requireViewById(R.id.storeName)
    val branch: TextView = v.requireViewById(R.id.branch)
    val distance: TextView = v.requireViewById(R.id.textPickNGo)
    val storeLogo: ImageView = v.requireViewById(R.id.logo)
    val storeCover: ImageView = v.requireViewById(R.id.coverImage)
}
