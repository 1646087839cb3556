/*
 * Picks a source for each view-model class: SwitchingProvider2 for classes with a ViewModelIds id,
 * GraphViewModels for classes it knows, and the delegate otherwise. Both injected paths need
 * CreationExtras.
 */
package factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.GraphViewModels
import app.di.ApplicationComponent
import app.di.SwitchingProvider2
import app.di.ViewModelIds
import app.di.ViewModelModule

/**
 * Builds the view models that the view-model scope knows (ViewModelIds) with their dependencies and
 * their own SavedStateHandle; any other class goes to [delegate].
 */
class InjectingViewModelFactory(
    private val component: ApplicationComponent,
    private val delegate: ViewModelProvider.Factory,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The elvis chain tries GraphViewModels only when there is no id, and the delegate only
        // when GraphViewModels also returns null.
        val id = ViewModelIds.idOf(modelClass)
            ?: return GraphViewModels.create(modelClass, component.component, extras.createSavedStateHandle())
                ?: delegate.create(modelClass, extras)
        // Each call makes a new SavedStateHandle from extras, so every created model gets its own.
        val scope = ViewModelModule(component.component, component, extras.createSavedStateHandle())
        return modelClass.cast(SwitchingProvider2(component.component, scope, id).get())!!
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws IllegalStateException for classes the injected paths handle, since without extras
        // there is no SavedStateHandle to give them.
        check(!ViewModelIds.contains(modelClass) && !GraphViewModels.contains(modelClass)) { modelClass.name + " needs creation extras to be built" }
        return delegate.create(modelClass)
    }
}
