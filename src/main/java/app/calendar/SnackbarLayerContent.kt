/*
 * Hosts the snackbars shown through a SnackbarHostState and draws each one with its message and a
 * tappable action label. Tapping the label runs SelectionResetAction in mode 0 with the same host,
 * pending reference and date states this class holds. That merges the divergence dates back into
 * the selection, clears them, dismisses the snackbar and cancels the pending job. The message text
 * is whatever a showSnackbar call placed on the host, and this class only renders it.
 */
package app.calendar

import com.app.tgtg.R
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import theme.AppColors
import theme.AppTypography
import theme.Dimens

class SnackbarLayerContent(
    val hostState: SnackbarHostState,
    val pendingRef: Ref.ObjectRef<Any?>,
    val selectedDatesState: MutableState<Set<LocalDate>>,
    val divergenceDatesState: MutableState<Set<LocalDate>>
) {
    @Composable
    operator fun invoke() {
        // The snackbar is padded 100dp from the host's bottom edge and inset by Dimens.spacing on
        // both sides.
        SnackbarHost(
            hostState = hostState,
            snackbar = { snackBarData ->
                Snackbar(
                    modifier = Modifier.padding(start = Dimens.spacing, end = Dimens.spacing, bottom = 100.dp),
                    action = {
                        Text(
                            modifier = Modifier
                                .padding(end = Dimens.actionEndPadding)
                                .pointerInput(Unit) {
                                    // A new SelectionResetAction is built on each tap, and it
                                    // keeps no state of its own, so nothing carries over between
                                    // taps. Because the detector is keyed on Unit, the tap uses
                                    // the host, reference and states captured in the first
                                    // composition.
                                    detectTapGestures {
                                        SelectionResetAction(
                                            hostState,
                                            pendingRef,
                                            selectedDatesState,
                                            divergenceDatesState,
                                            0
                                        ).invoke()
                                    }
                                },
                            text = stringResource(R.string.View_changes),
                            style = AppTypography.label.copy(fontWeight = FontWeight.W700)
                        )
                    },
                    actionContentColor = AppColors.snackbarAction,
                    content = { Text(text = snackBarData.visuals.message) }
                )
            }
        )
    }
}
