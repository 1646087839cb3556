package app.solbenia

import androidx.recyclerview.widget.RecyclerView

/** Holds one [HiddenStoreListItem] row of the hidden stores list. */
class HiddenStoreViewHolder(val row: HiddenStoreListItem) : RecyclerView.ViewHolder(row)
