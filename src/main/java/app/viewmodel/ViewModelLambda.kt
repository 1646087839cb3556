/*
 * Supplies values that a fragment's view-model lookup needs, chosen by the factory code: the
 * fragment itself, its activity's ViewModelStore, or its activity's default
 * ViewModelProvider.Factory. Codes 0, 5, 8 and 11, plus any code not matched below, give the
 * fragment. Codes 1, 3, 6, 9, 12 and 14 give the store, and codes 2, 4, 7, 10, 13 and 15 give the
 * factory. The store and factory are read through requireActivity, so those paths throw
 * IllegalStateException when the fragment is not attached to an activity.
 */
package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

// Supplies the fragment itself, its activity's ViewModelStore or its activity's default factory, chosen by [factory]
class ViewModelLambda(private val owner: Fragment, private val factory: Int) : Function0<Any> {
    /**
     * The return type is Any, so the caller must cast the result to what its code expects, and a
     * mismatch fails at that cast.
     */
    override fun invoke(): Any {
        return when (factory) {
            0 -> {
                owner
            }

            1 -> {
                owner.requireActivity().viewModelStore
            }

            2 -> {
                getFactoryFactory()
            }

            3 -> {
                owner.requireActivity().viewModelStore
            }

            4 -> {
                getFactoryFactory()
            }

            5 -> {
                owner
            }

            6 -> {
                owner.requireActivity().viewModelStore
            }

            7 -> {
                getFactoryFactory()
            }

            8 -> {
                owner
            }

            9 -> {
                owner.requireActivity().viewModelStore
            }

            10 -> {
                getFactoryFactory()
            }

            11 -> {
                owner
            }

            12 -> {
                owner.requireActivity().viewModelStore
            }

            13 -> {
                getFactoryFactory()
            }

            14 -> {
                owner.requireActivity().viewModelStore
            }

            15 -> {
                getFactoryFactory()
            }

            else -> {
                owner
            }
        }
    }

    /**
     * Every branch returns the activity's default factory, so the factory code does not change the
     * result.
     */
    fun getFactoryFactory(): ViewModelProvider.Factory {
        return when (factory) {
            0 -> {
                owner.requireActivity().defaultViewModelProviderFactory
            }

            1 -> {
                owner.requireActivity().defaultViewModelProviderFactory
            }

            2 -> {
                owner.requireActivity().defaultViewModelProviderFactory
            }

            3 -> {
                owner.requireActivity().defaultViewModelProviderFactory
            }

            4 -> {
                owner.requireActivity().defaultViewModelProviderFactory
            }

            5 -> {
                owner.requireActivity().defaultViewModelProviderFactory
            }

            6 -> {
                owner.requireActivity().defaultViewModelProviderFactory
            }

            7 -> {
                owner.requireActivity().defaultViewModelProviderFactory
            }

            8 -> {
                owner.requireActivity().defaultViewModelProviderFactory
            }

            9 -> {
                owner.requireActivity().defaultViewModelProviderFactory
            }

            10 -> {
                owner.requireActivity().defaultViewModelProviderFactory
            }

            11 -> {
                owner.requireActivity().defaultViewModelProviderFactory
            }

            12 -> {
                owner.requireActivity().defaultViewModelProviderFactory
            }

            13 -> {
                owner.requireActivity().defaultViewModelProviderFactory
            }

            14 -> {
                owner.requireActivity().defaultViewModelProviderFactory
            }

            else -> {
                owner.requireActivity().defaultViewModelProviderFactory
            }
        }
    }

    /**
     * Returns the same store as codes 1, 3, 6, 9, 12 and 14 of invoke, but typed as ViewModelStore
     * instead of Any.
     */
    fun getViewModelStore(): ViewModelStore {
        return owner.requireActivity().viewModelStore
    }
}
