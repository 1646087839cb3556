/*
 * The shared RecyclerView holder type that ItemListAdapter's card holders extend.
 */
package app.items.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class CardHolderBase(
    itemView: View,
) : RecyclerView.ViewHolder(itemView)
