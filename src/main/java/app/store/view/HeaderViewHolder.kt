/*
 * Wraps an inflated card layout as a RecyclerView row, keeping the owning list adapter and an
 * inflater beside its binding.
 */
package app.store.view

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerCardBinding

class HeaderViewHolder(
    val adapter: StorePreviewItemListAdapter,
    private val layoutInflater: LayoutInflater,
    val binding: RecyclerCardBinding
) : RecyclerView.ViewHolder(binding.root)
