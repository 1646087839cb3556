/*
 * Wraps the reason_item header view, keeping its adapter so the button's click can be routed back
 * through it.
 */
package app.discover2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReasonItemBinding

class InvisibleButtonViewHolder(
	val adapter: DiscoverAdapter,
	val binding: ReasonItemBinding
) :
	RecyclerView.ViewHolder(binding.rootView)
