/*
 * Holds every argument of one VoucherCard call, so the composition can call it again with the same
 * values and a new composer.
 */
package expiry

import X.V_2
import androidx.compose.runtime.Composer
import common.VoucherCard

/** Recomposes VoucherCard with the arguments of its last call. */
class VoucherCardRecompose(
    private val modifier: androidx.compose.ui.Modifier?,
    private val itemCount: Int,
    private val expiryDate: String,
    private val cornerRadius: Float,
    private val onCardHeight: Function1<*, *>,
    private val onShowInfoPanel: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Passes the stored changed flags with bit 0 set, run through V_2.O0, and the stored
        // defaults unchanged.
        VoucherCard(modifier, itemCount, expiryDate, cornerRadius, onCardHeight, onShowInfoPanel, composer, V_2.O0(changed or 1), defaults)
    }
}
