package app.base

/** What screens of an activity lay out around: the system bar insets in pixels and a pending message. */
data class ActivityUiState(
    val statusBarHeight: Int,
    val navigationBarHeight: Int,
    val message: String?,
)
