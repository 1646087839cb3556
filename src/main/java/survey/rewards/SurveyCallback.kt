/*
 * Writes input into the redeemed survey: kind 0 sets the rating from an Int, and any other kind
 * replaces the feedback with text under 1024 characters.
 */
package survey.rewards

class SurveyCallback(
    private val viewModel: RewardsRedeemedSurveyViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> viewModel.rating.value = p as Int
            else -> {
                val input = p as String
                if (input.length < 1024) {
                    viewModel.feedback.value = input
                }
            }
        }
    }
}
