package app.item.viewmodel

/** The screens an item can be opened from, by the name that analytics and the item screens read. */
enum class ScreenName(@get:JvmName("screenValue") val value: String) {
    SCREEN_DISCOVER("Discover"),
    SCREEN_DISCOVER_BUCKET("DiscoverBucket"),
    SCREEN_BROWSE_LIST("BrowseList"),
    SCREEN_BROWSE_MAP("BrowseMap"),
    SCREEN_FAVORITES("Favorites"),
    SCREEN_RECOMMENDATION("Recommendation"),
    SCREEN_STORE("Store"),
    SOLD_OUT("SoldOut"),
    WIDGET("Widget");

    fun value(): String = value

    fun getValue(): String = value

    fun pageName(): String = value

    fun trackingName(): String = value

    val screenName: String get() = value

    companion object {
        @JvmStatic
        fun fromValue(value: String?): ScreenName? = entries.firstOrNull { it.value == value }
    }
}
