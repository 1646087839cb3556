/*
 * Switches an item card between its active and inactive look. Inactive turns the background and
 * textSix gray, replaces the collect title and timer with the out-of-time label and overlay, and
 * shows the disabled flash icons. Active reverses each of these changes.
 */
package app.favorites

import android.view.View

import app.databinding.ItemCardBindingBase
import app.ui.color.ColorResolver

import com.app.tgtg.R

class ItemInactiveStateBinder(
    val itemBinding: ItemCardBindingBase,
    val itemChangedCallback: ItemChangedCallback
) {
    val binding: ItemCardBindingBase get() = itemBinding
    val listener: ItemChangedCallback get() = itemChangedCallback

    /**
     * Same as setInactive; both names lead to one code path.
     */
    fun refresh(isInactive: Boolean) = setInactive(isInactive)

    fun setInactive(isInactive: Boolean) {
        val binding = itemBinding
        if (isInactive) {
            // space is hidden in both states, so toggling never shows it.
            binding.space.visibility = View.GONE
            with(binding.root.context) {
                binding.constraintRoot.setBackgroundColor(ColorResolver.getColor(this, R.color.status_favourite_gray))
                binding.textSix.setTextColor(ColorResolver.getColor(this, R.color.status_favourite_gray))
                binding.collectWithinTitle.visibility = View.GONE
                binding.collectTimer.visibility = View.GONE
                binding.outOfTime.visibility = View.VISIBLE
                binding.inactiveOverlay.visibility = View.VISIBLE
            }
            setFlashIconsVisible(true)
        } else {
            binding.space.visibility = View.GONE
            with(binding.root.context) {
                binding.constraintRoot.setBackgroundColor(ColorResolver.getColor(this, R.color.status_text_black))
                binding.textSix.setTextColor(ColorResolver.getColor(this, R.color.status_text_black))
                binding.collectWithinTitle.visibility = View.VISIBLE
                binding.collectTimer.visibility = View.VISIBLE
                binding.outOfTime.visibility = View.GONE
                binding.inactiveOverlay.visibility = View.GONE
            }
            setFlashIconsVisible(false)
        }
    }

    /**
     * Shows or hides both disabled icons together; setInactive passes true only for the inactive
     * state.
     */
    fun setFlashIconsVisible(isVisible: Boolean) {
        val binding = itemBinding
        with(binding) {
            includedImages.ivFlashDisabled.visibility = if (isVisible) View.VISIBLE else View.GONE
            includedImages.ivSeltaRiaRimDisabled.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}
