package app.dispatch

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.screens.QuestionHost
import app.screens.ScreenHost
import app.ui.components.callComposable
import app.util.ContextUtils

/**
 * The content of a destination DispatchFunction registers, by [kind]: 4 the screen graph's start
 * ([first] the ScreenHost, [second] the activity); 6 the question page of the question dialog
 * ([first] its NavHostController, [second] the dismiss callback), drawn by the QuestionHost activity.
 */
class ScreenLambda(val kind: Int, val first: Any?, val second: Any?) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        callComposable(composer, changed) { Content(entry) }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(entry: NavBackStackEntry) {
        when (kind) {
            4 -> (first as ScreenHost).EntryScreen(second as Activity, entry)
            else -> {
                val navController = first as NavHostController
                val onDismiss = second as () -> Unit
                val host = ContextUtils.findActivity(LocalContext.current) as QuestionHost
                host.QuestionScreen({ navController.navigate("Thanks") }, onDismiss)
            }
        }
    }
}

/** The three-value content lambdas DispatchFunction builds under SwitchAction's name. */
@Suppress("FunctionName")
internal fun SwitchAction(kind: Int, first: Any?, second: Any?) = ScreenLambda(kind, first, second)
