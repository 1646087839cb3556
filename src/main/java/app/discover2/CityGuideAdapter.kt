/*
 * Shows city guide cards in a RecyclerView, each with the city name, a picture loaded from a URL
 * and a click that hands the guide to onGuideClick. The guides and onGuideClick must both be
 * assigned before the adapter is asked for a count or a bind. Every bind also sets the card's
 * width from one value held in the companion object, which is worked out on the first bind and
 * then reused.
 */
package app.discover2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonBarBinding
import app.util.AppUtils
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.CityGuide
import app.util.ScreenMetricsKt
import views.ViewFinder

class CityGuideAdapter : RecyclerView.Adapter<CityGuideViewHolder>() {
	/**
	 * The lateinit list backs both getItemCount and onBindViewHolder, so reading either before it
	 * is set throws.
	 */
	lateinit var guides: List<CityGuide>
	lateinit var onGuideClick: Function1<CityGuide, Unit>
	override fun onBindViewHolder(holder: CityGuideViewHolder, position: Int) {
		val guide = this.guides[position]
		val binding = holder.binding
		(binding.label as AppCompatTextView).text = guide.city
		AppUtils.loadRestImage(
			guide.pictureUrl,
			binding.ivCity as AppCompatImageView
		)
		(binding.button as CardView).setOnClickListener { holder.cityGuideAdapter.onGuideClick(guide) }
		val context = holder.itemView.context
		val atomicInteger = holder.itemView
		// The card width is computed once and shared by all city guide cards
		if (cachedCardWidth == -1) {
			cachedCardWidth = AppUtils.dpToPx(250)
			val calculatedWidth = (ScreenMetricsKt.getScreenBounds().width().times(0.75)
				.toInt())
			// For example, if dpToPx gives 750 and the screen bounds are 900 wide, then 900 × 0.75
			// = 675. That is not above 750, so a device isPhoneDevice rejects gets 675, while a
			// phone keeps 750.
			cachedCardWidth =
				if (calculatedWidth <= cachedCardWidth && !AppUtils.isPhoneDevice(context)) calculatedWidth else cachedCardWidth
		}
		val i = cachedCardWidth
		val layoutParams = atomicInteger.layoutParams
		// If the item view has no layout params yet, no width is set and null is assigned back.
		layoutParams?.width = i
		atomicInteger.layoutParams = layoutParams
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityGuideViewHolder {
		val root =
			LayoutInflater.from(parent.context).inflate(
				R.layout.city_guide_item,
				parent, false
			) as CardView
		// If either the container or the label view is absent from city_guide_item, creation
		// throws a NullPointerException naming that resource.
		return CityGuideViewHolder(
			this,
			ButtonBarBinding(
				root,
				root,
				ViewFinder.findChildViewById(R.id.container, root) as AppCompatImageView?
					?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.container))),
				ViewFinder.findChildViewById(R.id.label, root) as AppCompatTextView?
					?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.label))),
				2
			)
		)
	}

	override fun getItemCount(): Int {
		return this.guides.size
	}

	companion object {
		/**
		 * A value of -1 means the width is not yet computed; being static, the value lasts for as
		 * long as the process does.
		 */
		var cachedCardWidth = -1
	}
}
