package app.ui.components2

/** What an error sheet shows: a title, a subtitle and a button that runs [onClick]. */
data class ErrorInfo(
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val onClick: () -> Unit,
) {
    fun onButtonClicked() = onClick()
}
