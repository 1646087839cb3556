package app.order.ui

import androidx.compose.runtime.MutableState
import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved
import java.text.NumberFormat

/**
 * A CO2e category marker was tapped: the card's value lines show the category's [info] and its equivalent
 * amount ([index] 0 electricity, 1 phone charges, 2 cups of coffee, 3 minutes of hot shower).
 */
class Co2MarkerAction(
    private val co2Saved: ProfilePageCO2Saved,
    private val info: String,
    private val co2Value: MutableState<String>,
    private val totalValue: MutableState<String>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        val amount = when (index) {
            0 -> co2Saved.savedElectricity?.value
            1 -> co2Saved.savedSmartPhoneCharges?.value
            2 -> co2Saved.savedCupsOfCoffee?.value
            else -> co2Saved.savedHotShower?.inMinutes
        } ?: 0
        co2Value.value = info
        totalValue.value = NumberFormat.getInstance().format(amount)
    }
}
