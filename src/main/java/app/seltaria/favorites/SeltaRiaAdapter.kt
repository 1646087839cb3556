/*
 * Binds entries of the public items list to card views, one card per entry. Each bind decides
 * whether the item can still be collected and lets SeltaRiaViewHolder.inflateViewWith set the
 * timer and overdue visuals. It then applies styles, images, texts and favorite state. Card and
 * favorite-icon taps reach the externally assigned listeners, and code that changes items must
 * notify the adapter itself.
 */
package app.seltaria.favorites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Consumer
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import databinding.ItemCardBinding
import extensions.formatDistance
import extensions.formatPriceTimes
import extensions.setDebouncedClickListener
import app.util.AppUtils
import app.util.DateFormatter
import java.util.concurrent.TimeUnit

class SeltaRiaAdapter : RecyclerView.Adapter<SeltaRiaViewHolder>() {

    val items = ArrayList<SeltaRiaItem>()
    var itemClickListener: Consumer<SeltaRiaItem>? = null
    /**
     * Read-only alias that returns whatever itemClickListener currently holds.
     */
    val onItemClick: Consumer<SeltaRiaItem>? get() = itemClickListener
    var favoriteClickListener: Consumer<SeltaRiaItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeltaRiaViewHolder {
        return SeltaRiaViewHolder(this, ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    /**
     * Cancels and clears a holder's countdown job only while it is still active. An inactive job
     * stays assigned until inflateViewWith starts a new countdown.
     */
    override fun onViewRecycled(holder: SeltaRiaViewHolder) {
        if (holder.collectJob?.isActive == true) {
            holder.collectJob?.cancel()
            holder.collectJob = null
        }

        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: SeltaRiaViewHolder, position: Int) {
        val item = items[position]

        // Null when the pickup interval has no end; otherwise millis comparable with
        // System.currentTimeMillis().
        val expiration = item.pickupInterval.intervalEnd?.let(DateFormatter::parseToMillis)

        val currentTimeMillis = System.currentTimeMillis()
        // Overdue with no end time, less than OVERDUE_THRESHOLD left, or nothing available. An end
        // 500 ms away gives 500 < 1000, so overdue. An end 5000 ms away with 3 available is
        // active, and the same end with 0 available is overdue.
        val isOverdue = expiration == null || expiration - currentTimeMillis < OVERDUE_THRESHOLD || item.itemsAvailable < 1

        val timeLeft = expiration?.minus(currentTimeMillis)

        val adapter = holder.adapter
        SeltaRiaViewHolder.inflateViewWith(holder, adapter, item, isOverdue, timeLeft)

        val binding = holder.binding

        binding.space.visibility = View.GONE

        binding.card.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

        // These styles are applied after inflateViewWith, so any attribute a style defines
        // replaces what that call set on the same view.
        TextViewCompat.setTextAppearance(binding.collectWithinTitle, 2132083146)

        TextViewCompat.setTextAppearance(binding.collectTimer, 2132083146)

        TextViewCompat.setTextAppearance(binding.outOfTime, 2132083146)

        TextViewCompat.setTextAppearance(binding.itemName, 2132083140)

        TextViewCompat.setTextAppearance(binding.price, 2132083420)

        // A missing cover URL clears the image to transparent, so a recycled card does not keep
        // showing the previous item's picture.
        if (AppUtils.isNullOrEmpty(item.information.coverPicture.currentUrl)) {
            binding.storeCoverImage.setImageResource(android.R.color.transparent)
        } else {
            AppUtils.loadRestImage(item.information.coverPicture.currentUrl, binding.storeCoverImage)
        }

        if (AppUtils.isNullOrEmpty(item.store.logoPicture.currentUrl)) {
            binding.logoLayout.ivStoreLogo.setImageResource(android.R.color.transparent)
        } else {
            AppUtils.loadAvatar(item.store.logoPicture.currentUrl, binding.logoLayout.ivStoreLogo)
        }

        binding.storeName.text = item.store.storeNameAndBranch

        binding.itemName.text = item.information.name

        binding.distance.text = formatDistance(item.distance)

        binding.price.text = formatPriceTimes(item.information.displayPrice, 1)

        binding.favIcon.setIsFavorite(item.favorite, false)
        binding.favIcon.setDebouncedClickListener { adapter.favoriteClickListener?.accept(item) }

        // Each bind replaces the item's listener, pointing it at the current holder's binding; the
        // binding's tag names the item it shows, so an earlier item's listener leaves it alone.
        binding.root.tag = item
        item.setOnFavoriteChangedListener { if (binding.root.tag === item) FavoriteChangeListener(binding, 0).invoke(it) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    companion object {

        /**
         * One second, in milliseconds: 1000.
         */
        private val OVERDUE_THRESHOLD = TimeUnit.SECONDS.toMillis(1)
    }
}
