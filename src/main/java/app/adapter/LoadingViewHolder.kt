package app.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The spinner row shown at the end of a list while the next page loads. */
class LoadingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
