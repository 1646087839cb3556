package app.screens

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * The activity that hosts the typed screen graph DispatchFunction builds (kind 1): it draws each
 * destination. Indexes: 0 Info, 1 History, 2 Summary, 3 Overview, 4 List, 5 Detail, 6 Edit,
 * 7 Settings, 8 Search, 9 Result, 10 Confirm.
 */
interface ScreenHost {
    @Composable
    fun Screen(index: Int, entry: NavBackStackEntry)

    /** The start destination, shown in [activity]. */
    @Composable
    fun EntryScreen(activity: Activity, entry: NavBackStackEntry)

    /** The destination that leads out of the graph (the one with its own transitions). */
    @Composable
    fun ExternalScreen(activity: Activity, entry: NavBackStackEntry)
}

/** The activity that shows the question dialog DispatchFunction builds (kind 5): its question page. */
interface QuestionHost {
    /** The question; [onAnswered] goes on to the thanks page, [onDismiss] closes the dialog. */
    @Composable
    fun QuestionScreen(onAnswered: () -> Unit, onDismiss: () -> Unit)
}
