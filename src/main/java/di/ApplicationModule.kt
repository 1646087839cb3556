/*
 * Wraps one app.di.ApplicationModule and hands out its objects through the AppGraph built from it.
 * The of factory keeps one wrapper per module instance, matched by identity, so callers that reach
 * the same module share one graph. TypedBinding providers fetch by a stored Class, while Binding
 * providers and the companion helpers fetch by the type the caller names at the call. appLaunchId
 * is fixed once per process.
 */
package di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.analytics2.EventTrackingManager
import app.api2.CharityOrderRepository
import app.api2.UserRepository
import app.di.AppGraph
import app.userstate.AnalyticsSender
import java.util.UUID

/**
 * The application scope as the view-model switch reads it: each provider hands out the graph's
 * single instance of the type its caller asks for.
 */
class ApplicationModule(@JvmField val module: app.di.ApplicationModule) {

    /**
     * Built once for each wrapper; every provider below reads from this one graph.
     */
    @JvmField
    val graph: AppGraph = AppGraph.of(module)

    /**
     * Carries graph.application as a Context for callers that need one.
     */
    @JvmField
    val appContextHolder = ContextHolder(graph.application)

    /**
     * TypedBinding stores its Class, so get() needs no type argument and the provider works
     * wherever a javax.inject.Provider is expected.
     */
    val eventTrackingManagerProvider = TypedBinding(graph, EventTrackingManager::class.java)
    val apiClientProvider = TypedBinding(graph, UserRepository::class.java)
    val charityRepositoryProvider = TypedBinding(graph, CharityOrderRepository::class.java)
    val analyticsSenderProvider = TypedBinding(graph, AnalyticsSender::class.java)
    @Suppress("UNCHECKED_CAST")
    val dispatcherRefProvider = TypedBinding(graph, DataStore::class.java as Class<DataStore<Preferences>>)
    /**
     * Returns the process-wide launch id, the same string on every call.
     */
    val appLaunchIdProvider = javax.inject.Provider<String> { appLaunchId }

    /**
     * Every Binding field is the same kind of object holding only the graph; the fetched type
     * comes from the caller's get<T>(), so a field's name does not limit what it returns.
     */
    val itemRepositoryProvider = Binding(graph)
    val orderManagerProvider = Binding(graph)
    val featureExperimentCheckerProvider = Binding(graph)
    val locationManagerProvider = Binding(graph)
    val favoritesRepositoryProvider = Binding(graph)
    val impressionTrackerProvider = Binding(graph)
    val appRepositoryProvider = Binding(graph)
    val apiServiceProvider = Binding(graph)
    val supportRepositoryProvider = Binding(graph)
    val rewardRepositoryProvider = Binding(graph)
    val pushSettingsRepositoryProvider = Binding(graph)
    val filterStore = Binding(graph)
    val authRepositoryProvider = Binding(graph)
    val storeRepositoryProvider = Binding(graph)
    val profileRepositoryProvider = Binding(graph)
    val deviceIdStoreProvider = Binding(graph)
    val addressRepositoryProvider = Binding(graph)
    val orderRepositoryProvider = Binding(graph)
    val fileStoreProvider = Binding(graph)
    val bucketRepositoryProvider = Binding(graph)
    val appStartRepositoryProvider = Binding(graph)
    val voucherRepositoryProvider = Binding(graph)
    val scopeProvider = Binding(graph)
    val localNotificationManagerProvider = Binding(graph)
    val badgeRepositoryProvider = Binding(graph)

    class ContextHolder(@JvmField val context: Context)

    class Binding(@PublishedApi internal val graph: AppGraph) {
        // Marked inline and reified so T::class.java is known at the call site; graph is
        // @PublishedApi internal so this public inline function may read it.
        inline fun <reified T> get(): T = graph.get(T::class.java)
    }

    class TypedBinding<T>(private val graph: AppGraph, private val type: Class<T>) : javax.inject.Provider<T> {
        override fun get(): T = graph.get(type)
    }

    companion object {
        /** One id for this process, shared by everything that reports the app launch. */
        val appLaunchId: String = UUID.randomUUID().toString()

        /**
         * IdentityHashMap compares modules by reference, so two equal but distinct modules get
         * separate wrappers; the map is wrapped so each single call is synchronized.
         */
        private val facades = java.util.Collections.synchronizedMap(java.util.IdentityHashMap<app.di.ApplicationModule, ApplicationModule>())

        @JvmStatic
        fun of(module: app.di.ApplicationModule): ApplicationModule = facades.getOrPut(module) { ApplicationModule(module) }

        /**
         * These helpers differ only in name; each fetches whatever T the caller names from the
         * wrapper's graph.
         */
        inline fun <reified T> provideApiClient(instance: ApplicationModule): T = instance.graph.get(T::class.java)
        inline fun <reified T> provideOrderDao(instance: ApplicationModule): T = instance.graph.get(T::class.java)
        inline fun <reified T> provideVoucherDao(instance: ApplicationModule): T = instance.graph.get(T::class.java)
        inline fun <reified T> provideSettingsDao(instance: ApplicationModule): T = instance.graph.get(T::class.java)
        inline fun <reified T> provideAnalytics(instance: ApplicationModule): T = instance.graph.get(T::class.java)
        inline fun <reified T> provideNotificationManager(instance: ApplicationModule): T = instance.graph.get(T::class.java)
    }
}
