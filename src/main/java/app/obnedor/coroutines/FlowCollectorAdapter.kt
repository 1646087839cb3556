package app.obnedor.coroutines

import android.content.Intent
import androidx.fragment.app.DialogFragment
import app.api2.ServerMessage
import app.terms.state.BaseActivity
import app.userstate.PreferencesManager
import com.app.tgtg.activities.ServerMessageActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a screen's flow, chosen by [kind]: 3 shows a base activity the server message it has
 * not shown yet, 8 closes the server list once the choice has been applied.
 */
class FlowCollectorAdapter(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> {
                val message = value as? ServerMessage ?: return
                val activity = target as BaseActivity
                val lastSeen = PreferencesManager.appDataStorage.getString(ServerMessageActivity.LAST_SEEN_KEY, null)
                if (message.isBlocking || message.url != lastSeen) {
                    val intent = Intent(activity, ServerMessageActivity::class.java)
                        .putExtra(ServerMessageActivity.EXTRA_URL, message.url)
                        .putExtra(ServerMessageActivity.EXTRA_BLOCKING, message.isBlocking)
                        .putExtra(ServerMessageActivity.EXTRA_UPDATE, message.needsUpdate)
                    activity.startActivity(intent)
                }
            }
            8 -> if (value == true) (target as DialogFragment).dismissAllowingStateLoss()
        }
    }
}
