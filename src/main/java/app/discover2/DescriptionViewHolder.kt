/*
 * Holds the header binding whose description text DiscoverAdapter fills in from the current
 * bucket.
 */
package app.discover2

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FavoriteItemBinding

class DescriptionViewHolder (
	val binding: FavoriteItemBinding
) : RecyclerView.ViewHolder(binding.root as LinearLayout)
