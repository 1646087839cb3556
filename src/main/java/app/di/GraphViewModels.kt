/*
 * Builds the view models listed by fully qualified class name from the application module and a
 * SavedStateHandle. Callers first ask contains, then create, which looks up the builder by name
 * and wraps the module as di.ApplicationModule. Each create returns a new view model, and only
 * some builders use the handle.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.api2.AppRepository
import app.consent.OptInViewModel
import app.referral2.ReferralViewModel
import app.state.AppStateViewModel
import app.util.IdProvider
import moneysaved.MoneySavedViewModel
import payments.PaymentOptionsViewModel
import webview.WebViewViewModel
import di.ApplicationModule as GraphModule

/**
 * The view models that the view-model switch (di.SwitchingProvider) does not know, each built from
 * the application graph and its own SavedStateHandle.
 */
object GraphViewModels {
    /**
     * Keys are class names, so a renamed class needs its string here changed to match. Some
     * builders ignore the handle.
     */
    private val builders: Map<String, (GraphModule, SavedStateHandle) -> ViewModel> = mapOf(
        "webview.WebViewViewModel" to { graph, handle -> WebViewViewModel(handle, graph.apiClientProvider.get()) },
        "moneysaved.MoneySavedViewModel" to { graph, _ ->
            MoneySavedViewModel(graph.apiClientProvider.get(), graph.eventTrackingManagerProvider.get())
        },
        "app.consent.OptInViewModel" to { graph, _ ->
            OptInViewModel(graph.analyticsSenderProvider.get(), graph.eventTrackingManagerProvider.get(), graph.apiClientProvider.get())
        },
        "payments.PaymentOptionsViewModel" to { graph, _ -> PaymentOptionsViewModel(graph.apiServiceProvider.get()) },
        "app.state.AppStateViewModel" to { graph, _ ->
            AppStateViewModel(graph.graph.get(AppRepository::class.java), graph.graph.get(IdProvider::class.java))
        },
        "app.orders.ui.OrderViewModel" to { graph, handle ->
            app.orders.ui.OrderViewModel(
                handle, graph.graph.get(app.order.OrderRepository::class.java), graph.eventTrackingManagerProvider.get(),
                graph.graph.get(app.local.dao.BiodataDao::class.java), graph.apiServiceProvider.get(),
            )
        },
        "app.store.view.StoreViewModel2" to { graph, handle ->
            app.store.view.StoreViewModel2(
                graph.graph.get(app.api2.StoreRepository::class.java), graph.eventTrackingManagerProvider.get(),
                graph.graph.get(app.userstate.LocationManager::class.java), handle,
            )
        },
        "app.referral2.ReferralViewModel" to { graph, handle ->
            ReferralViewModel(handle, graph.apiClientProvider.get(), graph.eventTrackingManagerProvider.get())
        },
    )

    /**
     * Matches by name only; a subclass of a listed view model is not matched.
     */
    @JvmStatic
    fun contains(modelClass: Class<*>): Boolean = modelClass.name in builders

    /** A new [modelClass], or null when it is not one of these. */
    @JvmStatic
    fun <T : ViewModel> create(modelClass: Class<T>, module: ApplicationModule, handle: SavedStateHandle): T? {
        // A class name not in the map gives null and runs no builder.
        val builder = builders[modelClass.name] ?: return null
        // Class.cast throws ClassCastException if the builder returns something that is not a
        // modelClass.
        return modelClass.cast(builder(GraphModule.of(module), handle))
    }
}
