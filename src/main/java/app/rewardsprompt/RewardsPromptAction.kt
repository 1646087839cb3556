package app.rewardsprompt

/** The rewards prompt's buttons: kind 0 sends the answer, 1 dismisses, any other opens the special rewards. */
class RewardsPromptAction(val fragment: RewardsPromptFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.send()
            1 -> fragment.close()
            else -> fragment.openRewards()
        }
    }
}
