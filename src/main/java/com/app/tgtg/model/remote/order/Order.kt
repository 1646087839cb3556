/*
 * Models one order as it is decoded from JSON and passed between screens as a Parcelable, and adds
 * values the UI derives from it. Only orderId and storeId lack defaults, so decoding fails without
 * them, while any other key may be missing. Several fields are vars and can change after decoding,
 * which also changes that instance's equals and hashCode. The derived properties have no backing
 * field and recompute from the stored fields on every read, so they follow those vars. Where a
 * property and a function share a name, one getter gets a JvmName so the two do not clash on the
 * JVM.
 */
package com.app.tgtg.model.remote.order

import android.os.Parcelable
import com.app.tgtg.model.remote.StoreId
import com.app.tgtg.model.remote.UserId
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.Picture
import com.app.tgtg.model.remote.item.StoreLocation
import com.app.tgtg.model.remote.item.response.CancellingEntity
import com.app.tgtg.model.remote.item.response.PackagingOptions
import com.app.tgtg.model.remote.item.response.PaymentState
import com.app.tgtg.model.remote.payment.Price
import java.time.Instant
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A reserved order as the order endpoints return it and as the local order table keeps it. */
@Parcelize
@Serializable
data class Order(
    @SerialName("cancel_until")
    val cancelUntil: String? = null,
    @SerialName("confirmation_email")
    val confirmationEmail: String? = null,
    @SerialName("food_handling_instruction")
    val foodHandlingInstruction: String? = null,
    @SerialName("buffet_handling_instruction")
    val buffetHandlingInstruction: String? = null,
    @SerialName("can_user_supply_packaging")
    val canUserSupplyPackaging: Boolean = false,
    @SerialName("packaging_option")
    val packagingOption: PackagingOptions = PackagingOptions.UNKNOWN,
    @SerialName("is_rated")
    var isRated: Boolean = false,
    @SerialName("can_be_rated")
    val canBeRated: Boolean = false,
    @SerialName("item_collection_info")
    val itemCollectionInfo: String? = null,
    @SerialName("item_cover_image")
    val itemCoverImage: Picture? = null,
    @SerialName("item_logo")
    val itemLogo: Picture? = null,
    @SerialName("item_id")
    val itemId: String? = null,
    @SerialName("item_name")
    val itemName: String? = null,
    @SerialName("pickup_interval")
    val pickupInterval: PickupInterval? = null,
    @SerialName("pickup_location")
    val pickupLocation: StoreLocation? = null,
    @SerialName("store_time_zone")
    val storeTimeZone: String? = null,
    @SerialName("price")
    val price: Price? = null,
    @SerialName("total_price")
    val totalPrice: Price = Price(),
    @SerialName("quantity")
    val quantity: Int = 1,
    @SerialName("overall_rating")
    var overallRating: Int? = null,
    @SerialName("order_id")
    val orderId: String,
    @SerialName("redeem_interval")
    val redeemInterval: PickupInterval? = null,
    @SerialName("state")
    var state: OrderState = OrderState.UNKNOWN,
    @SerialName("store_branch")
    val storeBranch: String? = null,
    @SerialName("store_id")
    @get:JvmName("getStoreId")
    val storeId: StoreId,
    @SerialName("store_logo")
    val storeLogo: Picture? = null,
    @SerialName("store_name")
    val storeName: String? = null,
    @SerialName("time_of_purchase")
    val timeOfPurchase: String = "",
    @SerialName("is_buffet")
    val isBuffet: Boolean = false,
    @SerialName("can_show_best_before_explainer")
    val canShowBestBeforeExplainer: Boolean = false,
    @SerialName("order_type")
    val orderType: OrderType = OrderType.MAGICBAG,
    @SerialName("pickup_window_changed")
    val pickupWindowChanged: Boolean = false,
    @SerialName("additional_order_details")
    val additionalOrderInformation: AdditionalOrderInformation? = null,
    @SerialName("payment_method_display_name")
    val paymentMethodDisplayName: String? = null,
    @SerialName("cancelled_or_refunded_at_utc")
    val cancelledOrRefundedAtUtc: String? = null,
    @SerialName("redeemed_at_utc")
    val redeemedAtUtc: String? = null,
    @SerialName("support_req_created_at_utc")
    val supportReqCreatedAtUtc: String? = null,
    @SerialName("expected_bank_days")
    val expectedBankDays: Int = 0,
    @SerialName("payment_state")
    val paymentState: PaymentState? = null,
    @SerialName("cancelling_entity")
    val cancellingEntity: CancellingEntity? = null,
    @SerialName("is_support_available")
    val isSupportAvailable: Boolean = false,
    @SerialName("is_excluded_from_expense_rating")
    val isExcludedFromExpenseRating: Boolean = false,
    @SerialName("needs_sync")
    var needsSync: Boolean? = null,
    @SerialName("has_collection_time_changed")
    var hasCollectionTimeChanged: Boolean = false,
    @SerialName("has_collection_state_changed")
    var hasCollectionStateChanged: Boolean = false,
    @SerialName("calendar_event_id")
    var calendarEventId: Int = -1,
    @SerialName("has_dynamic_price")
    val hasDynamicPrice: Boolean? = null,
    @SerialName("invitation_id")
    val invitationId: String? = null,
    @SerialName("redeeming_user_id")
    val redeemingUserId: UserId? = null,
    @SerialName("is_donation")
    @get:JvmName("isDonationOrder")
    val isDonation: Boolean = false,
    @SerialName("is_eligible_for_reward")
    val isEligibleForReward: Boolean = false,
    @SerialName("has_multiple_payments")
    val hasMultiplePayments: Boolean = false,
    @SerialName("external_total_price")
    val totalPricePaidWithExternalProvider: Price? = null,
    @SerialName("voucher_total_price")
    val totalPricePaidWithVoucher: Price? = null,
    @SerialName("item_category")
    val itemCategory: ItemCategory? = null,
    @SerialName("changes")
    val changes: List<Changes>? = null
) : Parcelable {

    /** Whether the user has rated this order; the list marks an order rated once a rating is given. */
    var rated: Boolean
        get() = isRated
        // The property has no storage of its own and reads and writes isRated, so the two always
        // agree; Java callers see the setter as markRated.
        @JvmName("markRated") set(value) { isRated = value }

    val isCharity: Boolean
        // True only for CHARITY orders; the getter would otherwise compile to isCharity(), the
        // same JVM signature as the function below, so it is renamed isCharityOrder.
        @JvmName("isCharityOrder") get() = orderType == OrderType.CHARITY

    // Function form of the isCharity property, giving the same value.
    fun isCharity(): Boolean = isCharity

    // Returns the isDonation field, whose getter is renamed isDonationOrder in the constructor to
    // avoid the same clash with this function.
    fun isDonation(): Boolean = isDonation

    // True only when orderType is FLASH_SALES.
    val isSeltaRia: Boolean
        get() = orderType == OrderType.FLASH_SALES

    /** The store as a brief order names it. */
    val briefStoreInfo: com.app.tgtg.model.remote.brief.BriefStoreInfo?
        get() = com.app.tgtg.model.remote.brief.BriefOrder.orderToBriefOrder(null, this).briefStoreInfo

    /** The item as a brief order names it. */
    val briefItemInfo: com.app.tgtg.model.remote.brief.BriefItemInfo?
        get() = com.app.tgtg.model.remote.brief.BriefItemInfo(itemId, itemName)

    /** "Name - Branch", or just the name when the store has no branch. */
    val storeNameAndBranch: String?
        get() = if (storeBranch.isNullOrBlank()) storeName else "$storeName - $storeBranch"

    /** Milliseconds from now until the pickup window closes; 0 when it is unknown or over. */
    val timeLeftToCollect: Long
        get() {
            // Gives 0 at once when there is no pickup interval, no end, or an end that
            // Instant.parse rejects; runCatching turns that parse failure into null instead of an
            // exception.
            val end = pickupInterval?.intervalEnd?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: return 0L
            // The result is the end minus now in milliseconds, floored at zero: an end 90 seconds
            // ahead gives 90000, and an end already passed gives 0 rather than a negative number.
            return (end.toEpochMilli() - System.currentTimeMillis()).coerceAtLeast(0L)
        }

    /** The picture an order row shows: the item's logo, else the store's. */
    val itemOrStoreLogoUrl: String?
        get() = itemLogo?.currentUrl ?: storeLogo?.currentUrl

    /** The order type under the item type names that analytics uses for items. */
    fun orderTypeMappedToItemTypeForTracking(): String = when (orderType) {
        // Only MAGICBAG is renamed, to MAGIC_BAG; every other type keeps its enum name, so CHARITY
        // stays CHARITY.
        OrderType.MAGICBAG -> "MAGIC_BAG"
        else -> orderType.name
    }
}
