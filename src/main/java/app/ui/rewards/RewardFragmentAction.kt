package app.ui.rewards

import androidx.fragment.app.Fragment

/** Leaves a reward screen: pops [fragment] off its back stack, or ends its activity when it is the last. */
class RewardFragmentAction(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (!fragment.isAdded) return
        val manager = fragment.parentFragmentManager
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
        } else {
            fragment.requireActivity().finish()
        }
    }
}
