/*
 * Suspends while the given bottom sheet runs its hide animation.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class RefreshSuspendLambda(
    private val sheetState: SheetState
) {
    suspend fun invoke() = sheetState.hide()
}
