/*
 * Draws the reminder step's two labelled switches as a padded column of rows, one for push
 * notifications and one for calendar alerts. The switches keep no state of their own. Each one
 * shows the checked value it is given and reports a tap through its callback, so the caller must
 * pass the new value back in for the switch to move. ReminderToggles takes the callbacks untyped,
 * along with an explicit composer, and casts them back to Boolean callbacks before drawing.
 */
package app.reminderui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.R
import theme.AppTypography

/** The reminder step's switches, in their lowered form. */
object ReminderComposables {

    /** Push notifications and calendar alerts; each switch hands its new position to its callback. */
    @Composable
    fun Toggles(notificationsOn: Boolean, calendarOn: Boolean, onNotifications: (Boolean) -> Unit, onCalendar: (Boolean) -> Unit) {
        // The rows sit 24 dp in from each side and 16 dp apart.
        Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            ToggleRow(stringResource(R.string.manage_account_notifications), notificationsOn, onNotifications)
            ToggleRow(stringResource(R.string.calendar_permission_message), calendarOn, onCalendar)
        }
    }

    /**
     * The label has weight 1, so it takes all the width left of the switch and long text wraps
     * instead of pushing the switch off the row.
     */
    @Composable
    private fun ToggleRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f), style = AppTypography.body)
            Switch(checked = checked, onCheckedChange = onChange)
        }
    }

    /**
     * Both callbacks must accept a Boolean, because each switch change is passed to them through
     * these casts.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ReminderToggles(
        notificationsOn: Boolean,
        calendarOn: Boolean,
        onNotifications: Function1<*, *>,
        onCalendar: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        // Whatever the callbacks return is discarded.
        Toggles(notificationsOn, calendarOn, { (onNotifications as (Boolean) -> Any?).invoke(it) },
            { (onCalendar as (Boolean) -> Any?).invoke(it) })
    }
}
