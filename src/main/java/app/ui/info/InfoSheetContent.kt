package app.ui.info

/** What an information sheet shows: an icon, a title and message, a button and a link below it. */
data class InfoSheetContent(
    val iconRes: Int,
    val title: String,
    val message: String,
    val buttonTextRes: Int,
    val linkTextRes: Int,
)
