/*
 * Holds one item card and applies its enabled or disabled look. bindFlashSale shows the pickup
 * timer on an enabled card, or the out-of-time label and overlay on a disabled one. When a
 * countdown length is given for an enabled card, it starts a countdown in the holder's own
 * coroutine scope. When that countdown ends, bindFlashSale runs again with disabled set and no
 * countdown, so the card settles into the disabled look without starting another timer.
 * DiscoverAdapter cancels the running countdown when the view is recycled.
 */
package app.discover2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.color.ColorResolver
import concurrent.BackgroundFlagWriter
import app.coroutines.CoroutineContexts
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import app.coroutines.scopes.CoroutineScopes
import app.databinding.ItemCardBinding2
import app.seltaria.favorites.ItemClickListener
import timers.ViewFinder
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

class SeltaRiaViewHolder(
    val adapter: DiscoverAdapter,
    val binding: ItemCardBinding2
) : RecyclerView.ViewHolder(binding.cardRoot) {

    /**
     * The scope is created once per holder and reused by every countdown this holder starts.
     */
    val scope: CoroutineScopeHolder = CoroutineScopes.create(CoroutineContexts.DEFAULT)
    /**
     * This is non-null only while a countdown started by bindFlashSale may still be running.
     */
    var countdownJob: BackgroundFlagWriter? = null

    companion object {
        @JvmStatic
        fun bindFlashSale(holder: SeltaRiaViewHolder, adapter: DiscoverAdapter, item: SeltaRiaItem, disabled: Boolean, countDown: Long?) {
            val binding = holder.binding

            // Disabled cards swap the secondary colour for primaryLow, hide the timer rows and
            // show the out-of-time label and overlay.
            if (disabled) {
                binding.space.visibility = View.GONE
                binding.linearOne.setBackgroundColor(ColorResolver.getColor(binding.cardRoot.context, R.color.primaryLow))
                binding.textSix.setTextColor(ColorResolver.getColor(binding.cardRoot.context, R.color.primaryLow))
                binding.collectWithinTitle.visibility = View.GONE
                binding.collectTimer.visibility = View.GONE
                binding.outOfTime.visibility = View.VISIBLE
                binding.inactiveOverlay.visibility = View.VISIBLE

                setDisabledState(binding, true)

            } else {
                // In the enabled look the spacer is shown only for horizontal display.
                binding.space.visibility = if(adapter.displayType == Orientation2.HORIZONTAL) View.VISIBLE else View.GONE
                binding.linearOne.setBackgroundColor(ColorResolver.getColor(binding.cardRoot.context, R.color.secondary))
                binding.textSix.setTextColor(ColorResolver.getColor(binding.cardRoot.context, R.color.secondary))
                binding.collectWithinTitle.visibility = View.VISIBLE
                binding.collectTimer.visibility = View.VISIBLE
                binding.outOfTime.visibility = View.GONE
                binding.inactiveOverlay.visibility = View.GONE

                setDisabledState(binding, false)

                // A null countdown leaves the timer views visible but starts no timer.
                if (countDown != null) {
                    // Cancel a countdown still running from a previous bind
                    if (holder.countdownJob != null && holder.countdownJob?.isActive() == true) {
                        holder.countdownJob?.cancel(null)
                        holder.countdownJob = null
                    }

                    // The completion lambda captures this same item, so it must be cancelled if
                    // the holder is rebound or recycled.
                    holder.countdownJob = ViewFinder.startCountdown(
                        holder.scope,
                        countDown,
                        { bindFlashSale(holder, adapter, item, true, null) },
                        `SetLabelTextCoroutine`(binding, null),
                        2
                    )
                }
            }

            // The card's click listener is set on every bind in both states, so it always refers
            // to the latest item.
            binding.cardTwo.setOnClickListener(`ItemClickListener`(2, binding, adapter, item))
        }

        @JvmStatic
        fun setDisabledState(binding: ItemCardBinding2, disabled: Boolean) {
            binding.includedImages.ivFlashDisabled.visibility = if (disabled) View.VISIBLE else View.GONE
            binding.includedImages.ivSeltaRiaRimDisabled.visibility = if (disabled) View.VISIBLE else View.GONE
        }
    }
}
