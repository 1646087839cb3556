package app.navigation

import androidx.fragment.app.Fragment

/** A screen's back arrow inside [fragment]: hands the press to its activity's back dispatcher. [caseId] names the screen. */
class FragmentBackAction(private val fragment: Fragment, private val caseId: Int) : Function0<Unit> {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
