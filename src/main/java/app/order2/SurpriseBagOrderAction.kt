/*
 * Maps an integer kind to one action on the surprise-bag order screen, so each action can be
 * passed around as a plain function value. Invoking it dispatches through a when on kind, mostly
 * delegating to the activity or its view model.
 */
package app.order2

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.coroutines.CoroutineLauncher
import app.factory.ContextHolder
import app.factory.ViewModelFactory
import app.util.MainActivityLauncher
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity

// Runs one of the order screen's actions, selected by kind.
class SurpriseBagOrderAction(val activity: SurpriseBagOrderActivity, val kind: Int) : () -> Any {
    /**
     * Narrows any Activity to the order screen, so a null or different activity fails the cast at
     * construction.
     */
    constructor(activity: android.app.Activity?, index: Int) : this(activity as SurpriseBagOrderActivity, index)

    /**
     * The result type is Any because the branches return different values, which the caller
     * receives as is.
     */
    override fun invoke(): Any = when (kind) {
        11 -> activity.openHelpCenter()

        10 -> activity.viewModel.trackEvent(AnalyticsEvent.TEMP_BUTTON_ASK_A_FRIEND, null)

        9 -> activity.onBackPressedDispatcher.e()

        8, 7, 6 -> activity.viewModel.onActionClicked()

        // Sets the older app_package and app_uid extras as well as the platform's APP_PACKAGE
        // extra, so the notification settings page can find this app across Android versions.
        5 -> {
            val intent = Intent().apply {
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("app_package", activity.packageName)
                putExtra("app_uid", activity.applicationInfo.uid)
                putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
            }
            activity.startActivity(intent)
        }

        // Only sets the loading flag inside the view-model scope, and the explicit Unit makes the
        // branch's result Unit whatever launch returns.
        4 -> {
            val vm = activity.viewModel
            CoroutineLauncher.launch(vm.viewModelScope) {
                vm.isLoading.value = true
            }
            Unit
        }

        // Opens the main screen as a non-widget launch, then closes this one with its exit
        // transition.
        3 -> {
            MainActivityLauncher(activity).apply {
                fromWidget = false
                launch()
            }
            activity.finishAfterTransition()
        }

        2 -> {
            val vm = activity.viewModel
            CoroutineLauncher.launch(vm.viewModelScope) {
                vm.isPopupVisible.value = false
            }
            Unit
        }

        1 -> activity.openHelpCenter()

        // Only builds and returns a factory, and the context falls back to the activity itself
        // when applicationContext is null.
        0 -> ViewModelFactory(ContextHolder(activity.applicationContext ?: (activity as Context)))
        else -> activity.finish()
    }
}
