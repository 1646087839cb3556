/*
 * Binds a BasicItem to a featured card and runs a countdown per holder. bindViewHolder computes
 * the milliseconds left until pickup ends, chooses available or unavailable styling through
 * updateAvailabilityState, then sets text styles, images and texts. It also wires the favourite
 * icon and registers a listener on the item that points at the holder. When available,
 * updateAvailabilityState starts a countdown in the holder's scope. unbindViewHolder cancels that
 * job and clears the item's listener, undoing what bind set up.
 */
package app.ui.itemlist

import app.coroutine.ActionRunner
import adapter.AbstractItemAdapterItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.color.ColorResolver
import com.app.tgtg.model.remote.item.response.BasicItem
import app.dispatch3.LambdaDispatcher
import extensions.formatDistance
import extensions.formatPriceTimes
import extensions.setDebouncedClickListener
import app.itemlist.FavoriteChangeListener
import app.coroutines.CoroutineLauncher
import timers.ViewFinder
import app.util.AppUtils
import app.util.DateFormatter

class FeaturedItemAdapterItem
(
    val item: BasicItem?,
    changeFavorite: FavoriteChangeListener,
) : AbstractItemAdapterItem() {

    // The listener is stored as a star-projected Function1 and is not called in this class.
    val favoriteChangeHandler: Function1<*, *> = changeFavorite

    override fun getType(): Int {
        return 2131362609
    }

    override fun getLayoutId(): Int {
        return 2131558587
    }

    // The job is cancelled and dropped only while active; an inactive job stays in the field until
    // the next start replaces it.
    override fun unbindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // stop timer
        val stripeElementsManager = viewHolder as FeaturedItemViewHolder
        if (stripeElementsManager.countdownJob != null && stripeElementsManager.countdownJob!!.isActive()) {
            stripeElementsManager.countdownJob?.cancel(null)
            stripeElementsManager.countdownJob = null
        }
        // Clearing the listener stops the item from calling back into a holder that may be rebound
        // to another item.
        item?.onFavoriteChangedListener = null
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        // start timer
        val holder = viewHolder as FeaturedItemViewHolder
        super.bindViewHolder(holder, payloads)
        val item = this.item ?: return
        // A missing intervalEnd leaves both pickupEnd and timeUntilEnd null.
        val pickupEnd: Long? = item.pickupInterval.intervalEnd?.let {
            DateFormatter.parseMillis(it)
        }
        val now = System.currentTimeMillis()
        val timeUntilEnd: Long? = pickupEnd?.let { it - now }
        // The card is unavailable when the end is unknown, under one second away, or no items are
        // left. Examples: an end 500 ms away gives unavailable; 5000 ms away with itemsAvailable 0
        // gives unavailable; 5000 ms with 3 items gives available. A null end short-circuits
        // before timeUntilEnd!! is evaluated.
        val shouldMarkUnavailable = pickupEnd == null || (timeUntilEnd!! < 1000L || item.itemsAvailable < 1)
        updateAvailabilityState(holder, shouldMarkUnavailable, timeUntilEnd)
        holder.soldOutOverlay.setVisibility(View.GONE) // Hide overlay

        // Ensure card is full width
        holder.cardContainer.getLayoutParams().width = -1

        // Text appearances are applied again on every bind. The two labels and the status text
        // share one style.
        CoroutineLauncher.setTextAppearance(holder.unavailableLabelA, 2132083146)
        CoroutineLauncher.setTextAppearance(holder.unavailableLabelB, 2132083146)
        CoroutineLauncher.setTextAppearance(holder.statusText, 2132083146)
        CoroutineLauncher.setTextAppearance(holder.itemName, 2132083140)
        CoroutineLauncher.setTextAppearance(holder.priceText, 2132083420)

        // A blank URL sets a transparent image instead of loading, so a recycled card drops the
        // previous item's picture.
        if (AppUtils.isBlank(item.information.coverPicture.currentUrl)) {
            holder.coverImage.setImageResource(android.R.color.transparent)
        } else {
            AppUtils.loadImage(item.information.coverPicture.currentUrl, holder.coverImage)
        }

        if (AppUtils.isBlank(item.store.logoPicture.currentUrl)) {
            holder.logoImage.setImageResource(android.R.color.transparent)
        } else {
            AppUtils.loadLogoImage(
                item.store.logoPicture.currentUrl,
                holder.logoImage
            )
        }

        val storeNameAndBranch = item.store.storeNameAndBranch
        holder.storeName.text = storeNameAndBranch
        holder.itemName.text = item.information.name
        holder.distanceText.text = item.distance.formatDistance()
        holder.priceText.text = item.information.displayPrice.formatPriceTimes(1)
        holder.favoriteIcon.setIsFavorite(item.favorite, false)
        // The click dispatcher is built from this adapter item with selector 15.
        holder.favoriteIcon.setDebouncedClickListener(
            LambdaDispatcher(
                this,
                15
            )
        )

        // The item's listener is built from the holder with selector 16. It is replaced on each
        // bind and cleared in unbindViewHolder.
        item.onFavoriteChangedListener = LambdaDispatcher(holder, 16)
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        return FeaturedItemViewHolder(view)
    }

    companion object {
        /**
         * Unavailable cards get the alternate price colours, hide both labels and show the status
         * views; no countdown starts and any running job is left alone. Available cards get the
         * normal colours and the reverse visibility, then restart the countdown.
         */
        @JvmStatic
        fun updateAvailabilityState(
            holder: FeaturedItemViewHolder,
            isUnavailable: Boolean,
            timeLeftMs: Long?
        ) {
            if (isUnavailable) {

                holder.soldOutOverlay.setVisibility(View.GONE)
                holder.priceContainer.setBackgroundColor(
                    ColorResolver.getColor(
                        holder.rootView.context,
                        2131100813
                    )
                )
                holder.priceText.setTextColor(
                    ColorResolver.getColor(
                        holder.rootView.context,
                        2131100813
                    )
                )

                holder.unavailableLabelA.setVisibility(View.GONE)
                holder.unavailableLabelB.setVisibility(View.GONE)
                holder.statusText.visibility = View.VISIBLE
                holder.statusContainer.visibility = View.VISIBLE
                holder.statusIconLeft.visibility = View.VISIBLE
                holder.statusIconRight.visibility = View.VISIBLE

            } else {
                holder.soldOutOverlay.setVisibility(View.GONE)

                holder.priceContainer.setBackgroundColor(
                    ColorResolver.getColor(
                        holder.rootView.context,
                        2131100832
                    )
                )
                holder.priceText.setTextColor(
                    ColorResolver.getColor(
                        holder.rootView.context,
                        2131100832
                    )
                )
                holder.unavailableLabelA.visibility = View.VISIBLE
                holder.unavailableLabelB.visibility = View.VISIBLE
                holder.statusText.visibility = View.GONE
                holder.statusContainer.visibility = View.GONE
                holder.statusIconLeft.visibility = View.GONE
                holder.statusIconRight.visibility = View.GONE

                // Start countdown
                timeLeftMs?.let { timeLeft ->
                    if (holder.countdownJob != null && holder.countdownJob!!.isActive()) {
                        // An active job from an earlier bind is cancelled first, so a holder runs
                        // at most one countdown at a time.
                        holder.countdownJob?.cancel(null)
                        holder.countdownJob = null
                    }
                    // The job starts in holder.scope with the milliseconds left. From
                    // bindViewHolder, an available card always has a non-null timeLeftMs, because
                    // a null end marks the card unavailable.
                    holder.countdownJob = ViewFinder.launchCountdown(
                        holder.scope,
                        timeLeft,
                        ActionRunner(holder, 16),
                        AvailabilityCountdown(holder, null),
                        2
                    )
                }
            }
        }
    }
}
