package icons

import androidx.annotation.DrawableRes

/** An icon button's look: its icon, its label for accessibility, and whether it is switched on. */
data class IconState(
    @DrawableRes val iconRes: Int,
    val contentDescription: String?,
    val isActive: Boolean = false,
    val isEnabled: Boolean = true,
)
