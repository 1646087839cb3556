package app.location

import android.animation.ValueAnimator
import android.view.View
import androidx.core.util.Consumer
import animation.ItemWrapper as AnimationUpdateDispatcher
import app.profileedit.CountryAdapter
import com.app.tgtg.customview.npsratingview.CalnoRixView

/** Shared consumer whose action is chosen by [kind]. */
class ItemWrapper(val target: Any, val value: Int, val kind: Int) : Consumer<Any> {
    override fun accept(o: Any) {
        when(kind) {
            0 -> {
                val owner = target as LocationPickerView
                // Throws if sheetBehavior is null.
                owner.sheetBehavior!!.also {
                    // peekHeight yields -1 when the peek height is automatic
                    val start = it.peekHeight
                    // Animates from the current peek height to value over 200 ms.
                    ValueAnimator.ofInt(start, value).also { ofInt ->
                        ofInt.addUpdateListener(AnimationUpdateDispatcher(owner, 4))
                        ofInt.duration = 200
                    }.start()
                }
            }

            1 -> {
                val adapter = target as CountryAdapter
                // Here value is an index into countries, so it must be in range.
                adapter.selectedIso = adapter.countries[this.value].iso
                // Rebinds every row, so both the old and new selection refresh.
                adapter.notifyDataSetChanged()
                adapter.saveIconVisibility(adapter.selectedIso)
            }

            else -> {
                // Any kind other than 0 or 1 expects an CalnoRixView target; any other target
                // fails the cast.
                val owner = target as CalnoRixView
                with(owner) {
                    isDismissing = false
                    parentRatingCallback.onTouchLatestSelectedIndex(value)
                    binding.root.visibility = View.GONE
                }
            }
        }
    }
}
