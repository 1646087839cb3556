/*
 * Draws a tab's content as a column of three text buttons inside the scaffold's padding: two
 * navigate with navController, and the third runs a SwitchingFunction0 with an activity-scoped
 * view model.
 */
package app.ui.badges

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.core.CollectionDaysScreen
import app.core.ReservationHistoryScreen
import app.deferred.SwitchingFunction0
import app.manageaccount.ManageAccountViewModel
import app.ui.components.callComposable
import com.app.tgtg.R

/**
 * A charity partner tab's content inside its scaffold's padding; [kind] 3 is the Profile tab,
 * which leads to the collection days, the history of reservations and the message to support.
 */
class NavControllerContent(val navController: NavController, val kind: Int) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * The scaffold's padding goes on the column, so the content stays within the area the scaffold
     * leaves free.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = callComposable(composer, changed) {
        // The local context must be a ComponentActivity; the cast throws otherwise.
        val activity = LocalContext.current as ComponentActivity
        Column(Modifier.fillMaxSize().padding(padding)) {
            // Navigates to the collection days screen, passing "Account" as its argument.
            TextButton(onClick = { navController.navigate(CollectionDaysScreen("Account")) }) {
                Text(stringResource(R.string.ui_charity_see_collection_days))
            }
            TextButton(onClick = { navController.navigate(ReservationHistoryScreen.INSTANCE) }) {
                Text(stringResource(R.string.order_history_title))
            }
            // ViewModelProvider(activity) returns the activity's ManageAccountViewModel, creating
            // it on first use, so this button shares it with everything else scoped to that
            // activity.
            TextButton(onClick = { SwitchingFunction0(25, ViewModelProvider(activity)[ManageAccountViewModel::class.java], activity).invoke() }) {
                Text(stringResource(R.string.manage_account_help_center))
            }
        }
    }
}
