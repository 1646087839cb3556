/*
 * Each get wraps the modules into new di modules and asks di.SwitchingProvider for id, so no
 * instance is kept here.
 */
package app.di

import androidx.lifecycle.SavedStateHandle

/** Builds the view-model scope object that [id] stands for, through di.SwitchingProvider. */
class SwitchingProvider2(
    @JvmField val applicationModule: ApplicationModule,
    @JvmField val viewModelModule: ViewModelModule,
    @JvmField val id: Int,
) : javax.inject.Provider<Any> {

    override fun get(): Any {
        val singleton = di.ApplicationModule.of(applicationModule)
        val scope = di.ViewModelModule(singleton, viewModelModule.savedStateHandle as SavedStateHandle)
        return di.SwitchingProvider<Any>(singleton, scope, id).get()
    }
}
