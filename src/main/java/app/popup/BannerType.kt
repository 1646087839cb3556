package app.popup

/** The banners and popups of the main screen, one for each kind of news it shows. */
enum class BannerType {
    ActiveOrderBannerAndPopup,
    CollectionTimeChangedSingle,
    CollectionTimesChanged,
    CollectionSentBack,
    ConfirmEmail,
    FavoriteForSale,
    BriefOrderChange,
    MultipleOrders,
}
