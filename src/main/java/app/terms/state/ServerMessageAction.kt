/*
 * One-argument callback for ServerMessageActivity, selected by index. Index 0 handles a view
 * click: it stores the current server message URL in preferences. It then either queries
 * getBillingClient().a() with index 1 as listener when billingPending is set, or performs a back
 * press. Index 1 receives that query's result and may launch a request through resultLauncher,
 * whose outcome ServerMessageResultCallback handles.
 */
package app.terms.state

import app.userstate.PreferencesManager
import com.app.tgtg.activities.ServerMessageActivity
import android.view.View
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

internal class ServerMessageAction(
    private val activity: ServerMessageActivity,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (index) {
            0 -> {
                val view = o as View
                val serverMessageUrl = activity.serverMessageUrl
                // A null URL leaves the previously stored lastSeenServerMessageUrl unchanged.
                if (serverMessageUrl != null) {
                    PreferencesManager.appDataStorage.edit()
                        .putString("lastSeenServerMessageUrl", serverMessageUrl).apply()
                }
                if (activity.billingPending) {
                    val task = activity.getBillingClient().a()
                    val listener = ServerMessageAction(activity, 1)
                    task.q(com.adyen.checkout.googlepay.internal.provider.a_2(3, listener))
                } else {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }

            else -> {
                val result = o as gb.a_2
                if (result.a == 2 && result.a(
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                    ) != null
                ) {
                    activity.getBillingClient()
                    val type = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                    if (result.a(type) != null && !result.i) {
                        // Setting i before launching means a later pass with the same result
                        // object does not launch the request again.
                        result.i = true
                        // The !! relies on the non-null check just above, which uses the same
                        // immediate-update options.
                        val intentSender = result.a(type)!!.getIntentSender()
                        val request = f.i_2(
                            intentSender,
                            null,
                            0,
                            0,
                        )
                        activity.resultLauncher.launch(request, null)
                    }
                }
            }
        }
    }
}
