/*
 * Lists the items of one discover bucket after a single header row, which is a reason item for
 * horizontal display and a description for vertical display. updateBucket swaps the item list and
 * dispatches the diff. Binding an item works out from its pickup end time whether the card is
 * disabled and how long is left. It then hands that to SeltaRiaViewHolder.bindFlashSale, which may
 * start a countdown, and onViewRecycled cancels that countdown.
 */
package app.discover2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.util.Consumer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ItemConsumer
import app.databinding.FavoriteItemBinding
import app.databinding.ItemCardBinding2
import app.databinding.ReasonItemBinding
import app.seltaria.favorites.FavoriteChangeListener
import app.recycler.AdapterUpdateCallback
import app.store.view2.CallbackRouter
import app.dispatch.DispatchFunction
import extensions.formatDistance
import extensions.formatPriceTimes
import extensions.setDebouncedClickListener
import app.ui.text.setTextStyle
import app.util.AppUtils
import app.util.DateFormatter
import views.ViewFinder
import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

class DiscoverAdapter(
	val displayType: Orientation2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * Holds only the items; adapter position p shows bucketItems[p - 1].
	 */
	val bucketItems = ArrayList<SeltaRiaItem>()
	/**
	 * This must be set by updateBucket before a vertical header binds, because
	 * DescriptionViewHolder reads bucket.description.
	 */
	lateinit var bucket: DiscoverBucket
	lateinit var fillerType: String

	var countdownTimer: ItemConsumer? = null
	var clickListener: Consumer<Any>? = null
	var retryAction: (() -> Unit)? = null
	/** Told when a card's favourite icon is tapped, with the card's item. */
	var onFlashSaleClick: Consumer<SeltaRiaItem>? = null

	fun updateBucket(newBucket: DiscoverBucket) {
		bucket = newBucket
		fillerType = bucket.fillerType.orEmpty()

		// Entries that are not SeltaRiaItem are dropped, and null items give an empty list.
		val newBucketItems = ArrayList(bucket.items.orEmpty().filterIsInstance<SeltaRiaItem>())

		// The diff must be computed while bucketItems still holds the old entries; clearing first
		// would diff against an empty list.
		val diffCallback = SeltaRiaDiffCallback(bucketItems, newBucketItems)
		val diffResult = DiffUtil.calculateDiff(diffCallback)

		bucketItems.clear()
		bucketItems.addAll(newBucketItems)

		diffResult.dispatchUpdatesTo(AdapterUpdateCallback(this))
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is SeltaRiaViewHolder -> {
				// Position 0 is the header, so items are shifted by one
				val item = bucketItems[position - 1]

				val intervalEnd = item.pickupInterval.intervalEnd
				val millis = if (intervalEnd != null) DateFormatter.parseToMillis(intervalEnd) else null

				val now = System.currentTimeMillis()

				// For example, an end 1500 ms away with 3 items available stays enabled. An end
				// 800 ms away, a missing or unparsable end, or 0 items available each disable the
				// card.
				val disabled = millis == null || millis - now < 1000 || item.itemsAvailable < 1

				// The remaining milliseconds may be tiny or negative here, but bindFlashSale only
				// uses the countdown for enabled cards.
				val countDown = if (millis != null) {
					val timeRemaining = millis - now

					timeRemaining
				} else {
					null
				}

				SeltaRiaViewHolder.bindFlashSale(holder, holder.adapter, item, disabled, countDown)

				val binding = holder.binding
				// This block runs after bindFlashSale, so the space visibility it sets replaces
				// the one bindFlashSale chose.
				when (holder.adapter.displayType) {
					Orientation2.HORIZONTAL -> {
						binding.space.visibility = View.VISIBLE
						binding.cardTwo.layoutParams.width = AppUtils.dpToPx(182)

						binding.collectWithinTitle.setTextStyle(R.style.App_TextStyle_Caption)
						binding.collectTimer.setTextStyle(R.style.App_TextStyle_Subtitle)
						binding.outOfTime.setTextStyle(R.style.App_TextStyle_Subtitle)
						binding.textOne.setTextStyle(R.style.App_TextStyle_Body)
						binding.textSix.setTextStyle(R.style.App_TextStyle_Number)
					}

					Orientation2.VERTICAL -> {
						binding.space.visibility = View.GONE
						// -1 is ViewGroup.LayoutParams.MATCH_PARENT, so vertical cards fill the
						// width instead of the fixed 182 dp.
						binding.cardTwo.layoutParams.width = -1

						binding.collectWithinTitle.setTextStyle(R.style.App_TextStyle_BodyBold)
						binding.collectTimer.setTextStyle(R.style.App_TextStyle_BodyBold)
						binding.outOfTime.setTextStyle(R.style.App_TextStyle_BodyBold)
						binding.textOne.setTextStyle(R.style.App_TextStyle_BodyLarge)
						binding.textSix.setTextStyle(R.style.App_TextStyle_Title)
					}
				}

				// The transparent placeholder clears any image left on a recycled card when this
				// item has no URL.
				if (AppUtils.isNullOrEmpty(item.information.coverPicture.currentUrl)) {
					binding.storeCoverImage.setImageResource(android.R.color.transparent)
				} else {
					AppUtils.loadRestImage(item.information.coverPicture.currentUrl, binding.storeCoverImage)
				}

				if (AppUtils.isNullOrEmpty(item.store.logoPicture.currentUrl)) {
					binding.includedImages.ivStoreLogo.setImageResource(android.R.color.transparent)
				} else {
					AppUtils.loadAvatar(item.store.logoPicture.currentUrl, binding.includedImages.ivStoreLogo)
				}

				binding.priceView.text = item.store.storeNameAndBranch
				binding.textOne.text = item.information.name
				binding.textFour.text = formatDistance(item.distance)
				binding.textSix.text = formatPriceTimes(item.information.displayPrice, 1)

				binding.favIcon.setIsFavorite(item.favorite, false)
				binding.favIcon.setDebouncedClickListener(DispatchFunction(10, holder.adapter, item))
				// The listener is replaced on each bind; the binding's tag names the item it shows, so an
				// earlier item's listener leaves the recycled card alone.
				binding.root.tag = item
				item.setOnFavoriteChangedListener { if (binding.root.tag === item) FavoriteChangeListener(binding, 1).invoke(it) }
			}

			is DescriptionViewHolder -> {
				val rawHtmlText = bucket.description
				holder.binding.description.text = rawHtmlText
			}

			is InvisibleButtonViewHolder -> {
				val button = holder.binding.invisibleButton

				button.setDebouncedClickListener(CallbackRouter(holder.adapter, 16))
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// The view type is the layout resource id returned by getItemViewType.
		return when (viewType) {
			R.layout.item_card2 -> {
				val binding = ItemCardBinding2.inflate(LayoutInflater.from(parent.context), parent)
				SeltaRiaViewHolder(this, binding)
			}

			R.layout.favorite_item -> {
				val rootView = LayoutInflater.from(parent.context)
					.inflate(R.layout.favorite_item, parent, false)
				// If the description view is absent from favorite_item, inflation throws a
				// NullPointerException naming the resource.
				val array = ViewFinder.findChildViewById(R.id.description, rootView) as TextView?
					?: throw NullPointerException(
						"Missing required view with ID: ".plus(rootView.resources.getResourceName(
							R.id.description
						))
					)
				val binding = FavoriteItemBinding(
					1,
					rootView as LinearLayout,
					array
				)
				DescriptionViewHolder(binding)
			}

			R.layout.reason_item -> {
				val rootView = LayoutInflater.from(parent.context)
					.inflate(R.layout.reason_item, parent, false)
				if (rootView == null) {
					throw NullPointerException("rootView")
				}
				// The reason_item root is itself the TextView, so it is passed as both the root
				// and the button.
				val array = rootView as TextView
				val binding = ReasonItemBinding(array, array,  1)
				InvisibleButtonViewHolder(this, binding)
			}

			else -> throw Exception("There is no match for viewType -> $viewType")
		}
	}

	/**
	 * Cancelling here keeps a running countdown from finishing later and re-binding this reused
	 * card as disabled with the old item.
	 */
	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		if (holder is SeltaRiaViewHolder) {
			if (holder.countdownJob != null && holder.countdownJob?.isActive() == true) {
				holder.countdownJob?.cancel(null)
				holder.countdownJob = null
			}
		}

		super.onViewRecycled(holder)
	}

	/**
	 * The +1 is the header row, so an empty or not-yet-set bucket still shows one row.
	 */
	override fun getItemCount() = bucketItems.size.plus(1)

	/**
	 * Only position 0 depends on displayType; every other position is an item card.
	 */
	override fun getItemViewType(position: Int): Int {
		return if (position == 0) {
			when (displayType) {
				Orientation2.HORIZONTAL -> R.layout.reason_item
				Orientation2.VERTICAL -> R.layout.favorite_item
			}
		} else {
			R.layout.item_card2
		}
	}
}
