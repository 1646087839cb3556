/*
 * Common base that lets ProvinceAdapter bind header rows and province rows through one bind call.
 */
package app.address

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: ProvinceAdapterItem, highlighted : Boolean)

}
