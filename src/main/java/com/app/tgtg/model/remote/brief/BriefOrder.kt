/*
 * Carries the short form of an order, either decoded from the backend or built from a full Order
 * by orderToBriefOrder, and is Parcelable so screens can pass it along. Every field is nullable
 * with a null default, so partial responses still decode. The computed properties read only
 * pickupInterval and orderType. timeLeftToCollect also reads the clock, so its value changes
 * between calls.
 */
package com.app.tgtg.model.remote.brief

import android.os.Parcelable
import com.app.tgtg.model.remote.StoreId
import com.app.tgtg.model.remote.UserId
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.OrderType
import java.time.Instant
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The short form of an order that the startup call, home banners and change popups use. */
@Serializable
@Parcelize
data class BriefOrder(
    @SerialName("order_id")
    val orderId: String? = null,
    @SerialName("invitation_id")
    val invitationId: String? = null,
    @SerialName("order_type")
    val orderType: OrderType? = null,
    @SerialName("state")
    val orderState: OrderState? = null,
    @SerialName("change_state")
    val changeState: BriefOrderChangeState? = null,
    @SerialName("pickup_interval")
    val pickupInterval: PickupInterval? = null,
    @SerialName("redeeming_user_id")
    val redeemingUserId: UserId? = null,
    @SerialName("user_id")
    val userId: UserId? = null,
    @SerialName("store_info")
    val briefStoreInfo: BriefStoreInfo? = null,
    @SerialName("item_info")
    val briefItemInfo: BriefItemInfo? = null
) : Parcelable {

    /** The pickup window after the change. */
    val timeInterval: PickupInterval?
        get() = pickupInterval

    /**
     * True only for orders of type FLASH_SALES; a null orderType gives false.
     */
    val isSeltaRia: Boolean
        get() = orderType == OrderType.FLASH_SALES

    /** Milliseconds from now until the pickup window closes; 0 when it is unknown or over. */
    val timeLeftToCollect: Long
        get() {
            // A missing interval, a missing end, or end text that Instant.parse rejects all give 0
            // instead of throwing.
            val end = pickupInterval?.intervalEnd?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: return 0L
            // With the end at 10:30:00Z and now at 10:00:00Z this gives 1,800,000. A window that
            // has already closed would go negative and is clamped to 0.
            return (end.toEpochMilli() - System.currentTimeMillis()).coerceAtLeast(0L)
        }

    /**
     * orderToBriefOrder leaves changeState null. It passes store info by position: id, name with
     * branch, pickup country ISO code, logo URL and time zone. testBriefOrder leaves the last
     * three null.
     */
    companion object {
        /** A sample order for previewing the change popups. */
        val testBriefOrder = BriefOrder(
            orderId = "test-order",
            orderType = OrderType.MAGICBAG,
            orderState = OrderState.ACTIVE,
            changeState = BriefOrderChangeState.TIME_CHANGED,
            briefStoreInfo = BriefStoreInfo(StoreId("test-store"), "Test store", null, null, null),
            briefItemInfo = BriefItemInfo("test-item", "Test item")
        )

        /** The brief form of [order] as seen by the user [userId]. */
        @JvmStatic
        fun orderToBriefOrder(userId: UserId?, order: Order): BriefOrder = BriefOrder(
            orderId = order.orderId,
            invitationId = order.invitationId,
            orderType = order.orderType,
            orderState = order.state,
            pickupInterval = order.pickupInterval,
            redeemingUserId = order.redeemingUserId,
            userId = userId,
            briefStoreInfo = BriefStoreInfo(
                order.storeId,
                order.storeNameAndBranch,
                order.pickupLocation?.address?.pickupCountry?.isoCode,
                order.storeLogo?.currentUrl,
                order.storeTimeZone
            ),
            briefItemInfo = BriefItemInfo(order.itemId, order.itemName)
        )
    }
}
