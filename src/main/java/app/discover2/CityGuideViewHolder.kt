/*
 * Keeps a city guide card's binding together with its adapter, so the card's click listener can
 * reach onGuideClick.
 */
package app.discover2

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonBarBinding

class CityGuideViewHolder(
	val cityGuideAdapter: CityGuideAdapter,
	val binding: ButtonBarBinding
) : RecyclerView.ViewHolder(binding.rootView as CardView)
