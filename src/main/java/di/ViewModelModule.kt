package di

import androidx.lifecycle.SavedStateHandle

/** The view-model scope as the switch reads it: the application scope plus the model's saved state. */
class ViewModelModule(
    @JvmField val applicationModule: ApplicationModule,
    @JvmField val savedStateHandle: SavedStateHandle,
) {
    companion object {
        /** A repository of its own for each view model that asks for one. */
        inline fun <reified T> createRepository(instance: ViewModelModule): T =
            instance.applicationModule.graph.newInstance(T::class.java)
    }
}
