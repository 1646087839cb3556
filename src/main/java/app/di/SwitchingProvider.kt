package app.di

/**
 * Builds the application-scope object that [id] stands for. The ids are the ones ApplicationModule
 * numbers its providers with; the graph keeps one instance of each.
 */
class SwitchingProvider<T>(
    @JvmField val module: ApplicationModule,
    @JvmField val id: Int,
) : dagger.internal.Provider<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        val className = SINGLETON_IDS[id] ?: throw AssertionError(id)
        return AppGraph.of(module).get(Class.forName(className)) as T
    }

    companion object {
        @JvmField
        val SINGLETON_IDS: Map<Int, String> = mapOf(
            1 to "app.api2.AuthRepository",
            2 to "app.api.TgtgApi",
            11 to "app.network.NetworkClient",
            13 to "app.analytics2.EventTrackingManager",
            22 to "com.app.tgtg.gateway.local.LocalDatabase",
            29 to "app.widget.FavouriteWidgetRepository",
        )
    }
}
