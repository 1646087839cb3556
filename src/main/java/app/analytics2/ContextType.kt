package app.analytics2

/** Where an item impression happened. */
enum class ContextType {
    BUCKET,
    DETAIL,
    FAVORITE_LIST,
    LIST,
    RECOMMENDATIONS,
    SEARCH_LIST,
}
