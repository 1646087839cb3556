package app.ui.levels

/** Where a level badge is drawn, largest first: the profile header, a level card, a level list row. */
enum class ActivityComponent {
    PROFILE,
    CARD,
    LIST,
}
