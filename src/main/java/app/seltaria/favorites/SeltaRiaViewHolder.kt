/*
 * Holds a card binding, a main-thread coroutine scope and the job of the countdown currently
 * driving the card's timer. inflateViewWith switches the card between an overdue look and an
 * active look. In the active case it replaces any running countdown with a new one.
 * SeltaRiaAdapter calls it on each bind and cancels the job when the view is recycled.
 * setOverdueState shows or hides the two disabled-state icons in the logo layout that go with the
 * overdue look.
 */
package app.seltaria.favorites

import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import databinding.ItemCardBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import timer.startCountdown

/**
 * VH for displaying a SeltaRiaItem
 * See also SeltaRiaAdapter
 * See also ItemCardBinding
 */
class SeltaRiaViewHolder(val adapter: SeltaRiaAdapter, val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Uses the Main dispatcher so countdown callbacks can update views directly. The shown code
     * cancels individual jobs, never the scope itself.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    var collectJob: Job? = null

    companion object {

        fun inflateViewWith(holder: SeltaRiaViewHolder, adapter: SeltaRiaAdapter, item: SeltaRiaItem, isOverdue: Boolean, timeLeft: Long?) {
            val binding = holder.binding
            if (isOverdue) {
                binding.space.visibility = View.GONE
                binding.timerContainer.setBackgroundColor(ContextCompat.getColor(binding.root.context, 2131100813))
                binding.price.setTextColor(ContextCompat.getColor(binding.root.context, 2131100813))
                binding.collectWithinTitle.visibility = View.GONE
                binding.collectTimer.visibility = View.GONE
                binding.outOfTime.visibility = View.VISIBLE
                binding.inactiveOverlay.visibility = View.VISIBLE

                setOverdueState(binding, setup = true)
            } else {
                binding.space.visibility = View.GONE
                binding.timerContainer.setBackgroundColor(ContextCompat.getColor(binding.root.context, 2131100832))
                binding.price.setTextColor(ContextCompat.getColor(binding.root.context, 2131100832))
                binding.collectWithinTitle.visibility = View.VISIBLE
                binding.collectTimer.visibility = View.VISIBLE
                binding.outOfTime.visibility = View.GONE
                binding.inactiveOverlay.visibility = View.GONE

                setOverdueState(binding, setup = false)

                // When called from onBindViewHolder, timeLeft is null only if expiration is null,
                // which is already overdue, so on that path this check always passes.
                if (timeLeft != null) {

                    if (holder.collectJob?.isActive == true) {
                        holder.collectJob?.cancel()
                        holder.collectJob = null
                    }

                    // The third argument asks the adapter to rebind this row at its current layout
                    // position, which reruns the overdue check. Each tick shows whole seconds, so
                    // 90500 ms becomes 90 and displays as 01:30.
                    holder.collectJob = startCountdown(
                        holder.scope,
                        timeLeft,
                        { adapter.notifyItemChanged(holder.layoutPosition) }
                    ) { millisLeft ->
                        binding.collectTimer.text = DateUtils.formatElapsedTime(millisLeft / 1000)
                    }
                }
            }
            binding.card.setOnClickListener(ItemClickListener(0, binding, adapter, item))
        }

        fun setOverdueState(binding: ItemCardBinding, setup: Boolean) {
            binding.logoLayout.ivFlashDisabled.visibility = if (setup) View.VISIBLE else View.GONE
            binding.logoLayout.ivSeltaRiaRimDisabled.visibility = if (setup) View.VISIBLE else View.GONE
        }
    }
}
