package app.ui.badges

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that hides the given bottom sheet. */
@OptIn(ExperimentalMaterial3Api::class)
fun ContinuationLambda(sheetState: SheetState): suspend CoroutineScope.() -> Unit = { sheetState.hide() }
