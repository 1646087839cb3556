/*
 * Hands view-model creation to one InjectingViewModelFactory, built with the factory from the
 * holder's application graph and the platform's AndroidViewModelFactory.
 */
package app.factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.Components
import factories.InjectingViewModelFactory

/** Builds the app's injected view models from the graph of the holder's application. */
class ViewModelFactory(holder: ContextHolder) : ViewModelProvider.Factory {
    /**
     * Built at construction, so the holder's context must already lead to an Application;
     * otherwise the cast throws here.
     */
    private val delegate = InjectingViewModelFactory(
        Components.application(holder.context),
        ViewModelProvider.AndroidViewModelFactory.getInstance(holder.context.applicationContext as Application),
    )

    /**
     * Both overloads forward unchanged, extras included.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = delegate.create(modelClass, extras)

    override fun <T : ViewModel> create(modelClass: Class<T>): T = delegate.create(modelClass)
}
