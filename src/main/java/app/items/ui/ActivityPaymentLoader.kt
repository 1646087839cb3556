package app.items.ui

import app.coroutines.CoroutineLauncher
import com.app.tgtg.activities.main.MainActivity

/** Runs [PaddingUpdateCoroutine] for [action] on the activity's dispatcher. */
class ActivityPaymentLoader(
    val activity: MainActivity,
    val action: MainActivityAction,
) {

    suspend fun load() {
        // The second PaddingUpdateCoroutine argument is always null from this loader.
        CoroutineLauncher.runWith(activity.dispatcher, PaddingUpdateCoroutine(action, null))
    }
}
