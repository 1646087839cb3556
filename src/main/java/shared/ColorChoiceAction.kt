package shared

import androidx.compose.runtime.MutableState
import theme.AppColors

/** Picks palette [palette] (1 to 3): its base colour becomes the primary colour and its accent the secondary one. */
class ColorChoiceAction(
    private val palette: Int,
    private val primaryColorState: MutableState<Any?>,
    private val secondaryColorState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        val (base, accent) = when (palette) {
            1 -> AppColors.paletteOneBase to AppColors.paletteOneAccent
            2 -> AppColors.paletteTwoBase to AppColors.paletteTwoAccent
            else -> AppColors.paletteThreeBase to AppColors.paletteThreeAccent
        }
        primaryColorState.value = base
        secondaryColorState.value = accent
    }
}
