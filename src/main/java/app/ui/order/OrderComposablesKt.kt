package app.ui.order

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.dimension.Dimension
import app.ui.badges.ScreenContent2
import app.ui.components.callComposable
import com.app.tgtg.R

/** The base the size classes extend under this name (app.layout.Pixels, app.layout.UndefinedDimension). */
abstract class OrderComposablesKt : Dimension() {
    /** The order screen's popups and the bring-magic survey, in their lowered form (R8 merged them into this name). */
    companion object {
        @Composable
        private fun InfoPopup(visible: MutableState<Any?>, titleRes: Int, bodyRes: Int) {
            if (visible.value != true) return
            AlertDialog(
                onDismissRequest = { visible.value = false },
                title = { Text(stringResource(titleRes)) },
                text = { Text(stringResource(bodyRes)) },
                confirmButton = { TextButton(onClick = { visible.value = false }) { Text(stringResource(R.string.common_ok)) } },
            )
        }

        /** A question with a [title] and a [message]: [onConfirm] and [onDismiss] are its buttons, [onCancel] a tap outside. */
        @JvmStatic
        fun alertDialog(
            title: String, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit, onCancel: () -> Unit,
            composer: Composer, changed: Int,
        ) = callComposable(composer, changed) {
            AlertDialog(
                onDismissRequest = onCancel,
                title = { Text(title) },
                text = { Text(message) },
                confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.common_ok)) } },
                dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
            )
        }

        /** The invitation was declined; shown while [visible] holds true. */
        @JvmStatic
        fun regretSheet(visible: MutableState<Any?>, composer: Composer, changed: Int) = callComposable(composer, changed) {
            InfoPopup(visible, R.string.order_popup_regret_invitation_title, R.string.order_popup_regret_invitation_body)
        }

        /** The invitation is no longer active; shown while [visible] holds true. */
        @JvmStatic
        fun showStateDialog(visible: MutableState<Any?>, composer: Composer, changed: Int) = callComposable(composer, changed) {
            InfoPopup(visible, R.string.order_popup_invitation_not_active_title, R.string.order_popup_invitation_not_active_body)
        }

        /** The order belongs to another region; shown while [visible] holds true. */
        @JvmStatic
        fun confirmationDialog(visible: MutableState<Any?>, composer: Composer, changed: Int) = callComposable(composer, changed) {
            InfoPopup(visible, R.string.order_popup_wrong_region_title, R.string.order_popup_wrong_region_body)
        }

        /** The bring-magic survey in its own nav host; [onClose] leaves it. */
        @JvmStatic
        fun LanleRenScreen(navController: NavHostController, onClose: Function0<*>, composer: Composer, changed: Int) =
            callComposable(composer, changed) {
                NavHost(navController, startDestination = "screen_lanleren") {
                    composable("screen_lanleren") { entry ->
                        ScreenContent2(6, navController, { onClose.invoke(); Unit }).Content(this, entry)
                    }
                }
            }
    }
}
