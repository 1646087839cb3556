/*
 * Builds the snackbar content lambda once and keeps it as a static field, typed as a plain
 * three-argument function.
 */
package app.common

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The snackbar a screen's SnackbarHost shows for each message. */
object SnackbarComposables {
    /**
     * The unchecked cast relies on a one-argument composable lambda also taking the Composer and
     * an Int at run time.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val snackbar: Function3<SnackbarData, Composer, Int, Unit> = snackbarContent() as Function3<SnackbarData, Composer, Int, Unit>

    private fun snackbarContent(): @Composable (SnackbarData) -> Unit = { data -> Snackbar(data) }
}
