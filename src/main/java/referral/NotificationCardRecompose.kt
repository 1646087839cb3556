/*
 * Restart lambda for DismissibleNotificationCard: it keeps the call's arguments and changed mask
 * and replays the call with a new Composer.
 */
package referral

import X.V_2
import androidx.compose.runtime.Composer
import common.DismissibleNotificationCard

/** Recomposes DismissibleNotificationCard with the arguments of its last call. */
class NotificationCardRecompose(
    private val cornerRadius: Float,
    private val clickable: Boolean,
    private val onClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onNotificationDismiss: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored; the stored mask ORed with 1 is passed through V_2.O0.
        DismissibleNotificationCard(cornerRadius, clickable, onClick, onDismiss, onNotificationDismiss, composer, V_2.O0(changed or 1))
    }
}
