package app.ui.badges

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** [ContinuationLambda] as the launchers that pass a completion call it: hides [sheetState]. */
fun ContinuationLambda(sheetState: SheetState, @Suppress("UNUSED_PARAMETER") completion: Any?): suspend CoroutineScope.() -> Unit =
    ContinuationLambda(sheetState)
