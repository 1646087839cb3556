package app.ui.charity

import com.app.tgtg.model.remote.user.response.charity.Conflict

/**
 * Records the answer to one conflict in [selected]: choice 0 keeps the current pickup (the
 * conflict is left out), choice 1 takes the new one (the conflict is added once).
 */
class ConflictSelectionAction(
    private val selected: MutableList<Conflict>,
    private val conflict: Conflict,
    private val choice: Int,
) : () -> Unit {
    override fun invoke() {
        if (choice == 0) {
            selected.remove(conflict)
        } else if (conflict !in selected) {
            selected.add(conflict)
        }
    }
}
