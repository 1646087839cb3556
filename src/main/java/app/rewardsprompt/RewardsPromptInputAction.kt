package app.rewardsprompt

/** The rewards prompt's text field (every kind): each edit becomes the answer. */
class RewardsPromptInputAction(val fragment: RewardsPromptFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        fragment.viewModel().onInput(text as String)
    }
}
