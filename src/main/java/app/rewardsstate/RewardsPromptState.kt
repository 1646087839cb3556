package app.rewardsstate

/** The rewards prompt's answer: the text typed so far and whether it has been sent. */
data class RewardsPromptState(val feedback: String = "", val sent: Boolean = false)
