/*
 * Turns a URI into a DeepLink by matching its leading path segments, taking missing values from
 * query parameters. It first builds a segment list (prepending the host only for non-web schemes),
 * a map of query names to values, and a widget flag. The lowercased first segment then picks the
 * link type, and later segments pick sub-types. Some branches give null when a required id is
 * absent, and any unrecognised first segment also gives null.
 */
package app.dispatch3

import android.net.Uri

/**
 * Reads a link into its [DeepLink]. Web links (http/https) name the screen in their path, the
 * app's own scheme in its host then path; the rest comes from the query. Unknown links give null.
 */
object DeepLinkParser {
    /** The app's own link scheme, e.g. app://voucher?code=…; DeepLinkActivity answers it. */
    const val SCHEME = "app"

    @JvmStatic
    fun parse(uri: Uri): DeepLink? {
        // Opaque URIs such as mailto:x have no path or query to read, and queryParameterNames
        // would throw on them.
        if (uri.isOpaque) return null
        val web = uri.scheme.equals("http", true) || uri.scheme.equals("https", true)
        val segments = buildList {
            if (!web) uri.host?.takeIf { it.isNotEmpty() }?.let(::add)
            addAll(uri.pathSegments.filter { it.isNotEmpty() })
        }
        // Each name keeps only its first value (getQueryParameter), and a name without a value
        // maps to an empty string.
        val query = uri.queryParameterNames.associateWithTo(HashMap()) { uri.getQueryParameter(it).orEmpty() }
        // fromWidget=true (any case, via toBoolean) or from=widget marks the link as coming from a
        // widget. A missing fromWidget counts as false.
        val fromWidget = query["fromWidget"].toBoolean() || query["from"] == "widget"
        val first = segments.getOrNull(0)?.lowercase()
        val second = segments.getOrNull(1)
        val third = segments.getOrNull(2)
        return when (first) {
            null, "main" -> ToggleParams(fromWidget)
            "splash" -> SplashParams(query["orderId"])
            "voucher", "vouchers" -> VoucherParams(second ?: query["code"])
            "discover" -> DiscoverParams(
                query = query["query"],
                filter = query["filter"] ?: query["category"],
                latitude = query["latitude"]?.toDoubleOrNull() ?: query["lat"]?.toDoubleOrNull(),
                longitude = query["longitude"]?.toDoubleOrNull() ?: query["lng"]?.toDoubleOrNull(),
            )
            "badges", "badge" -> BadgeParams(second ?: query["badgeId"])
            "browse" -> when (second?.lowercase()) {
                "map", "list" -> MapListParams(second.lowercase())
                "bucket" -> BrowseBucketParams(third ?: query["fillerType"].orEmpty())
                else -> query["viewType"]?.let(::MapListParams) ?: BrowseParams(fromWidget)
            }
            "favorites", "favourites" -> FavoritesParams(fromWidget)
            "flashsales", "flashsale" -> when (second) {
                "item" -> SeltaRiaItemParams(third ?: query["itemId"].orEmpty(), query)
                else -> SeltaRiaListParams(second ?: query["fillerType"].orEmpty())
            }
            "item" -> ItemViewParams(second ?: query["itemId"].orEmpty(), query["from"] ?: "widget".takeIf { fromWidget }, query)
            "manufacturer", "manufacturers" -> when (second) {
                "item" -> ManufacturerDetailParams(third ?: query["itemId"].orEmpty(), query)
                else -> ManufacturerBrowseParams(second ?: query["manufacturerId"])
            }
            "store" -> when (second) {
                "collaboration" -> (third ?: query["storeId"])?.let(::StoreDetailCollaborationDeepLink)
                else -> StoreCommand(second ?: query["storeId"].orEmpty())
            }
            "s" -> StoreCommandAlt(second.orEmpty())
            "search" -> SearchCommand(query["query"], query["tab"])
            "help" -> ItemParams(second == "order" || query["showHelp"].toBoolean())
            "contact" -> when (second) {
                "order" -> (third ?: query["orderId"])?.let(::ContactUsOrderParams)
                else -> ContactUsParams(query["orderId"].orEmpty())
            }
            "invitation" -> (second ?: query["id"])?.let(::InvitationParams)
            "order" -> when (second) {
                // A bare order path with no id matches no link.
                null -> null
                "invitation" -> (third ?: query["invitationId"])?.let(::InvitationIdParams)
                "rating" -> RatingDeepLink(third ?: query["orderId"], query["invitationId"])
                else -> if (query["rating"].toBoolean()) SurpriseBagParams(second)
                else OrderParams(second, query["type"].equals("manufacturer", true))
            }
            "rating" -> RatingDeepLink(query["orderId"], query["invitationId"])
            "referral" -> ReferralDeepLink
            "me" -> if (second == "referral") ReferralDeepLink else SettingsDeepLink
            "settings" -> when (second) {
                "notifications" -> ManufacturerParams(query)
                "solbenia" -> SolbeNiaCommand(query["code"])
                else -> SettingsDeepLink
            }
            else -> null
        }
    }
}
