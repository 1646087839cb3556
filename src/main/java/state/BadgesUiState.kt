package state

/** What the badge grid shows beside the badges: whether they are loading and when the latest was earned. */
data class BadgesUiState(
    val isLoading: Boolean = false,
    val latestAchievedAt: String? = null,
)
