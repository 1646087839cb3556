package app.dispatch3

import app.deeplink.DeepLinkDispatcher
import com.app.tgtg.model.local.SearchFilter
import kotlinx.parcelize.Parcelize

// The link types whose actions app/deeplink's DeepLinkDispatcher (and LambdaDispatcher) carry out;
// each hands the dispatcher itself and its branch.

@Suppress("UNCHECKED_CAST")
private fun DeepLink.dispatch(kind: Int): Function1<Any?, Any?> =
    DeepLinkDispatcher(this, kind) as Function1<Any?, Any?>

private fun DeepLink.lambda(branch: Int): Function1<Any?, Any?> = LambdaDispatcher(this, branch)

@Parcelize
data class VoucherParams(val voucherCode: String?) : DeepLink() {
    val code: String? get() = voucherCode
    override val path get() = "voucher"
    override fun getAction() = dispatch(8)
}

@Parcelize
data class BadgeParams(val badgeId: String?) : DeepLink() {
    override val path get() = "badges"
    override fun getAction() = dispatch(9)
}

@Parcelize
data class BrowseParams(val fromWidget: Boolean = false) : DeepLink() {
    override val path get() = "browse"
    override fun isFromWidget() = fromWidget
    override fun getAction() = dispatch(10)
}

@Parcelize
data class BrowseBucketParams(val fillerType: String) : DeepLink() {
    override val path get() = "browse/bucket"
    override fun getAction() = dispatch(11)
}

@Parcelize
data class DiscoverParams(
    val query: String? = null,
    val filter: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
) : DeepLink() {
    val category: String? get() = filter
    override val path get() = "discover"
    override fun getAction() = dispatch(12)
}

@Parcelize
data class SplashParams(val orderId: String?) : DeepLink() {
    override val path get() = "splash"
    override fun getAction() = dispatch(13)
}

/** The help centre, at its order help when [showHelp]. */
@Parcelize
data class ItemParams(val showHelp: Boolean = false) : DeepLink() {
    override val path get() = "help"
    override fun getAction() = dispatch(14)
}

@Parcelize
data class ContactUsParams(val orderId: String = "") : DeepLink() {
    override val path get() = "contact"
    override fun getAction() = dispatch(15)
}

@Parcelize
data class ContactUsOrderParams(val orderId: String) : DeepLink() {
    override val path get() = "contact/order"
    override fun getAction() = dispatch(16)
}

@Parcelize
data class ManufacturerBrowseParams(val manufacturerId: String?) : DeepLink() {
    override val path get() = "manufacturer"
    override fun getAction() = dispatch(17)
}

@Parcelize
data class ManufacturerDetailParams(
    val itemId: String,
    val extras: HashMap<String, String>? = null,
) : DeepLink() {
    override val path get() = "manufacturer/item"
    override fun getAction() = dispatch(18)
}

/** The favourites tab; [isTab] is set when the favourites widget opened it. */
@Parcelize
data class FavoritesParams(val isTab: Boolean = false) : DeepLink() {
    override val path get() = "favorites"
    override fun isFromWidget() = isTab
    override fun getAction() = dispatch(19)
}

/** A flash-sale list. */
@Parcelize
data class SeltaRiaListParams(val fillerType: String) : DeepLink() {
    override val path get() = "flashsales"
    override fun getAction() = dispatch(20)
}

/** One flash-sale item. */
@Parcelize
data class SeltaRiaItemParams(
    val itemId: String,
    val extras: HashMap<String, String>? = null,
) : DeepLink() {
    override val path get() = "flashsales/item"
    override fun getAction() = dispatch(21)
}

/** The main screen as it is. */
@Parcelize
data class ToggleParams(val fromWidget: Boolean = false) : DeepLink() {
    override val path get() = "main"
    override fun isFromWidget() = fromWidget
    override fun getAction() = dispatch(22)
}

/** An invitation to share an order, by the external id in the invitation link. */
@Parcelize
data class InvitationParams(val invitationExternalId: String) : DeepLink() {
    override val path get() = "invitation"
    override fun getAction() = dispatch(23)
}

@Parcelize
data class InvitationIdParams(val invitationId: String) : DeepLink() {
    override val path get() = "order/invitation"
    override fun getAction() = dispatch(24)
}

@Parcelize
data class ItemViewParams(
    val itemId: String,
    val from: String? = null,
    val extras: HashMap<String, String>? = null,
) : DeepLink() {
    override val path get() = "item"
    override fun isFromWidget() = from == "widget"
    override fun getAction() = dispatch(25)
}

/** The browse tab as a map ("map") or a list. */
@Parcelize
data class MapListParams(val viewType: String) : DeepLink() {
    override val path get() = "browse/$viewType"
    override fun getAction() = dispatch(26)
}

/** The notification settings; [extras] are the link's query parameters. */
@Parcelize
data class ManufacturerParams(val extras: HashMap<String, String>? = null) : DeepLink() {
    override val path get() = "settings/notifications"
    override fun getAction() = dispatch(27)
}

@Parcelize
data class OrderParams(val orderId: String, val isManufacturer: Boolean = false) : DeepLink() {
    override val path get() = "order"
    override fun getAction() = dispatch(28)
}

/** A collected bag's order from a rating notification. */
@Parcelize
data class SurpriseBagParams(val orderId: String) : DeepLink() {
    override val path get() = "order/rating"
    override fun getAction() = dispatch(29)
}

@Parcelize
data class StoreCommand(val storeId: String) : DeepLink() {
    override val path get() = "store"
    override fun getAction() = lambda(1)
}

/** A store by the id in a shared store link. */
@Parcelize
data class StoreCommandAlt(val storeId: String) : DeepLink() {
    override val path get() = "s"
    override fun getAction() = lambda(2)
}

/** A search in the browse tab; [tab] "map" shows the map, anything else the list. */
@Parcelize
data class SearchCommand(val query: String?, val tab: String?) : DeepLink() {
    val filter: SearchFilter? get() = query?.let { SearchFilter(searchText = it) }
    override val path get() = "search"
    override fun getAction() = lambda(3)
}

@Parcelize
data class SolbeNiaCommand(val code: String?) : DeepLink() {
    override val path get() = "settings/solbenia"
    override fun getAction() = lambda(4)
}
