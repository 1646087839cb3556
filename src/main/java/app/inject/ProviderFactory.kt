package app.inject

import app.di.ApplicationModule
import app.di.SwitchingProvider
import providers.Provider
import providers.ProviderFactory as Shared

/** The application module's numbered providers: each hands out the one instance its id stands for. */
object ProviderFactory {
    @JvmStatic
    fun provider(module: ApplicationModule, id: Int): Provider<Any> = Shared.create(SwitchingProvider<Any>(module, id))
}
