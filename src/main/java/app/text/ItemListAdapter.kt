/*
 * Drives a RecyclerView list that mixes profile rows and flash-sale item cards, choosing the
 * holder by view type. It owns a main-dispatcher coroutine scope in which card countdowns run.
 * Attaching a FlashSaleViewHolder cancels any running countdown and starts a new one from the
 * holder's remainingMillis, and detaching cancels it again. As a result at most one countdown per
 * holder is active, and only while its view is attached.
 */
package app.text

import android.view.LayoutInflater
import android.view.ViewGroup
import app.coroutine.ActionRunner
import app.databinding.ItemCardBindingBase
import app.databinding.ProfileBindingBase
import app.favorites.FavoriteItemWrapper
import app.favorites.ItemChangedCallback
import com.app.tgtg.R
import binding.BindingInflater
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import kotlinx.coroutines.Dispatchers
import app.compose.ComposeError
import itemlist.BaseItemViewHolder
import itemlist.SingletonComponent
import timers.ViewFinder

public class ItemListAdapter(
    val changedCallback: ItemChangedCallback,
    items: ArrayList<Any?>?
) : SingletonComponent(changedCallback, items) {
    /**
     * The scope uses the Main dispatcher, so countdown callbacks run on the UI thread where they
     * can change the card's views.
     */
    public val scope: CoroutineScopeHolder = ComposeError.createScope(Dispatchers.Main)

    @Suppress("UNCHECKED_CAST")
    public val items: MutableList<FavoriteItemWrapper>?
        get() = rows as MutableList<FavoriteItemWrapper>

    fun clear() {
        // Every change here notifies the whole data set, so every visible row is bound again.
        rows.clear()
        notifyDataSetChanged()
    }

    fun addAll(list: List<FavoriteItemWrapper>) {
        rows.addAll(list)
        notifyDataSetChanged()
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        return if (viewType == this.profileType) {
            val inflater = LayoutInflater.from(parent.context)
            val profileBinding = BindingInflater.inflateBinding(
                inflater,
                R.layout.item_profile,
                null,
                false,
                null
            ) as ProfileBindingBase
            ItemViewHolder(profileBinding, changedCallback)
        } else if (viewType == this.itemType) {
            val inflater = LayoutInflater.from(parent.context)
            val itemCardBinding = BindingInflater.inflateBinding(
                inflater,
                R.layout.item_type_card,
                parent,
                false,
                null
            ) as ItemCardBindingBase
            FlashSaleViewHolder(this, itemCardBinding, changedCallback)
        } else {
            // Any view type other than the profile and item types is rejected here.
            throw IllegalStateException("view not set")
        }
    }

    public override fun onViewAttachedToWindow(item: BaseItemViewHolder) {
        val flashSaleViewHolder: FlashSaleViewHolder?
        super.onViewAttachedToWindow(item)
        if (item is FlashSaleViewHolder) {
            flashSaleViewHolder = item
        } else {
            flashSaleViewHolder = null
        }
        if (flashSaleViewHolder != null) {
            val updateJob = flashSaleViewHolder.updateJob
            // Cancelling before starting a new job keeps a reattached card from running two
            // countdowns that write to the same views.
            if (updateJob != null && updateJob.isRunning()) {
                updateJob.cancel(null)
            }
            // Restart the countdown while the offer has time left
            val remaining = flashSaleViewHolder.remainingMillis
            // Cards whose time ran out at bind (0 or negative) get no countdown. For example, a
            // card bound with 90000 ms left starts one with 90000.
            if (remaining > 0) {
                flashSaleViewHolder.updateJob = ViewFinder.launchCountdown(
                    flashSaleViewHolder.adapter.scope,
                    remaining,
                    ActionRunner(flashSaleViewHolder, 14),
                    SetTextCoroutine(flashSaleViewHolder, null),
                    2
                )
            }
        }
    }

    public override fun onViewDetachedFromWindow(item: BaseItemViewHolder) {
        val flashSaleViewHolder: FlashSaleViewHolder?
        super.onViewDetachedFromWindow(item)
        if (item is FlashSaleViewHolder) {
            flashSaleViewHolder = item
        } else {
            flashSaleViewHolder = null
        }
        if (flashSaleViewHolder != null) {
            val updateJob = flashSaleViewHolder.updateJob
            // The job reference stays in updateJob after cancelling, and the next attach checks
            // isRunning before it starts another.
            if (updateJob != null && updateJob.isRunning()) {
                updateJob.cancel(null)
            }
        }
    }
}
