/*
 * Builds a ViewModel factory on demand when invoked as a function. It prefers the default factory
 * of the owner from viewModelLazy and falls back to the fragment's own default factory.
 */
package app.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryLambda(
    val fragment: Fragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>,
    val caseIndex: Int
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return createViewModelFactory()
    }

    fun createViewModelFactory(): ViewModelProvider.Factory {
        // Reading value here makes the lazy owner resolve on the first invocation.
        val owner = viewModelLazy.value
        var factory = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
        if (factory == null) {
            factory = fragment.defaultViewModelProviderFactory
        }
        return factory
    }
}
