/*
 * Wraps a delegate factory in an InjectingViewModelFactory built on the application component,
 * reached from an activity or a fragment.
 */
package factories

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.Components

/** The view-model factories of activities and fragments that take part in DI. */
object EntryPointAccessor {
    @JvmStatic
    fun activityFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        InjectingViewModelFactory(Components.application(activity), delegate)

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so call this
     * only after the fragment is attached.
     */
    @JvmStatic
    fun fragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        InjectingViewModelFactory(Components.application(fragment.requireContext()), delegate)

    /**
     * Gives the same result as fragmentFactory.
     */
    @JvmStatic
    fun getFragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        fragmentFactory(fragment, delegate)
}
