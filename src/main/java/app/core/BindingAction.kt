package app.core

import android.view.View
import android.view.animation.Animation
import app.databinding.ActivityManufacturerItemDetailsBinding

/** When the parcel screen's header has slid in, the bottom bar's shadow is shown above it. */
class BindingAction(
    private val binding: ActivityManufacturerItemDetailsBinding,
    private val kind: Int,
) : (Animation) -> Unit {
    override fun invoke(animation: Animation) {
        binding.bottomNavShadowMnu.visibility = View.VISIBLE
    }
}
