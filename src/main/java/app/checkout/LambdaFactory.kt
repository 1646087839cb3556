package app.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The creation extras of a view model a fragment shares with its activity
 * (activityViewModels): the activity's default extras.
 */
class LambdaFactory(private val fragment: Fragment, private val kind: Int) : () -> CreationExtras {
    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
