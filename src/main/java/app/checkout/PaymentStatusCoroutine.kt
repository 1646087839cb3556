/*
 * Suspends while the given sheet hides and resumes once it is hidden.
 */
package app.checkout

import androidx.compose.material3.SheetState

suspend fun paymentStatusCoroutine(source: SheetState): Unit {
    source.hide()
}
