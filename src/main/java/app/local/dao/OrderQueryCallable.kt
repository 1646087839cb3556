/*
 * Turns the rows of one prepared database query into Order objects, rebuilding nested pictures,
 * pickup and redeem intervals, store location, prices, extra order details and a user address from
 * flat, prefixed columns. call picks one of five readers by kind. Kinds 0 to 2 collect every row
 * into an ArrayList, while kind 3 and every other value read only the first row and return null
 * when there is none. Each reader resolves all column positions, converts rows, then closes the
 * cursor in finally. Every kind except 0 also releases the query there, so such an instance serves
 * one call; kind 0 leaves release to finalize.
 */
package app.local.dao

import app.local.converters.Converters
import D2.J_2 as RawQuery
import app.model.AddressType
import androidx.room.util.getColumnIndexOrThrow
import app.ui.util.ViewFinder
import com.app.tgtg.model.remote.StoreId
import com.app.tgtg.model.remote.UserId
import com.app.tgtg.model.remote.item.Address
import com.app.tgtg.model.remote.item.DeliveryMethod
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.PickupCountry
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.Picture
import com.app.tgtg.model.remote.item.StoreLocation
import com.app.tgtg.model.remote.item.response.CancellingEntity
import com.app.tgtg.model.remote.item.response.PackagingOptions
import com.app.tgtg.model.remote.item.response.PaymentState
import com.app.tgtg.model.remote.order.AdditionalOrderInformation
import com.app.tgtg.model.remote.order.ItemCategory
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.user.requests.UserAddress
import java.util.concurrent.Callable

/**
 * Holds a DAO, a query and a mode number, and runs as a Callable so a caller can execute the read
 * wherever it schedules Callables. The instance owns the release of its query: the reader chosen
 * by kind decides whether release happens at the end of call or only when the object is finalized.
 * The result type is Any?, so callers must cast it to the ArrayList<Order> or the single Order?
 * that their kind produces.
 */
class OrderQueryCallable(
    @JvmField val repository: OrderDaoImpl,
    @JvmField val query: RawQuery,
    @JvmField val kind: Int,
) : Callable<Any?> {
    /**
     * Dispatches on kind and returns the reader's result unchanged. Kinds 0, 1 and 2 yield an
     * ArrayList<Order>, possibly empty; kind 3 and the else branch yield an Order or null.
     * Example: kind 2 runs loadOrderList and returns a list, while kind 9 falls to the else branch
     * and returns the first row's Order. An exception from a reader, such as a missing column or a
     * failing converter, propagates out of call after that reader's finally block has run.
     */
    override fun call(): Any? = when (kind) {
        // Kind 0 is the only branch whose reader leaves the query unreleased when it returns, so
        // this instance can run its query again on a later call; release waits for finalize.
        0 -> loadOrders()
        // Kinds 1 and 2 reach readers with identical steps. Each closes the cursor and then
        // releases the query, so the query is finished once the first call returns.
        1 -> loadOrdersAndRelease()
        2 -> loadOrderList()
        // Kind 3 and the else branch reach readers that both take only the first row and both
        // release in finally; they differ only in which branch reaches them.
        3 -> loadOrderObj()
        else -> loadOrderObjAndRelease()
    }

    // Kind 0 keeps its query until the callable is collected
    @Throws(Throwable::class)
    fun finalize() {
        // Runs when the garbage collector finalizes this object, which the JVM schedules at no
        // fixed time and may not do before the process ends. Other kinds fall through this when
        // with no action, since their readers release the query in finally.
        when (kind) {
            0 -> query.release()
        }
    }

    /**
     * Reader for kind 0. It runs the query, converts every row into an Order and returns them in
     * cursor order. The cursor is closed in finally even when a column lookup or a converter
     * throws, but the query is left unreleased, so a later call on this instance can run it again.
     */
    private fun loadOrders(): ArrayList<Order> {
        // Opened before the try, so if ViewFinder.query itself throws there is no cursor to close
        // and the exception leaves the method directly. The returned object is used as a cursor
        // throughout: moveToNext, isNull, getString, getInt, getDouble, count and close.
        val scursor = ViewFinder.query(repository.__db, query, false)
        // Everything from the column lookups to the return sits inside try, so the cursor is
        // closed on every exit path, normal or exceptional.
        try {
            // Each lookup finds a column position by name once, before any row is read, so the row
            // code works with plain int positions. getColumnIndexOrThrow throws
            // IllegalArgumentException when a name is absent from the result, so the query must
            // project all hundred names looked up here; a single missing name aborts the whole
            // read, and finally still closes the cursor.
            val scancelUntil = getColumnIndexOrThrow(scursor, "cancelUntil")
            val sconfirmationEmail = getColumnIndexOrThrow(scursor, "confirmationEmail")
            val sfoodHandlingInstruction = getColumnIndexOrThrow(scursor, "foodHandlingInstruction")
            val sbuffetHandlingInstruction = getColumnIndexOrThrow(scursor, "buffetHandlingInstruction")
            val scanUserSupplyPackaging = getColumnIndexOrThrow(scursor, "canUserSupplyPackaging")
            val spackagingOption = getColumnIndexOrThrow(scursor, "packagingOption")
            val sisRated = getColumnIndexOrThrow(scursor, "isRated")
            val scanBeRated = getColumnIndexOrThrow(scursor, "canBeRated")
            val sitemCollectionInfo = getColumnIndexOrThrow(scursor, "itemCollectionInfo")
            // itemId gets only an index here. Per row it is read as text and passed through
            // Converters.toItemId only when the column is not NULL.
            val sitemId = getColumnIndexOrThrow(scursor, "itemId")
            val sitemName = getColumnIndexOrThrow(scursor, "itemName")
            val sstoreTimeZone = getColumnIndexOrThrow(scursor, "storeTimeZone")
            val squantity = getColumnIndexOrThrow(scursor, "quantity")
            val soverallRating = getColumnIndexOrThrow(scursor, "overallRating")
            val sorderId = getColumnIndexOrThrow(scursor, "orderId")
            val sstate = getColumnIndexOrThrow(scursor, "state")
            val sstoreBranch = getColumnIndexOrThrow(scursor, "storeBranch")
            val sstoreId = getColumnIndexOrThrow(scursor, "storeId")
            val sstoreName = getColumnIndexOrThrow(scursor, "storeName")
            val stimeOfPurchase = getColumnIndexOrThrow(scursor, "timeOfPurchase")
            val sisBuffet = getColumnIndexOrThrow(scursor, "isBuffet")
            val scanShowBestBeforeExplainer = getColumnIndexOrThrow(scursor, "canShowBestBeforeExplainer")
            val sorderType = getColumnIndexOrThrow(scursor, "orderType")
            val spickupWindowChanged = getColumnIndexOrThrow(scursor, "pickupWindowChanged")
            val spaymentMethodDisplayName = getColumnIndexOrThrow(scursor, "paymentMethodDisplayName")
            val scancelledOrRefundedAtUtc = getColumnIndexOrThrow(scursor, "cancelledOrRefundedAtUtc")
            val sredeemedAtUtc = getColumnIndexOrThrow(scursor, "redeemedAtUtc")
            val ssupportReqCreatedAtUtc = getColumnIndexOrThrow(scursor, "supportReqCreatedAtUtc")
            val sexpectedBankDays = getColumnIndexOrThrow(scursor, "expectedBankDays")
            val spaymentState = getColumnIndexOrThrow(scursor, "paymentState")
            val scancellingEntity = getColumnIndexOrThrow(scursor, "cancellingEntity")
            val sisSupportAvailable = getColumnIndexOrThrow(scursor, "isSupportAvailable")
            val sisExcludedFromExpenseRating = getColumnIndexOrThrow(scursor, "isExcludedFromExpenseRating")
            // needsSync and hasDynamicPrice are looked up like the rest, but unlike most integer
            // flags they are later read as three-state values that keep NULL as null.
            val sneedsSync = getColumnIndexOrThrow(scursor, "needsSync")
            val shasCollectionTimeChanged = getColumnIndexOrThrow(scursor, "hasCollectionTimeChanged")
            val shasCollectionStateChanged = getColumnIndexOrThrow(scursor, "hasCollectionStateChanged")
            val scalendarEventId = getColumnIndexOrThrow(scursor, "calendarEventId")
            val shasDynamicPrice = getColumnIndexOrThrow(scursor, "hasDynamicPrice")
            val sinvitationId = getColumnIndexOrThrow(scursor, "invitationId")
            val sredeemingUserId = getColumnIndexOrThrow(scursor, "redeemingUserId")
            val sisDonation = getColumnIndexOrThrow(scursor, "isDonation")
            val sisEligibleForReward = getColumnIndexOrThrow(scursor, "isEligibleForReward")
            val shasMultiplePayments = getColumnIndexOrThrow(scursor, "hasMultiplePayments")
            val sitemCategory = getColumnIndexOrThrow(scursor, "itemCategory")
            // From here on, prefixed names belong to nested objects. cover_ and logo_ both hold
            // currentUrl and pictureId, so the prefix alone keeps the two Picture values apart,
            // and store_logo_ adds a third. Renaming or reordering these lookups must keep each
            // prefix paired with the object it builds further down.
            val scover_currentUrl = getColumnIndexOrThrow(scursor, "cover_currentUrl")
            val scover_pictureId = getColumnIndexOrThrow(scursor, "cover_pictureId")
            val slogo_currentUrl = getColumnIndexOrThrow(scursor, "logo_currentUrl")
            val slogo_pictureId = getColumnIndexOrThrow(scursor, "logo_pictureId")
            val spickup_intervalStart = getColumnIndexOrThrow(scursor, "pickup_intervalStart")
            val spickup_intervalEnd = getColumnIndexOrThrow(scursor, "pickup_intervalEnd")
            // information through longitude are the ten unprefixed columns that make up
            // StoreLocation; isoCode and countryName form its nested country, and latitude and
            // longitude its coordinates.
            val sinformation = getColumnIndexOrThrow(scursor, "information")
            val sstreetAddress = getColumnIndexOrThrow(scursor, "streetAddress")
            val scity = getColumnIndexOrThrow(scursor, "city")
            val scounty = getColumnIndexOrThrow(scursor, "county")
            val spostalCode = getColumnIndexOrThrow(scursor, "postalCode")
            val sstateOrProvince = getColumnIndexOrThrow(scursor, "stateOrProvince")
            val sisoCode = getColumnIndexOrThrow(scursor, "isoCode")
            val scountryName = getColumnIndexOrThrow(scursor, "countryName")
            val slatitude = getColumnIndexOrThrow(scursor, "latitude")
            val slongitude = getColumnIndexOrThrow(scursor, "longitude")
            // Four price groups share the same three field names: the unprefixed trio builds the
            // optional item price, total_price_ the required total, and external_total_price_ and
            // voucher_total_price_ two more optional prices.
            val scurrency = getColumnIndexOrThrow(scursor, "currency")
            val sdecimals = getColumnIndexOrThrow(scursor, "decimals")
            val sminorUnits = getColumnIndexOrThrow(scursor, "minorUnits")
            val stotal_price_currency = getColumnIndexOrThrow(scursor, "total_price_currency")
            val stotal_price_decimals = getColumnIndexOrThrow(scursor, "total_price_decimals")
            val stotal_price_minorUnits = getColumnIndexOrThrow(scursor, "total_price_minorUnits")
            val sredeem_intervalStart = getColumnIndexOrThrow(scursor, "redeem_intervalStart")
            val sredeem_intervalEnd = getColumnIndexOrThrow(scursor, "redeem_intervalEnd")
            val sstore_logo_currentUrl = getColumnIndexOrThrow(scursor, "store_logo_currentUrl")
            val sstore_logo_pictureId = getColumnIndexOrThrow(scursor, "store_logo_pictureId")
            // The additional_order_details_ block holds nine direct fields. Names with a second,
            // double underscore, additional_order_details__user_address_, belong to the user
            // address nested inside those details, fifteen columns in all.
            val sadditional_order_details_charityItemDescription = getColumnIndexOrThrow(scursor, "additional_order_details_charityItemDescription")
            val sadditional_order_details_manifestUrl = getColumnIndexOrThrow(scursor, "additional_order_details_manifestUrl")
            val sadditional_order_details_nameOfRedeemer = getColumnIndexOrThrow(scursor, "additional_order_details_nameOfRedeemer")
            val sadditional_order_details_pickupDocumentHasBeenGenerated = getColumnIndexOrThrow(scursor, "additional_order_details_pickupDocumentHasBeenGenerated")
            val sadditional_order_details_redeemedAt = getColumnIndexOrThrow(scursor, "additional_order_details_redeemedAt")
            val sadditional_order_details_trackAndTraceUrls = getColumnIndexOrThrow(scursor, "additional_order_details_trackAndTraceUrls")
            val sadditional_order_details_estimatedDelivery = getColumnIndexOrThrow(scursor, "additional_order_details_estimatedDelivery")
            val sadditional_order_details_deliveryMethod = getColumnIndexOrThrow(scursor, "additional_order_details_deliveryMethod")
            val sadditional_order_details_hasProducts = getColumnIndexOrThrow(scursor, "additional_order_details_hasProducts")
            val sadditional_order_details__user_address_name = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_name")
            val sadditional_order_details__user_address_email = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_email")
            val sadditional_order_details__user_address_phoneCountryCode = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_phoneCountryCode")
            val sadditional_order_details__user_address_phone = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_phone")
            val sadditional_order_details__user_address_address1 = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_address1")
            val sadditional_order_details__user_address_address2 = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_address2")
            val sadditional_order_details__user_address_city = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_city")
            val sadditional_order_details__user_address_state = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_state")
            val sadditional_order_details__user_address_postalCode = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_postalCode")
            val sadditional_order_details__user_address_country = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_country")
            val sadditional_order_details__user_address_streetName = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_streetName")
            val sadditional_order_details__user_address_houseNumber = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_houseNumber")
            val sadditional_order_details__user_address_houseNumberAddition = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_houseNumberAddition")
            val sadditional_order_details__user_address_userAddressType = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_userAddressType")
            val sadditional_order_details__user_address_userAddressId = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_userAddressId")
            val sexternal_total_price_currency = getColumnIndexOrThrow(scursor, "external_total_price_currency")
            val sexternal_total_price_decimals = getColumnIndexOrThrow(scursor, "external_total_price_decimals")
            val sexternal_total_price_minorUnits = getColumnIndexOrThrow(scursor, "external_total_price_minorUnits")
            val svoucher_total_price_currency = getColumnIndexOrThrow(scursor, "voucher_total_price_currency")
            val svoucher_total_price_decimals = getColumnIndexOrThrow(scursor, "voucher_total_price_decimals")
            val svoucher_total_price_minorUnits = getColumnIndexOrThrow(scursor, "voucher_total_price_minorUnits")

            // Presized with the cursor's row count so adding rows does not grow the backing array.
            // A query with no rows gives count 0, the loop body never runs, and an empty list is
            // returned rather than null.
            val _result = ArrayList<Order>(scursor.count)
            // moveToNext starts from before the first row, so the first call lands on row one, and
            // it returns false after the last row, ending the loop. Rows are added in cursor
            // order, so the list keeps whatever ordering the query applies.
            while (scursor.moveToNext()) {
                val _item: Order
                // Nullable text columns all follow this pattern: isNull is checked first and SQL
                // NULL becomes Kotlin null, otherwise getString reads the value. The explicit
                // check keeps the null result from depending on what getString returns for a NULL
                // cell.
                val _tmpCancelUntil: String?
                if (scursor.isNull(scancelUntil)) {
                    _tmpCancelUntil = null
                } else {
                    _tmpCancelUntil = scursor.getString(scancelUntil)
                }
                val _tmpConfirmationEmail: String?
                if (scursor.isNull(sconfirmationEmail)) {
                    _tmpConfirmationEmail = null
                } else {
                    _tmpConfirmationEmail = scursor.getString(sconfirmationEmail)
                }
                val _tmpFoodHandlingInstruction: String?
                if (scursor.isNull(sfoodHandlingInstruction)) {
                    _tmpFoodHandlingInstruction = null
                } else {
                    _tmpFoodHandlingInstruction = scursor.getString(sfoodHandlingInstruction)
                }
                val _tmpBuffetHandlingInstruction: String?
                if (scursor.isNull(sbuffetHandlingInstruction)) {
                    _tmpBuffetHandlingInstruction = null
                } else {
                    _tmpBuffetHandlingInstruction = scursor.getString(sbuffetHandlingInstruction)
                }
                // Booleans are stored as integers and any non-zero value counts as true. Example:
                // a stored 1 gives true, 0 gives false, and 2 would also give true. There is no
                // isNull check for this column, so it is treated as a required value.
                val _tmpCanUserSupplyPackaging: Boolean
                val _tmp: Int
                _tmp = scursor.getInt(scanUserSupplyPackaging)
                _tmpCanUserSupplyPackaging = _tmp != 0
                // packagingOption is read without a NULL check and handed to
                // Converters.toPackagingOptions, whose result type PackagingOptions is non-null,
                // so every row is expected to carry this column.
                val _tmpPackagingOption: PackagingOptions
                val _tmp_1: String
                _tmp_1 = scursor.getString(spackagingOption)
                _tmpPackagingOption = Converters.toPackagingOptions(_tmp_1)
                val _tmpIsRated: Boolean
                val _tmp_2: Int
                _tmp_2 = scursor.getInt(sisRated)
                _tmpIsRated = _tmp_2 != 0
                val _tmpCanBeRated: Boolean
                val _tmp_3: Int
                _tmp_3 = scursor.getInt(scanBeRated)
                _tmpCanBeRated = _tmp_3 != 0
                val _tmpItemCollectionInfo: String?
                if (scursor.isNull(sitemCollectionInfo)) {
                    _tmpItemCollectionInfo = null
                } else {
                    _tmpItemCollectionInfo = scursor.getString(sitemCollectionInfo)
                }
                val _tmpItemId: String?
                if (scursor.isNull(sitemId)) {
                    _tmpItemId = null
                } else {
                    _tmpItemId = scursor.getString(sitemId)
                }
                // The conversion is guarded by the already-read string rather than by another
                // cursor call, so Converters.toItemId only ever receives non-null text. A NULL
                // itemId leaves _tmp_4 null, and _tmp_4 is what becomes the twelfth Order
                // argument.
                val _tmp_4: String?
                if (_tmpItemId == null) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = Converters.toItemId(_tmpItemId)
                }
                val _tmpItemName: String?
                if (scursor.isNull(sitemName)) {
                    _tmpItemName = null
                } else {
                    _tmpItemName = scursor.getString(sitemName)
                }
                val _tmpStoreTimeZone: String?
                if (scursor.isNull(sstoreTimeZone)) {
                    _tmpStoreTimeZone = null
                } else {
                    _tmpStoreTimeZone = scursor.getString(sstoreTimeZone)
                }
                // quantity is read with getInt and no NULL check, unlike overallRating just below,
                // which keeps a NULL rating as a null Int.
                val _tmpQuantity: Int
                _tmpQuantity = scursor.getInt(squantity)
                val _tmpOverallRating: Int?
                if (scursor.isNull(soverallRating)) {
                    _tmpOverallRating = null
                } else {
                    _tmpOverallRating = scursor.getInt(soverallRating)
                }
                // orderId is read as text with no NULL check and converted by Converters.toOrderId
                // into the String passed as the twenty-first Order argument.
                val _tmpOrderId: String
                val _tmp_5: String
                _tmp_5 = scursor.getString(sorderId)
                _tmpOrderId = Converters.toOrderId(_tmp_5)
                // state is required too: the raw text goes to Converters.toOrderState, whose
                // result type OrderState is non-null.
                val _tmpState: OrderState
                val _tmp_6: String
                _tmp_6 = scursor.getString(sstate)
                _tmpState = Converters.toOrderState(_tmp_6)
                val _tmpStoreBranch: String?
                if (scursor.isNull(sstoreBranch)) {
                    _tmpStoreBranch = null
                } else {
                    _tmpStoreBranch = scursor.getString(sstoreBranch)
                }
                // storeId is wrapped directly in StoreId with no NULL check, whereas
                // redeemingUserId further down is wrapped in UserId only when present.
                val _tmpStoreId: StoreId
                val _tmp_7: String
                _tmp_7 = scursor.getString(sstoreId)
                _tmpStoreId = StoreId(_tmp_7)
                val _tmpStoreName: String?
                if (scursor.isNull(sstoreName)) {
                    _tmpStoreName = null
                } else {
                    _tmpStoreName = scursor.getString(sstoreName)
                }
                val _tmpTimeOfPurchase: String
                // timeOfPurchase is a required String read without a NULL check.
                _tmpTimeOfPurchase = scursor.getString(stimeOfPurchase)
                val _tmpIsBuffet: Boolean
                val _tmp_8: Int
                _tmp_8 = scursor.getInt(sisBuffet)
                _tmpIsBuffet = _tmp_8 != 0
                val _tmpCanShowBestBeforeExplainer: Boolean
                val _tmp_9: Int
                _tmp_9 = scursor.getInt(scanShowBestBeforeExplainer)
                _tmpCanShowBestBeforeExplainer = _tmp_9 != 0
                // orderType goes through OrderDaoImpl.stringToOrderType, which takes the
                // repository instance as its first argument, instead of through Converters like
                // the order state above.
                val _tmpOrderType: OrderType
                val _tmp_10: String
                _tmp_10 = scursor.getString(sorderType)
                _tmpOrderType = OrderDaoImpl.stringToOrderType(repository, _tmp_10)
                val _tmpPickupWindowChanged: Boolean
                val _tmp_11: Int
                _tmp_11 = scursor.getInt(spickupWindowChanged)
                _tmpPickupWindowChanged = _tmp_11 != 0
                val _tmpPaymentMethodDisplayName: String?
                if (scursor.isNull(spaymentMethodDisplayName)) {
                    _tmpPaymentMethodDisplayName = null
                } else {
                    _tmpPaymentMethodDisplayName = scursor.getString(spaymentMethodDisplayName)
                }
                val _tmpCancelledOrRefundedAtUtc: String?
                if (scursor.isNull(scancelledOrRefundedAtUtc)) {
                    _tmpCancelledOrRefundedAtUtc = null
                } else {
                    _tmpCancelledOrRefundedAtUtc = scursor.getString(scancelledOrRefundedAtUtc)
                }
                val _tmpRedeemedAtUtc: String?
                if (scursor.isNull(sredeemedAtUtc)) {
                    _tmpRedeemedAtUtc = null
                } else {
                    _tmpRedeemedAtUtc = scursor.getString(sredeemedAtUtc)
                }
                val _tmpSupportReqCreatedAtUtc: String?
                if (scursor.isNull(ssupportReqCreatedAtUtc)) {
                    _tmpSupportReqCreatedAtUtc = null
                } else {
                    _tmpSupportReqCreatedAtUtc = scursor.getString(ssupportReqCreatedAtUtc)
                }
                // expectedBankDays is a plain Int read without a NULL check.
                val _tmpExpectedBankDays: Int
                _tmpExpectedBankDays = scursor.getInt(sexpectedBankDays)
                // Here the NULL check only shapes the input: a NULL column passes null into
                // Converters.toPaymentState, so what the order gets for a missing payment state is
                // decided by that converter. cancellingEntity just below follows the same path
                // through Converters.toCancellingEntity.
                val _tmpPaymentState: PaymentState?
                val _tmp_12: String?
                if (scursor.isNull(spaymentState)) {
                    _tmp_12 = null
                } else {
                    _tmp_12 = scursor.getString(spaymentState)
                }
                _tmpPaymentState = Converters.toPaymentState(_tmp_12)
                val _tmpCancellingEntity: CancellingEntity?
                val _tmp_13: String?
                if (scursor.isNull(scancellingEntity)) {
                    _tmp_13 = null
                } else {
                    _tmp_13 = scursor.getString(scancellingEntity)
                }
                _tmpCancellingEntity = Converters.toCancellingEntity(_tmp_13)
                val _tmpIsSupportAvailable: Boolean
                val _tmp_14: Int
                _tmp_14 = scursor.getInt(sisSupportAvailable)
                _tmpIsSupportAvailable = _tmp_14 != 0
                // The isExcludedFromExpenseRating column feeds the variable named
                // _tmpExcludeFromSpendings. Order is built by position, so what matters is that
                // this value stays the forty-second argument.
                val _tmpExcludeFromSpendings: Boolean
                val _tmp_15: Int
                _tmp_15 = scursor.getInt(sisExcludedFromExpenseRating)
                _tmpExcludeFromSpendings = _tmp_15 != 0
                // Nullable booleans keep three states. NULL gives null; otherwise the integer is
                // compared with zero. Example: NULL gives null, 0 gives false, 1 gives true.
                // _tmp_17 is only a copy of _tmp_16 used for that test.
                val _tmpNeedsSync: Boolean?
                val _tmp_16: Int?
                if (scursor.isNull(sneedsSync)) {
                    _tmp_16 = null
                } else {
                    _tmp_16 = scursor.getInt(sneedsSync)
                }
                val _tmp_17: Int? = _tmp_16
                _tmpNeedsSync = if (_tmp_17 == null) null else _tmp_17 != 0
                // The hasCollectionTimeChanged and hasCollectionStateChanged columns feed
                // variables named _tmpShowCollectionTimeChanged and
                // _tmpShowCollectionStateChanged; both are required booleans with no NULL check,
                // passed as the forty-fourth and forty-fifth Order arguments.
                val _tmpShowCollectionTimeChanged: Boolean
                val _tmp_18: Int
                _tmp_18 = scursor.getInt(shasCollectionTimeChanged)
                _tmpShowCollectionTimeChanged = _tmp_18 != 0
                val _tmpShowCollectionStateChanged: Boolean
                val _tmp_19: Int
                _tmp_19 = scursor.getInt(shasCollectionStateChanged)
                _tmpShowCollectionStateChanged = _tmp_19 != 0
                // calendarEventId is a plain Int with no NULL check.
                val _tmpCalendarEventId: Int
                _tmpCalendarEventId = scursor.getInt(scalendarEventId)
                // hasDynamicPrice uses the same three-state reading as needsSync: NULL stays null,
                // 0 is false, non-zero is true.
                val _tmpHasDynamicPrice: Boolean?
                val _tmp_20: Int?
                if (scursor.isNull(shasDynamicPrice)) {
                    _tmp_20 = null
                } else {
                    _tmp_20 = scursor.getInt(shasDynamicPrice)
                }
                val _tmp_21: Int? = _tmp_20
                _tmpHasDynamicPrice = if (_tmp_21 == null) null else _tmp_21 != 0
                val _tmpInvitationId: String?
                if (scursor.isNull(sinvitationId)) {
                    _tmpInvitationId = null
                } else {
                    _tmpInvitationId = scursor.getString(sinvitationId)
                }
                // UserId is built only for non-NULL text; a NULL column leaves the forty-ninth
                // Order argument null.
                val _tmpRedeemingUserId: UserId?
                val _tmp_22: String?
                if (scursor.isNull(sredeemingUserId)) {
                    _tmp_22 = null
                } else {
                    _tmp_22 = scursor.getString(sredeemingUserId)
                }
                _tmpRedeemingUserId = if (_tmp_22 != null) UserId(_tmp_22) else null
                // isDonation, isEligibleForReward and hasMultiplePayments are required integer
                // flags, each true for any non-zero value.
                val _tmpIsDonation: Boolean
                val _tmp_23: Int
                _tmp_23 = scursor.getInt(sisDonation)
                _tmpIsDonation = _tmp_23 != 0
                val _tmpIsEligibleForReward: Boolean
                val _tmp_24: Int
                _tmp_24 = scursor.getInt(sisEligibleForReward)
                _tmpIsEligibleForReward = _tmp_24 != 0
                val _tmpHasMultiplePayments: Boolean
                val _tmp_25: Int
                _tmp_25 = scursor.getInt(shasMultiplePayments)
                _tmpHasMultiplePayments = _tmp_25 != 0
                // The NULL check comes before OrderDaoImpl.stringToItemCategory, so that helper
                // only sees real text, and a NULL column yields a null category as the fifty-fifth
                // Order argument.
                val _tmpItemCategory: ItemCategory?
                if (scursor.isNull(sitemCategory)) {
                    _tmpItemCategory = null
                } else {
                    val _tmp_26: String
                    _tmp_26 = scursor.getString(sitemCategory)
                    _tmpItemCategory = OrderDaoImpl.stringToItemCategory(repository, _tmp_26)
                }
                // Nested objects are null only when every one of their columns is NULL. If at
                // least one is present the object is built, with each absent field null inside it.
                // Example: cover_currentUrl holds text and cover_pictureId is NULL, so the cover
                // becomes Picture(text, null); both NULL gives no Picture at all.
                val _tmpCoverOrNull: Picture?
                if (scursor.isNull(scover_currentUrl) && scursor.isNull(scover_pictureId)) {
                    _tmpCoverOrNull = null
                } else {
                    val _tmpCurrentUrl: String?
                    if (scursor.isNull(scover_currentUrl)) {
                        _tmpCurrentUrl = null
                    } else {
                        _tmpCurrentUrl = scursor.getString(scover_currentUrl)
                    }
                    val _tmpPictureId: String?
                    if (scursor.isNull(scover_pictureId)) {
                        _tmpPictureId = null
                    } else {
                        _tmpPictureId = scursor.getString(scover_pictureId)
                    }
                    _tmpCoverOrNull = Picture(_tmpCurrentUrl, _tmpPictureId)
                }
                // The item logo uses the logo_ pair under the same both-NULL rule, producing a
                // Picture independent of the cover.
                val _tmpLogoOrNull: Picture?
                if (scursor.isNull(slogo_currentUrl) && scursor.isNull(slogo_pictureId)) {
                    _tmpLogoOrNull = null
                } else {
                    val _tmpCurrentUrl_1: String?
                    if (scursor.isNull(slogo_currentUrl)) {
                        _tmpCurrentUrl_1 = null
                    } else {
                        _tmpCurrentUrl_1 = scursor.getString(slogo_currentUrl)
                    }
                    val _tmpPictureId_1: String?
                    if (scursor.isNull(slogo_pictureId)) {
                        _tmpPictureId_1 = null
                    } else {
                        _tmpPictureId_1 = scursor.getString(slogo_pictureId)
                    }
                    _tmpLogoOrNull = Picture(_tmpCurrentUrl_1, _tmpPictureId_1)
                }
                // The pickup interval is built from pickup_intervalStart and pickup_intervalEnd
                // and is null only when both are NULL; a start without an end gives
                // PickupInterval(start, null).
                val _tmpPickupIntervalOrNull: PickupInterval?
                if (scursor.isNull(spickup_intervalStart) && scursor.isNull(spickup_intervalEnd)) {
                    _tmpPickupIntervalOrNull = null
                } else {
                    val _tmpStart: String?
                    if (scursor.isNull(spickup_intervalStart)) {
                        _tmpStart = null
                    } else {
                        _tmpStart = scursor.getString(spickup_intervalStart)
                    }
                    val _tmpEnd: String?
                    if (scursor.isNull(spickup_intervalEnd)) {
                        _tmpEnd = null
                    } else {
                        _tmpEnd = scursor.getString(spickup_intervalEnd)
                    }
                    _tmpPickupIntervalOrNull = PickupInterval(_tmpStart, _tmpEnd)
                }
                // StoreLocation is skipped only when all ten location columns are NULL, country
                // and coordinates included. A row with only a city still produces a StoreLocation
                // whose Address has only city set, with a null country and null coordinates.
                val _tmpLocationOrNull: StoreLocation?
                if (scursor.isNull(sinformation) && scursor.isNull(sstreetAddress) && scursor.isNull(scity) && scursor.isNull(scounty) && scursor.isNull(spostalCode) && scursor.isNull(sstateOrProvince) && scursor.isNull(sisoCode) && scursor.isNull(scountryName) && scursor.isNull(slatitude) && scursor.isNull(slongitude)) {
                    _tmpLocationOrNull = null
                } else {
                    val _tmpAddress: Address
                    val _tmpInformation: String?
                    if (scursor.isNull(sinformation)) {
                        _tmpInformation = null
                    } else {
                        _tmpInformation = scursor.getString(sinformation)
                    }
                    val _tmpStreetAddress: String?
                    if (scursor.isNull(sstreetAddress)) {
                        _tmpStreetAddress = null
                    } else {
                        _tmpStreetAddress = scursor.getString(sstreetAddress)
                    }
                    val _tmpCity: String?
                    if (scursor.isNull(scity)) {
                        _tmpCity = null
                    } else {
                        _tmpCity = scursor.getString(scity)
                    }
                    val _tmpCounty: String?
                    if (scursor.isNull(scounty)) {
                        _tmpCounty = null
                    } else {
                        _tmpCounty = scursor.getString(scounty)
                    }
                    val _tmpPostalCode: String?
                    if (scursor.isNull(spostalCode)) {
                        _tmpPostalCode = null
                    } else {
                        _tmpPostalCode = scursor.getString(spostalCode)
                    }
                    val _tmpStateOrProvince: String?
                    if (scursor.isNull(sstateOrProvince)) {
                        _tmpStateOrProvince = null
                    } else {
                        _tmpStateOrProvince = scursor.getString(sstateOrProvince)
                    }
                    // The country is its own nested object: built when isoCode or countryName is
                    // present and null when both are NULL, independently of the rest of the
                    // address.
                    val _tmpCountryOrNull: PickupCountry?
                    if (scursor.isNull(sisoCode) && scursor.isNull(scountryName)) {
                        _tmpCountryOrNull = null
                    } else {
                        val _tmpIsoCode: String?
                        if (scursor.isNull(sisoCode)) {
                            _tmpIsoCode = null
                        } else {
                            _tmpIsoCode = scursor.getString(sisoCode)
                        }
                        val _tmpCountryName: String?
                        if (scursor.isNull(scountryName)) {
                            _tmpCountryName = null
                        } else {
                            _tmpCountryName = scursor.getString(scountryName)
                        }
                        _tmpCountryOrNull = PickupCountry(_tmpIsoCode, _tmpCountryName)
                    }
                    // Address takes its values by position as street, city, country, county,
                    // postal code, then state or province, which is not the order the columns were
                    // read; the country object sits third. information is not part of Address and
                    // goes to StoreLocation instead.
                    _tmpAddress = Address(
                        _tmpStreetAddress,
                        _tmpCity,
                        _tmpCountryOrNull,
                        _tmpCounty,
                        _tmpPostalCode,
                        _tmpStateOrProvince
                    )
                    // Coordinates are dropped only when both latitude and longitude are NULL.
                    val _tmpLatitudeOrNull: LatLngInfo?
                    if (scursor.isNull(slatitude) && scursor.isNull(slongitude)) {
                        _tmpLatitudeOrNull = null
                    } else {
                        val _tmpLatitude: Double
                        // Once either coordinate is present both are read with getDouble and no
                        // NULL check, so a row with latitude alone still yields a LatLngInfo whose
                        // longitude is whatever getDouble returns for a NULL cell.
                        _tmpLatitude = scursor.getDouble(slatitude)
                        val _tmpLongitude: Double
                        _tmpLongitude = scursor.getDouble(slongitude)
                        _tmpLatitudeOrNull = LatLngInfo(_tmpLatitude, _tmpLongitude)
                    }
                    // StoreLocation receives the Address, the information text and the optional
                    // coordinates, in that order.
                    _tmpLocationOrNull = StoreLocation(_tmpAddress, _tmpInformation, _tmpLatitudeOrNull)
                }
                // The optional item price is skipped only when currency, decimals and minorUnits
                // are all NULL.
                val _tmpPriceOrNull: Price?
                if (scursor.isNull(scurrency) && scursor.isNull(sdecimals) && scursor.isNull(sminorUnits)) {
                    _tmpPriceOrNull = null
                } else {
                    // When any of the three is present, all three are read with no NULL checks and
                    // passed on unchanged. Example: currency text, decimals 2 and minorUnits 1250
                    // become Price(text, 2, 1250); no arithmetic is done on them here.
                    val _tmpCurrency: String
                    _tmpCurrency = scursor.getString(scurrency)
                    val _tmpDecimals: Int
                    _tmpDecimals = scursor.getInt(sdecimals)
                    val _tmpMinorUnits: Int
                    _tmpMinorUnits = scursor.getInt(sminorUnits)
                    _tmpPriceOrNull = Price(_tmpCurrency, _tmpDecimals, _tmpMinorUnits)
                }
                // The total price has no group check: its three total_price_ columns are read on
                // every row and a Price is built each time, making it the one required Price of
                // the four.
                val _tmpTotalPrice: Price
                val _tmpCurrency_1: String
                _tmpCurrency_1 = scursor.getString(stotal_price_currency)
                val _tmpDecimals_1: Int
                _tmpDecimals_1 = scursor.getInt(stotal_price_decimals)
                val _tmpMinorUnits_1: Int
                _tmpMinorUnits_1 = scursor.getInt(stotal_price_minorUnits)
                _tmpTotalPrice = Price(_tmpCurrency_1, _tmpDecimals_1, _tmpMinorUnits_1)
                // The redeem interval reuses PickupInterval and the same null-when-both-NULL rule
                // as the pickup interval, but reads the redeem_ columns; it becomes the
                // twenty-second Order argument.
                val _tmpRedeemIntervalOrNull: PickupInterval?
                if (scursor.isNull(sredeem_intervalStart) && scursor.isNull(sredeem_intervalEnd)) {
                    _tmpRedeemIntervalOrNull = null
                } else {
                    val _tmpStart_1: String?
                    if (scursor.isNull(sredeem_intervalStart)) {
                        _tmpStart_1 = null
                    } else {
                        _tmpStart_1 = scursor.getString(sredeem_intervalStart)
                    }
                    val _tmpEnd_1: String?
                    if (scursor.isNull(sredeem_intervalEnd)) {
                        _tmpEnd_1 = null
                    } else {
                        _tmpEnd_1 = scursor.getString(sredeem_intervalEnd)
                    }
                    _tmpRedeemIntervalOrNull = PickupInterval(_tmpStart_1, _tmpEnd_1)
                }
                // store_logo_ builds a third Picture, separate from the item logo built from logo_
                // above; it becomes the twenty-sixth Order argument.
                val _tmpStoreLogoOrNull: Picture?
                if (scursor.isNull(sstore_logo_currentUrl) && scursor.isNull(sstore_logo_pictureId)) {
                    _tmpStoreLogoOrNull = null
                } else {
                    val _tmpCurrentUrl_2: String?
                    if (scursor.isNull(sstore_logo_currentUrl)) {
                        _tmpCurrentUrl_2 = null
                    } else {
                        _tmpCurrentUrl_2 = scursor.getString(sstore_logo_currentUrl)
                    }
                    val _tmpPictureId_2: String?
                    if (scursor.isNull(sstore_logo_pictureId)) {
                        _tmpPictureId_2 = null
                    } else {
                        _tmpPictureId_2 = scursor.getString(sstore_logo_pictureId)
                    }
                    _tmpStoreLogoOrNull = Picture(_tmpCurrentUrl_2, _tmpPictureId_2)
                }
                // The additional-details object is null only when all twenty-four of its columns
                // are NULL: the nine direct fields and the fifteen user-address fields. A single
                // present user-address column is enough for the details object to be built.
                val _tmpAdditionalOrderDetailsOrNull: AdditionalOrderInformation?
                if (scursor.isNull(sadditional_order_details_charityItemDescription) && scursor.isNull(sadditional_order_details_manifestUrl) && scursor.isNull(sadditional_order_details_nameOfRedeemer) && scursor.isNull(sadditional_order_details_pickupDocumentHasBeenGenerated) && scursor.isNull(sadditional_order_details_redeemedAt) && scursor.isNull(sadditional_order_details_trackAndTraceUrls) && scursor.isNull(sadditional_order_details_estimatedDelivery) && scursor.isNull(sadditional_order_details_deliveryMethod) && scursor.isNull(sadditional_order_details_hasProducts) && scursor.isNull(sadditional_order_details__user_address_name) && scursor.isNull(sadditional_order_details__user_address_email) && scursor.isNull(sadditional_order_details__user_address_phoneCountryCode) && scursor.isNull(sadditional_order_details__user_address_phone) && scursor.isNull(sadditional_order_details__user_address_address1) && scursor.isNull(sadditional_order_details__user_address_address2) && scursor.isNull(sadditional_order_details__user_address_city) && scursor.isNull(sadditional_order_details__user_address_state) && scursor.isNull(sadditional_order_details__user_address_postalCode) && scursor.isNull(sadditional_order_details__user_address_country) && scursor.isNull(sadditional_order_details__user_address_streetName) && scursor.isNull(sadditional_order_details__user_address_houseNumber) && scursor.isNull(sadditional_order_details__user_address_houseNumberAddition) && scursor.isNull(sadditional_order_details__user_address_userAddressType) && scursor.isNull(sadditional_order_details__user_address_userAddressId)) {
                    _tmpAdditionalOrderDetailsOrNull = null
                } else {
                    val _tmpCharityItemDescription: String?
                    if (scursor.isNull(sadditional_order_details_charityItemDescription)) {
                        _tmpCharityItemDescription = null
                    } else {
                        _tmpCharityItemDescription = scursor.getString(sadditional_order_details_charityItemDescription)
                    }
                    val _tmpManifestUrl: String?
                    if (scursor.isNull(sadditional_order_details_manifestUrl)) {
                        _tmpManifestUrl = null
                    } else {
                        _tmpManifestUrl = scursor.getString(sadditional_order_details_manifestUrl)
                    }
                    val _tmpNameOfRedeemer: String?
                    if (scursor.isNull(sadditional_order_details_nameOfRedeemer)) {
                        _tmpNameOfRedeemer = null
                    } else {
                        _tmpNameOfRedeemer = scursor.getString(sadditional_order_details_nameOfRedeemer)
                    }
                    // pickupDocumentHasBeenGenerated keeps three states like needsSync: NULL gives
                    // null, 0 gives false, any non-zero value gives true.
                    val _tmpPickupDocumentHasBeenGenerated: Boolean?
                    val _tmp_27: Int?
                    if (scursor.isNull(sadditional_order_details_pickupDocumentHasBeenGenerated)) {
                        _tmp_27 = null
                    } else {
                        _tmp_27 = scursor.getInt(sadditional_order_details_pickupDocumentHasBeenGenerated)
                    }
                    val _tmp_28: Int? = _tmp_27
                    _tmpPickupDocumentHasBeenGenerated = if (_tmp_28 == null) null else _tmp_28 != 0
                    val _tmpRedeemedAt: String?
                    if (scursor.isNull(sadditional_order_details_redeemedAt)) {
                        _tmpRedeemedAt = null
                    } else {
                        _tmpRedeemedAt = scursor.getString(sadditional_order_details_redeemedAt)
                    }
                    // Track-and-trace URLs are stored in one text column. The read value, null
                    // included, goes to Converters.toUrlList, so both the list's contents and what
                    // a NULL column turns into come from that converter.
                    val _tmpTrackAndTraceUrlsOrNull: String?
                    if (scursor.isNull(sadditional_order_details_trackAndTraceUrls)) {
                        _tmpTrackAndTraceUrlsOrNull = null
                    } else {
                        _tmpTrackAndTraceUrlsOrNull = scursor.getString(sadditional_order_details_trackAndTraceUrls)
                    }
                    val _tmpTrackAndTraceUrls: List<String>?
                    _tmpTrackAndTraceUrls = Converters.toUrlList(_tmpTrackAndTraceUrlsOrNull)
                    val _tmpEstimatedDelivery: String?
                    if (scursor.isNull(sadditional_order_details_estimatedDelivery)) {
                        _tmpEstimatedDelivery = null
                    } else {
                        _tmpEstimatedDelivery = scursor.getString(sadditional_order_details_estimatedDelivery)
                    }
                    // A present deliveryMethod is turned into a DeliveryMethod by
                    // OrderDaoImpl.stringToDeliveryMethod; NULL stays null without calling the
                    // helper.
                    val _tmpDeliveryMethodOrNull: DeliveryMethod?
                    if (scursor.isNull(sadditional_order_details_deliveryMethod)) {
                        _tmpDeliveryMethodOrNull = null
                    } else {
                        val _tmp_29: String
                        _tmp_29 = scursor.getString(sadditional_order_details_deliveryMethod)
                        _tmpDeliveryMethodOrNull = OrderDaoImpl.stringToDeliveryMethod(repository, _tmp_29)
                    }
                    // hasProducts is read with getInt and no NULL check, even though this block
                    // may be entered only because some other detail column is present; non-zero
                    // gives true.
                    val _tmpHasProducts: Boolean
                    val _tmp_30: Int
                    _tmp_30 = scursor.getInt(sadditional_order_details_hasProducts)
                    _tmpHasProducts = _tmp_30 != 0
                    // The user address inside the details is null when its fifteen columns are all
                    // NULL, even if other detail columns are present. Example: only nameOfRedeemer
                    // set gives details whose user address is null.
                    val _tmpUserAddressOrNull_1: UserAddress?
                    if (scursor.isNull(sadditional_order_details__user_address_name) && scursor.isNull(sadditional_order_details__user_address_email) && scursor.isNull(sadditional_order_details__user_address_phoneCountryCode) && scursor.isNull(sadditional_order_details__user_address_phone) && scursor.isNull(sadditional_order_details__user_address_address1) && scursor.isNull(sadditional_order_details__user_address_address2) && scursor.isNull(sadditional_order_details__user_address_city) && scursor.isNull(sadditional_order_details__user_address_state) && scursor.isNull(sadditional_order_details__user_address_postalCode) && scursor.isNull(sadditional_order_details__user_address_country) && scursor.isNull(sadditional_order_details__user_address_streetName) && scursor.isNull(sadditional_order_details__user_address_houseNumber) && scursor.isNull(sadditional_order_details__user_address_houseNumberAddition) && scursor.isNull(sadditional_order_details__user_address_userAddressType) && scursor.isNull(sadditional_order_details__user_address_userAddressId)) {
                        _tmpUserAddressOrNull_1 = null
                    } else {
                        val _tmpName: String?
                        if (scursor.isNull(sadditional_order_details__user_address_name)) {
                            _tmpName = null
                        } else {
                            _tmpName = scursor.getString(sadditional_order_details__user_address_name)
                        }
                        val _tmpEmail: String?
                        if (scursor.isNull(sadditional_order_details__user_address_email)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = scursor.getString(sadditional_order_details__user_address_email)
                        }
                        val _tmpPhoneCountryCode: String?
                        if (scursor.isNull(sadditional_order_details__user_address_phoneCountryCode)) {
                            _tmpPhoneCountryCode = null
                        } else {
                            _tmpPhoneCountryCode = scursor.getString(sadditional_order_details__user_address_phoneCountryCode)
                        }
                        val _tmpPhone: String?
                        if (scursor.isNull(sadditional_order_details__user_address_phone)) {
                            _tmpPhone = null
                        } else {
                            _tmpPhone = scursor.getString(sadditional_order_details__user_address_phone)
                        }
                        val _tmpAddress1: String?
                        if (scursor.isNull(sadditional_order_details__user_address_address1)) {
                            _tmpAddress1 = null
                        } else {
                            _tmpAddress1 = scursor.getString(sadditional_order_details__user_address_address1)
                        }
                        val _tmpAddress2: String?
                        if (scursor.isNull(sadditional_order_details__user_address_address2)) {
                            _tmpAddress2 = null
                        } else {
                            _tmpAddress2 = scursor.getString(sadditional_order_details__user_address_address2)
                        }
                        val _tmpCity: String?
                        if (scursor.isNull(sadditional_order_details__user_address_city)) {
                            _tmpCity = null
                        } else {
                            _tmpCity = scursor.getString(sadditional_order_details__user_address_city)
                        }
                        val _tmpState: String?
                        if (scursor.isNull(sadditional_order_details__user_address_state)) {
                            _tmpState = null
                        } else {
                            _tmpState = scursor.getString(sadditional_order_details__user_address_state)
                        }
                        val _tmpPostalCode: String?
                        if (scursor.isNull(sadditional_order_details__user_address_postalCode)) {
                            _tmpPostalCode = null
                        } else {
                            _tmpPostalCode = scursor.getString(sadditional_order_details__user_address_postalCode)
                        }
                        val _tmpCountry: String?
                        if (scursor.isNull(sadditional_order_details__user_address_country)) {
                            _tmpCountry = null
                        } else {
                            _tmpCountry = scursor.getString(sadditional_order_details__user_address_country)
                        }
                        val _tmpStreetName: String?
                        if (scursor.isNull(sadditional_order_details__user_address_streetName)) {
                            _tmpStreetName = null
                        } else {
                            _tmpStreetName = scursor.getString(sadditional_order_details__user_address_streetName)
                        }
                        val _tmpHouseNumber: String?
                        if (scursor.isNull(sadditional_order_details__user_address_houseNumber)) {
                            _tmpHouseNumber = null
                        } else {
                            _tmpHouseNumber = scursor.getString(sadditional_order_details__user_address_houseNumber)
                        }
                        val _tmpHouseNumberAddition: String?
                        if (scursor.isNull(sadditional_order_details__user_address_houseNumberAddition)) {
                            _tmpHouseNumberAddition = null
                        } else {
                            _tmpHouseNumberAddition = scursor.getString(sadditional_order_details__user_address_houseNumberAddition)
                        }
                        // A present address type is converted by OrderDaoImpl.stringToAddressType;
                        // NULL stays null without calling the helper.
                        val _tmpUserAddressType: AddressType?
                        if (scursor.isNull(sadditional_order_details__user_address_userAddressType)) {
                            _tmpUserAddressType = null
                        } else {
                            val _tmp_31: String
                            _tmp_31 = scursor.getString(sadditional_order_details__user_address_userAddressType)
                            _tmpUserAddressType = OrderDaoImpl.stringToAddressType(repository, _tmp_31)
                        }
                        val _tmpUserAddressId: String?
                        if (scursor.isNull(sadditional_order_details__user_address_userAddressId)) {
                            _tmpUserAddressId = null
                        } else {
                            _tmpUserAddressId = scursor.getString(sadditional_order_details__user_address_userAddressId)
                        }
                        // UserAddress is filled by position with the fifteen values in the same
                        // order their columns were looked up, ending with the address type and the
                        // address id.
                        _tmpUserAddressOrNull_1 = UserAddress(
                            _tmpName,
                            _tmpEmail,
                            _tmpPhoneCountryCode,
                            _tmpPhone,
                            _tmpAddress1,
                            _tmpAddress2,
                            _tmpCity,
                            _tmpState,
                            _tmpPostalCode,
                            _tmpCountry,
                            _tmpStreetName,
                            _tmpHouseNumber,
                            _tmpHouseNumberAddition,
                            _tmpUserAddressType,
                            _tmpUserAddressId
                        )
                    }
                    // AdditionalOrderInformation takes ten values by position. The user address
                    // goes sixth, between redeemedAt and the URL list, not last, and hasProducts
                    // closes the list; a reordering here would still compile wherever neighbouring
                    // types match.
                    _tmpAdditionalOrderDetailsOrNull = AdditionalOrderInformation(
                        _tmpCharityItemDescription,
                        _tmpManifestUrl,
                        _tmpNameOfRedeemer,
                        _tmpPickupDocumentHasBeenGenerated,
                        _tmpRedeemedAt,
                        _tmpUserAddressOrNull_1,
                        _tmpTrackAndTraceUrls,
                        _tmpEstimatedDelivery,
                        _tmpDeliveryMethodOrNull,
                        _tmpHasProducts
                    )
                }
                // external_total_price_ builds an optional Price under the same all-three-NULL
                // rule as the item price; it is the fifty-third Order argument.
                val _tmpExternalTotalPriceOrNull: Price?
                if (scursor.isNull(sexternal_total_price_currency) && scursor.isNull(sexternal_total_price_decimals) && scursor.isNull(sexternal_total_price_minorUnits)) {
                    _tmpExternalTotalPriceOrNull = null
                } else {
                    val _tmpCurrency_2: String
                    _tmpCurrency_2 = scursor.getString(sexternal_total_price_currency)
                    val _tmpDecimals_2: Int
                    _tmpDecimals_2 = scursor.getInt(sexternal_total_price_decimals)
                    val _tmpMinorUnits_2: Int
                    _tmpMinorUnits_2 = scursor.getInt(sexternal_total_price_minorUnits)
                    _tmpExternalTotalPriceOrNull = Price(_tmpCurrency_2, _tmpDecimals_2, _tmpMinorUnits_2)
                }
                // voucher_total_price_ follows the same rule and becomes the fifty-fourth Order
                // argument.
                val _tmpVoucherTotalPriceOrNull: Price?
                if (scursor.isNull(svoucher_total_price_currency) && scursor.isNull(svoucher_total_price_decimals) && scursor.isNull(svoucher_total_price_minorUnits)) {
                    _tmpVoucherTotalPriceOrNull = null
                } else {
                    val _tmpCurrency_3: String
                    _tmpCurrency_3 = scursor.getString(svoucher_total_price_currency)
                    val _tmpDecimals_3: Int
                    _tmpDecimals_3 = scursor.getInt(svoucher_total_price_decimals)
                    val _tmpMinorUnits_3: Int
                    _tmpMinorUnits_3 = scursor.getInt(svoucher_total_price_minorUnits)
                    _tmpVoucherTotalPriceOrNull = Price(_tmpCurrency_3, _tmpDecimals_3, _tmpMinorUnits_3)
                }
                // Order receives fifty-six positional arguments, so their order must match the
                // constructor exactly; swapping two values of the same type, such as two Booleans,
                // would compile and attach data to the wrong field. The fifty-sixth argument is
                // the literal null, and no column is read for it.
                _item = Order(
                    _tmpCancelUntil,
                    _tmpConfirmationEmail,
                    _tmpFoodHandlingInstruction,
                    _tmpBuffetHandlingInstruction,
                    _tmpCanUserSupplyPackaging,
                    _tmpPackagingOption,
                    _tmpIsRated,
                    _tmpCanBeRated,
                    _tmpItemCollectionInfo,
                    _tmpCoverOrNull,
                    _tmpLogoOrNull,
                    _tmp_4,
                    _tmpItemName,
                    _tmpPickupIntervalOrNull,
                    _tmpLocationOrNull,
                    _tmpStoreTimeZone,
                    _tmpPriceOrNull,
                    _tmpTotalPrice,
                    _tmpQuantity,
                    _tmpOverallRating,
                    _tmpOrderId,
                    _tmpRedeemIntervalOrNull,
                    _tmpState,
                    _tmpStoreBranch,
                    _tmpStoreId,
                    _tmpStoreLogoOrNull,
                    _tmpStoreName,
                    _tmpTimeOfPurchase,
                    _tmpIsBuffet,
                    _tmpCanShowBestBeforeExplainer,
                    _tmpOrderType,
                    _tmpPickupWindowChanged,
                    _tmpAdditionalOrderDetailsOrNull,
                    _tmpPaymentMethodDisplayName,
                    _tmpCancelledOrRefundedAtUtc,
                    _tmpRedeemedAtUtc,
                    _tmpSupportReqCreatedAtUtc,
                    _tmpExpectedBankDays,
                    _tmpPaymentState,
                    _tmpCancellingEntity,
                    _tmpIsSupportAvailable,
                    _tmpExcludeFromSpendings,
                    _tmpNeedsSync,
                    _tmpShowCollectionTimeChanged,
                    _tmpShowCollectionStateChanged,
                    _tmpCalendarEventId,
                    _tmpHasDynamicPrice,
                    _tmpInvitationId,
                    _tmpRedeemingUserId,
                    _tmpIsDonation,
                    _tmpIsEligibleForReward,
                    _tmpHasMultiplePayments,
                    _tmpExternalTotalPriceOrNull,
                    _tmpVoucherTotalPriceOrNull,
                    _tmpItemCategory,
                    null
                )
                // Each built Order is appended, so its list index equals its row position in the
                // cursor.
                _result.add(_item)
            }
            // _result_1 is the same list object as _result, returned as is; the finally block
            // still runs after this return.
            val _result_1: ArrayList<Order> = _result
            return _result_1
        } finally {
            // The cursor is closed on every exit, normal or exceptional, but the query is not
            // released here; for kind 0 that is left to finalize.
            scursor.close()
        }
    }

    /**
     * Reader for kind 1. It runs the same lookups and row conversion as loadOrders and differs
     * only in its finally block, which also releases the query, so the query held by this instance
     * is finished after one call.
     */
    private fun loadOrdersAndRelease(): ArrayList<Order> {
        // The cursor comes from the query held by this instance. Because finally releases that
        // query, the cursor is read completely inside the try before anything is returned.
        val scursor = ViewFinder.query(repository.__db, query, false)
        // Both close and release sit in the finally of this try, so they run whether the read
        // completes, a lookup throws or a converter throws midway through the rows.
        try {
            // The same hundred names as in loadOrders. If the projection lacks one, the exception
            // is thrown here, and finally still closes the cursor and releases the query.
            val scancelUntil = getColumnIndexOrThrow(scursor, "cancelUntil")
            val sconfirmationEmail = getColumnIndexOrThrow(scursor, "confirmationEmail")
            val sfoodHandlingInstruction = getColumnIndexOrThrow(scursor, "foodHandlingInstruction")
            val sbuffetHandlingInstruction = getColumnIndexOrThrow(scursor, "buffetHandlingInstruction")
            val scanUserSupplyPackaging = getColumnIndexOrThrow(scursor, "canUserSupplyPackaging")
            val spackagingOption = getColumnIndexOrThrow(scursor, "packagingOption")
            val sisRated = getColumnIndexOrThrow(scursor, "isRated")
            val scanBeRated = getColumnIndexOrThrow(scursor, "canBeRated")
            val sitemCollectionInfo = getColumnIndexOrThrow(scursor, "itemCollectionInfo")
            val sitemId = getColumnIndexOrThrow(scursor, "itemId")
            val sitemName = getColumnIndexOrThrow(scursor, "itemName")
            val sstoreTimeZone = getColumnIndexOrThrow(scursor, "storeTimeZone")
            val squantity = getColumnIndexOrThrow(scursor, "quantity")
            val soverallRating = getColumnIndexOrThrow(scursor, "overallRating")
            val sorderId = getColumnIndexOrThrow(scursor, "orderId")
            val sstate = getColumnIndexOrThrow(scursor, "state")
            val sstoreBranch = getColumnIndexOrThrow(scursor, "storeBranch")
            val sstoreId = getColumnIndexOrThrow(scursor, "storeId")
            val sstoreName = getColumnIndexOrThrow(scursor, "storeName")
            val stimeOfPurchase = getColumnIndexOrThrow(scursor, "timeOfPurchase")
            val sisBuffet = getColumnIndexOrThrow(scursor, "isBuffet")
            val scanShowBestBeforeExplainer = getColumnIndexOrThrow(scursor, "canShowBestBeforeExplainer")
            val sorderType = getColumnIndexOrThrow(scursor, "orderType")
            val spickupWindowChanged = getColumnIndexOrThrow(scursor, "pickupWindowChanged")
            val spaymentMethodDisplayName = getColumnIndexOrThrow(scursor, "paymentMethodDisplayName")
            val scancelledOrRefundedAtUtc = getColumnIndexOrThrow(scursor, "cancelledOrRefundedAtUtc")
            val sredeemedAtUtc = getColumnIndexOrThrow(scursor, "redeemedAtUtc")
            val ssupportReqCreatedAtUtc = getColumnIndexOrThrow(scursor, "supportReqCreatedAtUtc")
            val sexpectedBankDays = getColumnIndexOrThrow(scursor, "expectedBankDays")
            val spaymentState = getColumnIndexOrThrow(scursor, "paymentState")
            val scancellingEntity = getColumnIndexOrThrow(scursor, "cancellingEntity")
            val sisSupportAvailable = getColumnIndexOrThrow(scursor, "isSupportAvailable")
            val sisExcludedFromExpenseRating = getColumnIndexOrThrow(scursor, "isExcludedFromExpenseRating")
            val sneedsSync = getColumnIndexOrThrow(scursor, "needsSync")
            val shasCollectionTimeChanged = getColumnIndexOrThrow(scursor, "hasCollectionTimeChanged")
            val shasCollectionStateChanged = getColumnIndexOrThrow(scursor, "hasCollectionStateChanged")
            val scalendarEventId = getColumnIndexOrThrow(scursor, "calendarEventId")
            val shasDynamicPrice = getColumnIndexOrThrow(scursor, "hasDynamicPrice")
            val sinvitationId = getColumnIndexOrThrow(scursor, "invitationId")
            val sredeemingUserId = getColumnIndexOrThrow(scursor, "redeemingUserId")
            val sisDonation = getColumnIndexOrThrow(scursor, "isDonation")
            val sisEligibleForReward = getColumnIndexOrThrow(scursor, "isEligibleForReward")
            val shasMultiplePayments = getColumnIndexOrThrow(scursor, "hasMultiplePayments")
            val sitemCategory = getColumnIndexOrThrow(scursor, "itemCategory")
            val scover_currentUrl = getColumnIndexOrThrow(scursor, "cover_currentUrl")
            val scover_pictureId = getColumnIndexOrThrow(scursor, "cover_pictureId")
            val slogo_currentUrl = getColumnIndexOrThrow(scursor, "logo_currentUrl")
            val slogo_pictureId = getColumnIndexOrThrow(scursor, "logo_pictureId")
            val spickup_intervalStart = getColumnIndexOrThrow(scursor, "pickup_intervalStart")
            val spickup_intervalEnd = getColumnIndexOrThrow(scursor, "pickup_intervalEnd")
            val sinformation = getColumnIndexOrThrow(scursor, "information")
            val sstreetAddress = getColumnIndexOrThrow(scursor, "streetAddress")
            val scity = getColumnIndexOrThrow(scursor, "city")
            val scounty = getColumnIndexOrThrow(scursor, "county")
            val spostalCode = getColumnIndexOrThrow(scursor, "postalCode")
            val sstateOrProvince = getColumnIndexOrThrow(scursor, "stateOrProvince")
            val sisoCode = getColumnIndexOrThrow(scursor, "isoCode")
            val scountryName = getColumnIndexOrThrow(scursor, "countryName")
            val slatitude = getColumnIndexOrThrow(scursor, "latitude")
            val slongitude = getColumnIndexOrThrow(scursor, "longitude")
            val scurrency = getColumnIndexOrThrow(scursor, "currency")
            val sdecimals = getColumnIndexOrThrow(scursor, "decimals")
            val sminorUnits = getColumnIndexOrThrow(scursor, "minorUnits")
            // The total_price_ positions are looked up with the rest; unlike the other price
            // groups, these three are later read without any NULL test.
            val stotal_price_currency = getColumnIndexOrThrow(scursor, "total_price_currency")
            val stotal_price_decimals = getColumnIndexOrThrow(scursor, "total_price_decimals")
            val stotal_price_minorUnits = getColumnIndexOrThrow(scursor, "total_price_minorUnits")
            val sredeem_intervalStart = getColumnIndexOrThrow(scursor, "redeem_intervalStart")
            val sredeem_intervalEnd = getColumnIndexOrThrow(scursor, "redeem_intervalEnd")
            val sstore_logo_currentUrl = getColumnIndexOrThrow(scursor, "store_logo_currentUrl")
            val sstore_logo_pictureId = getColumnIndexOrThrow(scursor, "store_logo_pictureId")
            val sadditional_order_details_charityItemDescription = getColumnIndexOrThrow(scursor, "additional_order_details_charityItemDescription")
            val sadditional_order_details_manifestUrl = getColumnIndexOrThrow(scursor, "additional_order_details_manifestUrl")
            val sadditional_order_details_nameOfRedeemer = getColumnIndexOrThrow(scursor, "additional_order_details_nameOfRedeemer")
            val sadditional_order_details_pickupDocumentHasBeenGenerated = getColumnIndexOrThrow(scursor, "additional_order_details_pickupDocumentHasBeenGenerated")
            val sadditional_order_details_redeemedAt = getColumnIndexOrThrow(scursor, "additional_order_details_redeemedAt")
            val sadditional_order_details_trackAndTraceUrls = getColumnIndexOrThrow(scursor, "additional_order_details_trackAndTraceUrls")
            val sadditional_order_details_estimatedDelivery = getColumnIndexOrThrow(scursor, "additional_order_details_estimatedDelivery")
            val sadditional_order_details_deliveryMethod = getColumnIndexOrThrow(scursor, "additional_order_details_deliveryMethod")
            val sadditional_order_details_hasProducts = getColumnIndexOrThrow(scursor, "additional_order_details_hasProducts")
            val sadditional_order_details__user_address_name = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_name")
            val sadditional_order_details__user_address_email = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_email")
            val sadditional_order_details__user_address_phoneCountryCode = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_phoneCountryCode")
            val sadditional_order_details__user_address_phone = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_phone")
            val sadditional_order_details__user_address_address1 = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_address1")
            val sadditional_order_details__user_address_address2 = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_address2")
            val sadditional_order_details__user_address_city = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_city")
            val sadditional_order_details__user_address_state = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_state")
            val sadditional_order_details__user_address_postalCode = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_postalCode")
            val sadditional_order_details__user_address_country = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_country")
            val sadditional_order_details__user_address_streetName = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_streetName")
            val sadditional_order_details__user_address_houseNumber = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_houseNumber")
            val sadditional_order_details__user_address_houseNumberAddition = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_houseNumberAddition")
            val sadditional_order_details__user_address_userAddressType = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_userAddressType")
            val sadditional_order_details__user_address_userAddressId = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_userAddressId")
            val sexternal_total_price_currency = getColumnIndexOrThrow(scursor, "external_total_price_currency")
            val sexternal_total_price_decimals = getColumnIndexOrThrow(scursor, "external_total_price_decimals")
            val sexternal_total_price_minorUnits = getColumnIndexOrThrow(scursor, "external_total_price_minorUnits")
            val svoucher_total_price_currency = getColumnIndexOrThrow(scursor, "voucher_total_price_currency")
            val svoucher_total_price_decimals = getColumnIndexOrThrow(scursor, "voucher_total_price_decimals")
            val svoucher_total_price_minorUnits = getColumnIndexOrThrow(scursor, "voucher_total_price_minorUnits")

            // Sized from the row count. An empty result returns an empty list, and the query is
            // still released on the way out.
            val _result = ArrayList<Order>(scursor.count)
            // One Order per row, added in cursor order, exactly as in loadOrders.
            while (scursor.moveToNext()) {
                val _item: Order
                val _tmpCancelUntil: String?
                if (scursor.isNull(scancelUntil)) {
                    _tmpCancelUntil = null
                } else {
                    _tmpCancelUntil = scursor.getString(scancelUntil)
                }
                val _tmpConfirmationEmail: String?
                if (scursor.isNull(sconfirmationEmail)) {
                    _tmpConfirmationEmail = null
                } else {
                    _tmpConfirmationEmail = scursor.getString(sconfirmationEmail)
                }
                val _tmpFoodHandlingInstruction: String?
                if (scursor.isNull(sfoodHandlingInstruction)) {
                    _tmpFoodHandlingInstruction = null
                } else {
                    _tmpFoodHandlingInstruction = scursor.getString(sfoodHandlingInstruction)
                }
                val _tmpBuffetHandlingInstruction: String?
                if (scursor.isNull(sbuffetHandlingInstruction)) {
                    _tmpBuffetHandlingInstruction = null
                } else {
                    _tmpBuffetHandlingInstruction = scursor.getString(sbuffetHandlingInstruction)
                }
                val _tmpCanUserSupplyPackaging: Boolean
                val _tmp: Int
                // getInt without a NULL check; canUserSupplyPackaging becomes true for any
                // non-zero stored integer.
                _tmp = scursor.getInt(scanUserSupplyPackaging)
                _tmpCanUserSupplyPackaging = _tmp != 0
                val _tmpPackagingOption: PackagingOptions
                val _tmp_1: String
                _tmp_1 = scursor.getString(spackagingOption)
                _tmpPackagingOption = Converters.toPackagingOptions(_tmp_1)
                val _tmpIsRated: Boolean
                val _tmp_2: Int
                _tmp_2 = scursor.getInt(sisRated)
                _tmpIsRated = _tmp_2 != 0
                val _tmpCanBeRated: Boolean
                val _tmp_3: Int
                _tmp_3 = scursor.getInt(scanBeRated)
                _tmpCanBeRated = _tmp_3 != 0
                val _tmpItemCollectionInfo: String?
                if (scursor.isNull(sitemCollectionInfo)) {
                    _tmpItemCollectionInfo = null
                } else {
                    _tmpItemCollectionInfo = scursor.getString(sitemCollectionInfo)
                }
                val _tmpItemId: String?
                if (scursor.isNull(sitemId)) {
                    _tmpItemId = null
                } else {
                    _tmpItemId = scursor.getString(sitemId)
                }
                // Converters.toItemId is reached only for non-null text; a NULL itemId leaves
                // _tmp_4 null.
                val _tmp_4: String?
                if (_tmpItemId == null) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = Converters.toItemId(_tmpItemId)
                }
                val _tmpItemName: String?
                if (scursor.isNull(sitemName)) {
                    _tmpItemName = null
                } else {
                    _tmpItemName = scursor.getString(sitemName)
                }
                val _tmpStoreTimeZone: String?
                if (scursor.isNull(sstoreTimeZone)) {
                    _tmpStoreTimeZone = null
                } else {
                    _tmpStoreTimeZone = scursor.getString(sstoreTimeZone)
                }
                val _tmpQuantity: Int
                _tmpQuantity = scursor.getInt(squantity)
                val _tmpOverallRating: Int?
                if (scursor.isNull(soverallRating)) {
                    _tmpOverallRating = null
                } else {
                    _tmpOverallRating = scursor.getInt(soverallRating)
                }
                // orderId and state are both required: each is read as text with no NULL check
                // before its Converters call.
                val _tmpOrderId: String
                val _tmp_5: String
                _tmp_5 = scursor.getString(sorderId)
                _tmpOrderId = Converters.toOrderId(_tmp_5)
                val _tmpState: OrderState
                val _tmp_6: String
                _tmp_6 = scursor.getString(sstate)
                _tmpState = Converters.toOrderState(_tmp_6)
                val _tmpStoreBranch: String?
                if (scursor.isNull(sstoreBranch)) {
                    _tmpStoreBranch = null
                } else {
                    _tmpStoreBranch = scursor.getString(sstoreBranch)
                }
                val _tmpStoreId: StoreId
                val _tmp_7: String
                _tmp_7 = scursor.getString(sstoreId)
                _tmpStoreId = StoreId(_tmp_7)
                val _tmpStoreName: String?
                if (scursor.isNull(sstoreName)) {
                    _tmpStoreName = null
                } else {
                    _tmpStoreName = scursor.getString(sstoreName)
                }
                val _tmpTimeOfPurchase: String
                _tmpTimeOfPurchase = scursor.getString(stimeOfPurchase)
                val _tmpIsBuffet: Boolean
                val _tmp_8: Int
                _tmp_8 = scursor.getInt(sisBuffet)
                _tmpIsBuffet = _tmp_8 != 0
                val _tmpCanShowBestBeforeExplainer: Boolean
                val _tmp_9: Int
                _tmp_9 = scursor.getInt(scanShowBestBeforeExplainer)
                _tmpCanShowBestBeforeExplainer = _tmp_9 != 0
                val _tmpOrderType: OrderType
                val _tmp_10: String
                _tmp_10 = scursor.getString(sorderType)
                // The repository passed to stringToOrderType is the same instance whose __db
                // produced this cursor.
                _tmpOrderType = OrderDaoImpl.stringToOrderType(repository, _tmp_10)
                val _tmpPickupWindowChanged: Boolean
                val _tmp_11: Int
                _tmp_11 = scursor.getInt(spickupWindowChanged)
                _tmpPickupWindowChanged = _tmp_11 != 0
                val _tmpPaymentMethodDisplayName: String?
                if (scursor.isNull(spaymentMethodDisplayName)) {
                    _tmpPaymentMethodDisplayName = null
                } else {
                    _tmpPaymentMethodDisplayName = scursor.getString(spaymentMethodDisplayName)
                }
                val _tmpCancelledOrRefundedAtUtc: String?
                if (scursor.isNull(scancelledOrRefundedAtUtc)) {
                    _tmpCancelledOrRefundedAtUtc = null
                } else {
                    _tmpCancelledOrRefundedAtUtc = scursor.getString(scancelledOrRefundedAtUtc)
                }
                val _tmpRedeemedAtUtc: String?
                if (scursor.isNull(sredeemedAtUtc)) {
                    _tmpRedeemedAtUtc = null
                } else {
                    _tmpRedeemedAtUtc = scursor.getString(sredeemedAtUtc)
                }
                val _tmpSupportReqCreatedAtUtc: String?
                if (scursor.isNull(ssupportReqCreatedAtUtc)) {
                    _tmpSupportReqCreatedAtUtc = null
                } else {
                    _tmpSupportReqCreatedAtUtc = scursor.getString(ssupportReqCreatedAtUtc)
                }
                val _tmpExpectedBankDays: Int
                _tmpExpectedBankDays = scursor.getInt(sexpectedBankDays)
                // Payment state and cancelling entity reach Converters even when the column is
                // NULL; the converters decide what a null input becomes.
                val _tmpPaymentState: PaymentState?
                val _tmp_12: String?
                if (scursor.isNull(spaymentState)) {
                    _tmp_12 = null
                } else {
                    _tmp_12 = scursor.getString(spaymentState)
                }
                _tmpPaymentState = Converters.toPaymentState(_tmp_12)
                val _tmpCancellingEntity: CancellingEntity?
                val _tmp_13: String?
                if (scursor.isNull(scancellingEntity)) {
                    _tmp_13 = null
                } else {
                    _tmp_13 = scursor.getString(scancellingEntity)
                }
                _tmpCancellingEntity = Converters.toCancellingEntity(_tmp_13)
                val _tmpIsSupportAvailable: Boolean
                val _tmp_14: Int
                _tmp_14 = scursor.getInt(sisSupportAvailable)
                _tmpIsSupportAvailable = _tmp_14 != 0
                val _tmpExcludeFromSpendings: Boolean
                val _tmp_15: Int
                _tmp_15 = scursor.getInt(sisExcludedFromExpenseRating)
                _tmpExcludeFromSpendings = _tmp_15 != 0
                // needsSync keeps three states: NULL gives null, 0 gives false, 3 gives true.
                val _tmpNeedsSync: Boolean?
                val _tmp_16: Int?
                if (scursor.isNull(sneedsSync)) {
                    _tmp_16 = null
                } else {
                    _tmp_16 = scursor.getInt(sneedsSync)
                }
                val _tmp_17: Int? = _tmp_16
                _tmpNeedsSync = if (_tmp_17 == null) null else _tmp_17 != 0
                val _tmpShowCollectionTimeChanged: Boolean
                val _tmp_18: Int
                _tmp_18 = scursor.getInt(shasCollectionTimeChanged)
                _tmpShowCollectionTimeChanged = _tmp_18 != 0
                val _tmpShowCollectionStateChanged: Boolean
                val _tmp_19: Int
                _tmp_19 = scursor.getInt(shasCollectionStateChanged)
                _tmpShowCollectionStateChanged = _tmp_19 != 0
                val _tmpCalendarEventId: Int
                _tmpCalendarEventId = scursor.getInt(scalendarEventId)
                val _tmpHasDynamicPrice: Boolean?
                val _tmp_20: Int?
                if (scursor.isNull(shasDynamicPrice)) {
                    _tmp_20 = null
                } else {
                    _tmp_20 = scursor.getInt(shasDynamicPrice)
                }
                val _tmp_21: Int? = _tmp_20
                _tmpHasDynamicPrice = if (_tmp_21 == null) null else _tmp_21 != 0
                val _tmpInvitationId: String?
                if (scursor.isNull(sinvitationId)) {
                    _tmpInvitationId = null
                } else {
                    _tmpInvitationId = scursor.getString(sinvitationId)
                }
                // A NULL redeemingUserId gives a null UserId; any stored text is wrapped in
                // UserId.
                val _tmpRedeemingUserId: UserId?
                val _tmp_22: String?
                if (scursor.isNull(sredeemingUserId)) {
                    _tmp_22 = null
                } else {
                    _tmp_22 = scursor.getString(sredeemingUserId)
                }
                _tmpRedeemingUserId = if (_tmp_22 != null) UserId(_tmp_22) else null
                val _tmpIsDonation: Boolean
                val _tmp_23: Int
                _tmp_23 = scursor.getInt(sisDonation)
                _tmpIsDonation = _tmp_23 != 0
                val _tmpIsEligibleForReward: Boolean
                val _tmp_24: Int
                _tmp_24 = scursor.getInt(sisEligibleForReward)
                _tmpIsEligibleForReward = _tmp_24 != 0
                val _tmpHasMultiplePayments: Boolean
                val _tmp_25: Int
                _tmp_25 = scursor.getInt(shasMultiplePayments)
                _tmpHasMultiplePayments = _tmp_25 != 0
                // ItemCategory conversion only runs for non-NULL text, so stringToItemCategory is
                // never called with null.
                val _tmpItemCategory: ItemCategory?
                if (scursor.isNull(sitemCategory)) {
                    _tmpItemCategory = null
                } else {
                    val _tmp_26: String
                    _tmp_26 = scursor.getString(sitemCategory)
                    _tmpItemCategory = OrderDaoImpl.stringToItemCategory(repository, _tmp_26)
                }
                // Cover Picture: null only when both of its columns are NULL, otherwise built with
                // whichever fields are present.
                val _tmpCoverOrNull: Picture?
                if (scursor.isNull(scover_currentUrl) && scursor.isNull(scover_pictureId)) {
                    _tmpCoverOrNull = null
                } else {
                    val _tmpCurrentUrl: String?
                    if (scursor.isNull(scover_currentUrl)) {
                        _tmpCurrentUrl = null
                    } else {
                        _tmpCurrentUrl = scursor.getString(scover_currentUrl)
                    }
                    val _tmpPictureId: String?
                    if (scursor.isNull(scover_pictureId)) {
                        _tmpPictureId = null
                    } else {
                        _tmpPictureId = scursor.getString(scover_pictureId)
                    }
                    _tmpCoverOrNull = Picture(_tmpCurrentUrl, _tmpPictureId)
                }
                val _tmpLogoOrNull: Picture?
                if (scursor.isNull(slogo_currentUrl) && scursor.isNull(slogo_pictureId)) {
                    _tmpLogoOrNull = null
                } else {
                    val _tmpCurrentUrl_1: String?
                    if (scursor.isNull(slogo_currentUrl)) {
                        _tmpCurrentUrl_1 = null
                    } else {
                        _tmpCurrentUrl_1 = scursor.getString(slogo_currentUrl)
                    }
                    val _tmpPictureId_1: String?
                    if (scursor.isNull(slogo_pictureId)) {
                        _tmpPictureId_1 = null
                    } else {
                        _tmpPictureId_1 = scursor.getString(slogo_pictureId)
                    }
                    _tmpLogoOrNull = Picture(_tmpCurrentUrl_1, _tmpPictureId_1)
                }
                val _tmpPickupIntervalOrNull: PickupInterval?
                if (scursor.isNull(spickup_intervalStart) && scursor.isNull(spickup_intervalEnd)) {
                    _tmpPickupIntervalOrNull = null
                } else {
                    val _tmpStart: String?
                    if (scursor.isNull(spickup_intervalStart)) {
                        _tmpStart = null
                    } else {
                        _tmpStart = scursor.getString(spickup_intervalStart)
                    }
                    val _tmpEnd: String?
                    if (scursor.isNull(spickup_intervalEnd)) {
                        _tmpEnd = null
                    } else {
                        _tmpEnd = scursor.getString(spickup_intervalEnd)
                    }
                    _tmpPickupIntervalOrNull = PickupInterval(_tmpStart, _tmpEnd)
                }
                // All ten columns must be NULL for the location to be skipped; any single one,
                // even just longitude, makes a StoreLocation.
                val _tmpLocationOrNull: StoreLocation?
                if (scursor.isNull(sinformation) && scursor.isNull(sstreetAddress) && scursor.isNull(scity) && scursor.isNull(scounty) && scursor.isNull(spostalCode) && scursor.isNull(sstateOrProvince) && scursor.isNull(sisoCode) && scursor.isNull(scountryName) && scursor.isNull(slatitude) && scursor.isNull(slongitude)) {
                    _tmpLocationOrNull = null
                } else {
                    val _tmpAddress: Address
                    val _tmpInformation: String?
                    if (scursor.isNull(sinformation)) {
                        _tmpInformation = null
                    } else {
                        _tmpInformation = scursor.getString(sinformation)
                    }
                    val _tmpStreetAddress: String?
                    if (scursor.isNull(sstreetAddress)) {
                        _tmpStreetAddress = null
                    } else {
                        _tmpStreetAddress = scursor.getString(sstreetAddress)
                    }
                    val _tmpCity: String?
                    if (scursor.isNull(scity)) {
                        _tmpCity = null
                    } else {
                        _tmpCity = scursor.getString(scity)
                    }
                    val _tmpCounty: String?
                    if (scursor.isNull(scounty)) {
                        _tmpCounty = null
                    } else {
                        _tmpCounty = scursor.getString(scounty)
                    }
                    val _tmpPostalCode: String?
                    if (scursor.isNull(spostalCode)) {
                        _tmpPostalCode = null
                    } else {
                        _tmpPostalCode = scursor.getString(spostalCode)
                    }
                    val _tmpStateOrProvince: String?
                    if (scursor.isNull(sstateOrProvince)) {
                        _tmpStateOrProvince = null
                    } else {
                        _tmpStateOrProvince = scursor.getString(sstateOrProvince)
                    }
                    // The country is built when either isoCode or countryName is present. Example:
                    // isoCode present and countryName NULL gives PickupCountry(code, null).
                    val _tmpCountryOrNull: PickupCountry?
                    if (scursor.isNull(sisoCode) && scursor.isNull(scountryName)) {
                        _tmpCountryOrNull = null
                    } else {
                        val _tmpIsoCode: String?
                        if (scursor.isNull(sisoCode)) {
                            _tmpIsoCode = null
                        } else {
                            _tmpIsoCode = scursor.getString(sisoCode)
                        }
                        val _tmpCountryName: String?
                        if (scursor.isNull(scountryName)) {
                            _tmpCountryName = null
                        } else {
                            _tmpCountryName = scursor.getString(scountryName)
                        }
                        _tmpCountryOrNull = PickupCountry(_tmpIsoCode, _tmpCountryName)
                    }
                    // Positional order for Address: street, city, country object, county, postal
                    // code, state or province.
                    _tmpAddress = Address(
                        _tmpStreetAddress,
                        _tmpCity,
                        _tmpCountryOrNull,
                        _tmpCounty,
                        _tmpPostalCode,
                        _tmpStateOrProvince
                    )
                    // When both coordinates are NULL the location keeps a null LatLngInfo while
                    // its Address may still be filled.
                    val _tmpLatitudeOrNull: LatLngInfo?
                    if (scursor.isNull(slatitude) && scursor.isNull(slongitude)) {
                        _tmpLatitudeOrNull = null
                    } else {
                        val _tmpLatitude: Double
                        _tmpLatitude = scursor.getDouble(slatitude)
                        val _tmpLongitude: Double
                        _tmpLongitude = scursor.getDouble(slongitude)
                        _tmpLatitudeOrNull = LatLngInfo(_tmpLatitude, _tmpLongitude)
                    }
                    _tmpLocationOrNull = StoreLocation(_tmpAddress, _tmpInformation, _tmpLatitudeOrNull)
                }
                // The unprefixed price is optional; all three of its columns NULL means no Price.
                val _tmpPriceOrNull: Price?
                if (scursor.isNull(scurrency) && scursor.isNull(sdecimals) && scursor.isNull(sminorUnits)) {
                    _tmpPriceOrNull = null
                } else {
                    val _tmpCurrency: String
                    _tmpCurrency = scursor.getString(scurrency)
                    val _tmpDecimals: Int
                    _tmpDecimals = scursor.getInt(sdecimals)
                    val _tmpMinorUnits: Int
                    _tmpMinorUnits = scursor.getInt(sminorUnits)
                    _tmpPriceOrNull = Price(_tmpCurrency, _tmpDecimals, _tmpMinorUnits)
                }
                // The total price is built on every row from its three columns, with no group
                // test.
                val _tmpTotalPrice: Price
                val _tmpCurrency_1: String
                _tmpCurrency_1 = scursor.getString(stotal_price_currency)
                val _tmpDecimals_1: Int
                _tmpDecimals_1 = scursor.getInt(stotal_price_decimals)
                val _tmpMinorUnits_1: Int
                _tmpMinorUnits_1 = scursor.getInt(stotal_price_minorUnits)
                _tmpTotalPrice = Price(_tmpCurrency_1, _tmpDecimals_1, _tmpMinorUnits_1)
                val _tmpRedeemIntervalOrNull: PickupInterval?
                if (scursor.isNull(sredeem_intervalStart) && scursor.isNull(sredeem_intervalEnd)) {
                    _tmpRedeemIntervalOrNull = null
                } else {
                    val _tmpStart_1: String?
                    if (scursor.isNull(sredeem_intervalStart)) {
                        _tmpStart_1 = null
                    } else {
                        _tmpStart_1 = scursor.getString(sredeem_intervalStart)
                    }
                    val _tmpEnd_1: String?
                    if (scursor.isNull(sredeem_intervalEnd)) {
                        _tmpEnd_1 = null
                    } else {
                        _tmpEnd_1 = scursor.getString(sredeem_intervalEnd)
                    }
                    _tmpRedeemIntervalOrNull = PickupInterval(_tmpStart_1, _tmpEnd_1)
                }
                val _tmpStoreLogoOrNull: Picture?
                if (scursor.isNull(sstore_logo_currentUrl) && scursor.isNull(sstore_logo_pictureId)) {
                    _tmpStoreLogoOrNull = null
                } else {
                    val _tmpCurrentUrl_2: String?
                    if (scursor.isNull(sstore_logo_currentUrl)) {
                        _tmpCurrentUrl_2 = null
                    } else {
                        _tmpCurrentUrl_2 = scursor.getString(sstore_logo_currentUrl)
                    }
                    val _tmpPictureId_2: String?
                    if (scursor.isNull(sstore_logo_pictureId)) {
                        _tmpPictureId_2 = null
                    } else {
                        _tmpPictureId_2 = scursor.getString(sstore_logo_pictureId)
                    }
                    _tmpStoreLogoOrNull = Picture(_tmpCurrentUrl_2, _tmpPictureId_2)
                }
                // Twenty-four columns decide whether the details exist: nine direct fields plus
                // fifteen user-address fields.
                val _tmpAdditionalOrderDetailsOrNull: AdditionalOrderInformation?
                if (scursor.isNull(sadditional_order_details_charityItemDescription) && scursor.isNull(sadditional_order_details_manifestUrl) && scursor.isNull(sadditional_order_details_nameOfRedeemer) && scursor.isNull(sadditional_order_details_pickupDocumentHasBeenGenerated) && scursor.isNull(sadditional_order_details_redeemedAt) && scursor.isNull(sadditional_order_details_trackAndTraceUrls) && scursor.isNull(sadditional_order_details_estimatedDelivery) && scursor.isNull(sadditional_order_details_deliveryMethod) && scursor.isNull(sadditional_order_details_hasProducts) && scursor.isNull(sadditional_order_details__user_address_name) && scursor.isNull(sadditional_order_details__user_address_email) && scursor.isNull(sadditional_order_details__user_address_phoneCountryCode) && scursor.isNull(sadditional_order_details__user_address_phone) && scursor.isNull(sadditional_order_details__user_address_address1) && scursor.isNull(sadditional_order_details__user_address_address2) && scursor.isNull(sadditional_order_details__user_address_city) && scursor.isNull(sadditional_order_details__user_address_state) && scursor.isNull(sadditional_order_details__user_address_postalCode) && scursor.isNull(sadditional_order_details__user_address_country) && scursor.isNull(sadditional_order_details__user_address_streetName) && scursor.isNull(sadditional_order_details__user_address_houseNumber) && scursor.isNull(sadditional_order_details__user_address_houseNumberAddition) && scursor.isNull(sadditional_order_details__user_address_userAddressType) && scursor.isNull(sadditional_order_details__user_address_userAddressId)) {
                    _tmpAdditionalOrderDetailsOrNull = null
                } else {
                    val _tmpCharityItemDescription: String?
                    if (scursor.isNull(sadditional_order_details_charityItemDescription)) {
                        _tmpCharityItemDescription = null
                    } else {
                        _tmpCharityItemDescription = scursor.getString(sadditional_order_details_charityItemDescription)
                    }
                    val _tmpManifestUrl: String?
                    if (scursor.isNull(sadditional_order_details_manifestUrl)) {
                        _tmpManifestUrl = null
                    } else {
                        _tmpManifestUrl = scursor.getString(sadditional_order_details_manifestUrl)
                    }
                    val _tmpNameOfRedeemer: String?
                    if (scursor.isNull(sadditional_order_details_nameOfRedeemer)) {
                        _tmpNameOfRedeemer = null
                    } else {
                        _tmpNameOfRedeemer = scursor.getString(sadditional_order_details_nameOfRedeemer)
                    }
                    // A NULL pickup-document flag stays null instead of becoming false.
                    val _tmpPickupDocumentHasBeenGenerated: Boolean?
                    val _tmp_27: Int?
                    if (scursor.isNull(sadditional_order_details_pickupDocumentHasBeenGenerated)) {
                        _tmp_27 = null
                    } else {
                        _tmp_27 = scursor.getInt(sadditional_order_details_pickupDocumentHasBeenGenerated)
                    }
                    val _tmp_28: Int? = _tmp_27
                    _tmpPickupDocumentHasBeenGenerated = if (_tmp_28 == null) null else _tmp_28 != 0
                    val _tmpRedeemedAt: String?
                    if (scursor.isNull(sadditional_order_details_redeemedAt)) {
                        _tmpRedeemedAt = null
                    } else {
                        _tmpRedeemedAt = scursor.getString(sadditional_order_details_redeemedAt)
                    }
                    // The raw URL text, or null, is handed to Converters.toUrlList without further
                    // checks.
                    val _tmpTrackAndTraceUrlsOrNull: String?
                    if (scursor.isNull(sadditional_order_details_trackAndTraceUrls)) {
                        _tmpTrackAndTraceUrlsOrNull = null
                    } else {
                        _tmpTrackAndTraceUrlsOrNull = scursor.getString(sadditional_order_details_trackAndTraceUrls)
                    }
                    val _tmpTrackAndTraceUrls: List<String>?
                    _tmpTrackAndTraceUrls = Converters.toUrlList(_tmpTrackAndTraceUrlsOrNull)
                    val _tmpEstimatedDelivery: String?
                    if (scursor.isNull(sadditional_order_details_estimatedDelivery)) {
                        _tmpEstimatedDelivery = null
                    } else {
                        _tmpEstimatedDelivery = scursor.getString(sadditional_order_details_estimatedDelivery)
                    }
                    val _tmpDeliveryMethodOrNull: DeliveryMethod?
                    if (scursor.isNull(sadditional_order_details_deliveryMethod)) {
                        _tmpDeliveryMethodOrNull = null
                    } else {
                        val _tmp_29: String
                        _tmp_29 = scursor.getString(sadditional_order_details_deliveryMethod)
                        _tmpDeliveryMethodOrNull = OrderDaoImpl.stringToDeliveryMethod(repository, _tmp_29)
                    }
                    val _tmpHasProducts: Boolean
                    val _tmp_30: Int
                    _tmp_30 = scursor.getInt(sadditional_order_details_hasProducts)
                    _tmpHasProducts = _tmp_30 != 0
                    // The nested user address needs at least one of its fifteen columns to be
                    // present; otherwise the details carry a null address.
                    val _tmpUserAddressOrNull_1: UserAddress?
                    if (scursor.isNull(sadditional_order_details__user_address_name) && scursor.isNull(sadditional_order_details__user_address_email) && scursor.isNull(sadditional_order_details__user_address_phoneCountryCode) && scursor.isNull(sadditional_order_details__user_address_phone) && scursor.isNull(sadditional_order_details__user_address_address1) && scursor.isNull(sadditional_order_details__user_address_address2) && scursor.isNull(sadditional_order_details__user_address_city) && scursor.isNull(sadditional_order_details__user_address_state) && scursor.isNull(sadditional_order_details__user_address_postalCode) && scursor.isNull(sadditional_order_details__user_address_country) && scursor.isNull(sadditional_order_details__user_address_streetName) && scursor.isNull(sadditional_order_details__user_address_houseNumber) && scursor.isNull(sadditional_order_details__user_address_houseNumberAddition) && scursor.isNull(sadditional_order_details__user_address_userAddressType) && scursor.isNull(sadditional_order_details__user_address_userAddressId)) {
                        _tmpUserAddressOrNull_1 = null
                    } else {
                        val _tmpName: String?
                        if (scursor.isNull(sadditional_order_details__user_address_name)) {
                            _tmpName = null
                        } else {
                            _tmpName = scursor.getString(sadditional_order_details__user_address_name)
                        }
                        val _tmpEmail: String?
                        if (scursor.isNull(sadditional_order_details__user_address_email)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = scursor.getString(sadditional_order_details__user_address_email)
                        }
                        val _tmpPhoneCountryCode: String?
                        if (scursor.isNull(sadditional_order_details__user_address_phoneCountryCode)) {
                            _tmpPhoneCountryCode = null
                        } else {
                            _tmpPhoneCountryCode = scursor.getString(sadditional_order_details__user_address_phoneCountryCode)
                        }
                        val _tmpPhone: String?
                        if (scursor.isNull(sadditional_order_details__user_address_phone)) {
                            _tmpPhone = null
                        } else {
                            _tmpPhone = scursor.getString(sadditional_order_details__user_address_phone)
                        }
                        val _tmpAddress1: String?
                        if (scursor.isNull(sadditional_order_details__user_address_address1)) {
                            _tmpAddress1 = null
                        } else {
                            _tmpAddress1 = scursor.getString(sadditional_order_details__user_address_address1)
                        }
                        val _tmpAddress2: String?
                        if (scursor.isNull(sadditional_order_details__user_address_address2)) {
                            _tmpAddress2 = null
                        } else {
                            _tmpAddress2 = scursor.getString(sadditional_order_details__user_address_address2)
                        }
                        val _tmpCity: String?
                        if (scursor.isNull(sadditional_order_details__user_address_city)) {
                            _tmpCity = null
                        } else {
                            _tmpCity = scursor.getString(sadditional_order_details__user_address_city)
                        }
                        val _tmpState: String?
                        if (scursor.isNull(sadditional_order_details__user_address_state)) {
                            _tmpState = null
                        } else {
                            _tmpState = scursor.getString(sadditional_order_details__user_address_state)
                        }
                        val _tmpPostalCode: String?
                        if (scursor.isNull(sadditional_order_details__user_address_postalCode)) {
                            _tmpPostalCode = null
                        } else {
                            _tmpPostalCode = scursor.getString(sadditional_order_details__user_address_postalCode)
                        }
                        val _tmpCountry: String?
                        if (scursor.isNull(sadditional_order_details__user_address_country)) {
                            _tmpCountry = null
                        } else {
                            _tmpCountry = scursor.getString(sadditional_order_details__user_address_country)
                        }
                        val _tmpStreetName: String?
                        if (scursor.isNull(sadditional_order_details__user_address_streetName)) {
                            _tmpStreetName = null
                        } else {
                            _tmpStreetName = scursor.getString(sadditional_order_details__user_address_streetName)
                        }
                        val _tmpHouseNumber: String?
                        if (scursor.isNull(sadditional_order_details__user_address_houseNumber)) {
                            _tmpHouseNumber = null
                        } else {
                            _tmpHouseNumber = scursor.getString(sadditional_order_details__user_address_houseNumber)
                        }
                        val _tmpHouseNumberAddition: String?
                        if (scursor.isNull(sadditional_order_details__user_address_houseNumberAddition)) {
                            _tmpHouseNumberAddition = null
                        } else {
                            _tmpHouseNumberAddition = scursor.getString(sadditional_order_details__user_address_houseNumberAddition)
                        }
                        // stringToAddressType sees only non-NULL text.
                        val _tmpUserAddressType: AddressType?
                        if (scursor.isNull(sadditional_order_details__user_address_userAddressType)) {
                            _tmpUserAddressType = null
                        } else {
                            val _tmp_31: String
                            _tmp_31 = scursor.getString(sadditional_order_details__user_address_userAddressType)
                            _tmpUserAddressType = OrderDaoImpl.stringToAddressType(repository, _tmp_31)
                        }
                        val _tmpUserAddressId: String?
                        if (scursor.isNull(sadditional_order_details__user_address_userAddressId)) {
                            _tmpUserAddressId = null
                        } else {
                            _tmpUserAddressId = scursor.getString(sadditional_order_details__user_address_userAddressId)
                        }
                        _tmpUserAddressOrNull_1 = UserAddress(
                            _tmpName,
                            _tmpEmail,
                            _tmpPhoneCountryCode,
                            _tmpPhone,
                            _tmpAddress1,
                            _tmpAddress2,
                            _tmpCity,
                            _tmpState,
                            _tmpPostalCode,
                            _tmpCountry,
                            _tmpStreetName,
                            _tmpHouseNumber,
                            _tmpHouseNumberAddition,
                            _tmpUserAddressType,
                            _tmpUserAddressId
                        )
                    }
                    // The details object is built whenever any of its twenty-four columns is
                    // present, with absent fields left null apart from the required hasProducts
                    // flag.
                    _tmpAdditionalOrderDetailsOrNull = AdditionalOrderInformation(
                        _tmpCharityItemDescription,
                        _tmpManifestUrl,
                        _tmpNameOfRedeemer,
                        _tmpPickupDocumentHasBeenGenerated,
                        _tmpRedeemedAt,
                        _tmpUserAddressOrNull_1,
                        _tmpTrackAndTraceUrls,
                        _tmpEstimatedDelivery,
                        _tmpDeliveryMethodOrNull,
                        _tmpHasProducts
                    )
                }
                // External total price: null when currency, decimals and minorUnits are all NULL,
                // otherwise read without further checks.
                val _tmpExternalTotalPriceOrNull: Price?
                if (scursor.isNull(sexternal_total_price_currency) && scursor.isNull(sexternal_total_price_decimals) && scursor.isNull(sexternal_total_price_minorUnits)) {
                    _tmpExternalTotalPriceOrNull = null
                } else {
                    val _tmpCurrency_2: String
                    _tmpCurrency_2 = scursor.getString(sexternal_total_price_currency)
                    val _tmpDecimals_2: Int
                    _tmpDecimals_2 = scursor.getInt(sexternal_total_price_decimals)
                    val _tmpMinorUnits_2: Int
                    _tmpMinorUnits_2 = scursor.getInt(sexternal_total_price_minorUnits)
                    _tmpExternalTotalPriceOrNull = Price(_tmpCurrency_2, _tmpDecimals_2, _tmpMinorUnits_2)
                }
                val _tmpVoucherTotalPriceOrNull: Price?
                if (scursor.isNull(svoucher_total_price_currency) && scursor.isNull(svoucher_total_price_decimals) && scursor.isNull(svoucher_total_price_minorUnits)) {
                    _tmpVoucherTotalPriceOrNull = null
                } else {
                    val _tmpCurrency_3: String
                    _tmpCurrency_3 = scursor.getString(svoucher_total_price_currency)
                    val _tmpDecimals_3: Int
                    _tmpDecimals_3 = scursor.getInt(svoucher_total_price_decimals)
                    val _tmpMinorUnits_3: Int
                    _tmpMinorUnits_3 = scursor.getInt(svoucher_total_price_minorUnits)
                    _tmpVoucherTotalPriceOrNull = Price(_tmpCurrency_3, _tmpDecimals_3, _tmpMinorUnits_3)
                }
                // The same fifty-six positional arguments as in loadOrders, ending with the
                // literal null.
                _item = Order(
                    _tmpCancelUntil,
                    _tmpConfirmationEmail,
                    _tmpFoodHandlingInstruction,
                    _tmpBuffetHandlingInstruction,
                    _tmpCanUserSupplyPackaging,
                    _tmpPackagingOption,
                    _tmpIsRated,
                    _tmpCanBeRated,
                    _tmpItemCollectionInfo,
                    _tmpCoverOrNull,
                    _tmpLogoOrNull,
                    _tmp_4,
                    _tmpItemName,
                    _tmpPickupIntervalOrNull,
                    _tmpLocationOrNull,
                    _tmpStoreTimeZone,
                    _tmpPriceOrNull,
                    _tmpTotalPrice,
                    _tmpQuantity,
                    _tmpOverallRating,
                    _tmpOrderId,
                    _tmpRedeemIntervalOrNull,
                    _tmpState,
                    _tmpStoreBranch,
                    _tmpStoreId,
                    _tmpStoreLogoOrNull,
                    _tmpStoreName,
                    _tmpTimeOfPurchase,
                    _tmpIsBuffet,
                    _tmpCanShowBestBeforeExplainer,
                    _tmpOrderType,
                    _tmpPickupWindowChanged,
                    _tmpAdditionalOrderDetailsOrNull,
                    _tmpPaymentMethodDisplayName,
                    _tmpCancelledOrRefundedAtUtc,
                    _tmpRedeemedAtUtc,
                    _tmpSupportReqCreatedAtUtc,
                    _tmpExpectedBankDays,
                    _tmpPaymentState,
                    _tmpCancellingEntity,
                    _tmpIsSupportAvailable,
                    _tmpExcludeFromSpendings,
                    _tmpNeedsSync,
                    _tmpShowCollectionTimeChanged,
                    _tmpShowCollectionStateChanged,
                    _tmpCalendarEventId,
                    _tmpHasDynamicPrice,
                    _tmpInvitationId,
                    _tmpRedeemingUserId,
                    _tmpIsDonation,
                    _tmpIsEligibleForReward,
                    _tmpHasMultiplePayments,
                    _tmpExternalTotalPriceOrNull,
                    _tmpVoucherTotalPriceOrNull,
                    _tmpItemCategory,
                    null
                )
                // The list grows by one Order per row.
                _result.add(_item)
            }
            val _result_1: ArrayList<Order> = _result
            return _result_1
        } finally {
            // The cursor is closed before the query is released, so reading is finished before the
            // query goes away.
            scursor.close()
            // Releases the query on every exit from this reader, including after an exception;
            // finalize does nothing for kind 1.
            query.release()
        }
    }

    /**
     * Reader for kind 2. Its steps, release in finally included, match loadOrdersAndRelease line
     * for line, so kinds 1 and 2 return equal lists for the same query and data.
     */
    private fun loadOrderList(): ArrayList<Order> {
        // Runs the query held by this instance against repository.__db; the cursor is opened
        // outside the try, so a failure here skips both close and release.
        val scursor = ViewFinder.query(repository.__db, query, false)
        // Close and release in the matching finally cover every path from the first lookup to the
        // return.
        try {
            // Column positions are resolved once; a missing name throws before any Order is built.
            val scancelUntil = getColumnIndexOrThrow(scursor, "cancelUntil")
            val sconfirmationEmail = getColumnIndexOrThrow(scursor, "confirmationEmail")
            val sfoodHandlingInstruction = getColumnIndexOrThrow(scursor, "foodHandlingInstruction")
            val sbuffetHandlingInstruction = getColumnIndexOrThrow(scursor, "buffetHandlingInstruction")
            val scanUserSupplyPackaging = getColumnIndexOrThrow(scursor, "canUserSupplyPackaging")
            val spackagingOption = getColumnIndexOrThrow(scursor, "packagingOption")
            val sisRated = getColumnIndexOrThrow(scursor, "isRated")
            val scanBeRated = getColumnIndexOrThrow(scursor, "canBeRated")
            val sitemCollectionInfo = getColumnIndexOrThrow(scursor, "itemCollectionInfo")
            val sitemId = getColumnIndexOrThrow(scursor, "itemId")
            val sitemName = getColumnIndexOrThrow(scursor, "itemName")
            val sstoreTimeZone = getColumnIndexOrThrow(scursor, "storeTimeZone")
            val squantity = getColumnIndexOrThrow(scursor, "quantity")
            val soverallRating = getColumnIndexOrThrow(scursor, "overallRating")
            val sorderId = getColumnIndexOrThrow(scursor, "orderId")
            val sstate = getColumnIndexOrThrow(scursor, "state")
            val sstoreBranch = getColumnIndexOrThrow(scursor, "storeBranch")
            val sstoreId = getColumnIndexOrThrow(scursor, "storeId")
            val sstoreName = getColumnIndexOrThrow(scursor, "storeName")
            val stimeOfPurchase = getColumnIndexOrThrow(scursor, "timeOfPurchase")
            val sisBuffet = getColumnIndexOrThrow(scursor, "isBuffet")
            val scanShowBestBeforeExplainer = getColumnIndexOrThrow(scursor, "canShowBestBeforeExplainer")
            val sorderType = getColumnIndexOrThrow(scursor, "orderType")
            val spickupWindowChanged = getColumnIndexOrThrow(scursor, "pickupWindowChanged")
            val spaymentMethodDisplayName = getColumnIndexOrThrow(scursor, "paymentMethodDisplayName")
            val scancelledOrRefundedAtUtc = getColumnIndexOrThrow(scursor, "cancelledOrRefundedAtUtc")
            val sredeemedAtUtc = getColumnIndexOrThrow(scursor, "redeemedAtUtc")
            val ssupportReqCreatedAtUtc = getColumnIndexOrThrow(scursor, "supportReqCreatedAtUtc")
            val sexpectedBankDays = getColumnIndexOrThrow(scursor, "expectedBankDays")
            val spaymentState = getColumnIndexOrThrow(scursor, "paymentState")
            val scancellingEntity = getColumnIndexOrThrow(scursor, "cancellingEntity")
            val sisSupportAvailable = getColumnIndexOrThrow(scursor, "isSupportAvailable")
            val sisExcludedFromExpenseRating = getColumnIndexOrThrow(scursor, "isExcludedFromExpenseRating")
            val sneedsSync = getColumnIndexOrThrow(scursor, "needsSync")
            val shasCollectionTimeChanged = getColumnIndexOrThrow(scursor, "hasCollectionTimeChanged")
            val shasCollectionStateChanged = getColumnIndexOrThrow(scursor, "hasCollectionStateChanged")
            val scalendarEventId = getColumnIndexOrThrow(scursor, "calendarEventId")
            val shasDynamicPrice = getColumnIndexOrThrow(scursor, "hasDynamicPrice")
            val sinvitationId = getColumnIndexOrThrow(scursor, "invitationId")
            val sredeemingUserId = getColumnIndexOrThrow(scursor, "redeemingUserId")
            val sisDonation = getColumnIndexOrThrow(scursor, "isDonation")
            val sisEligibleForReward = getColumnIndexOrThrow(scursor, "isEligibleForReward")
            val shasMultiplePayments = getColumnIndexOrThrow(scursor, "hasMultiplePayments")
            val sitemCategory = getColumnIndexOrThrow(scursor, "itemCategory")
            val scover_currentUrl = getColumnIndexOrThrow(scursor, "cover_currentUrl")
            val scover_pictureId = getColumnIndexOrThrow(scursor, "cover_pictureId")
            val slogo_currentUrl = getColumnIndexOrThrow(scursor, "logo_currentUrl")
            val slogo_pictureId = getColumnIndexOrThrow(scursor, "logo_pictureId")
            val spickup_intervalStart = getColumnIndexOrThrow(scursor, "pickup_intervalStart")
            val spickup_intervalEnd = getColumnIndexOrThrow(scursor, "pickup_intervalEnd")
            val sinformation = getColumnIndexOrThrow(scursor, "information")
            val sstreetAddress = getColumnIndexOrThrow(scursor, "streetAddress")
            val scity = getColumnIndexOrThrow(scursor, "city")
            val scounty = getColumnIndexOrThrow(scursor, "county")
            val spostalCode = getColumnIndexOrThrow(scursor, "postalCode")
            val sstateOrProvince = getColumnIndexOrThrow(scursor, "stateOrProvince")
            val sisoCode = getColumnIndexOrThrow(scursor, "isoCode")
            val scountryName = getColumnIndexOrThrow(scursor, "countryName")
            val slatitude = getColumnIndexOrThrow(scursor, "latitude")
            val slongitude = getColumnIndexOrThrow(scursor, "longitude")
            val scurrency = getColumnIndexOrThrow(scursor, "currency")
            val sdecimals = getColumnIndexOrThrow(scursor, "decimals")
            val sminorUnits = getColumnIndexOrThrow(scursor, "minorUnits")
            val stotal_price_currency = getColumnIndexOrThrow(scursor, "total_price_currency")
            val stotal_price_decimals = getColumnIndexOrThrow(scursor, "total_price_decimals")
            val stotal_price_minorUnits = getColumnIndexOrThrow(scursor, "total_price_minorUnits")
            val sredeem_intervalStart = getColumnIndexOrThrow(scursor, "redeem_intervalStart")
            val sredeem_intervalEnd = getColumnIndexOrThrow(scursor, "redeem_intervalEnd")
            val sstore_logo_currentUrl = getColumnIndexOrThrow(scursor, "store_logo_currentUrl")
            val sstore_logo_pictureId = getColumnIndexOrThrow(scursor, "store_logo_pictureId")
            val sadditional_order_details_charityItemDescription = getColumnIndexOrThrow(scursor, "additional_order_details_charityItemDescription")
            val sadditional_order_details_manifestUrl = getColumnIndexOrThrow(scursor, "additional_order_details_manifestUrl")
            val sadditional_order_details_nameOfRedeemer = getColumnIndexOrThrow(scursor, "additional_order_details_nameOfRedeemer")
            val sadditional_order_details_pickupDocumentHasBeenGenerated = getColumnIndexOrThrow(scursor, "additional_order_details_pickupDocumentHasBeenGenerated")
            val sadditional_order_details_redeemedAt = getColumnIndexOrThrow(scursor, "additional_order_details_redeemedAt")
            val sadditional_order_details_trackAndTraceUrls = getColumnIndexOrThrow(scursor, "additional_order_details_trackAndTraceUrls")
            val sadditional_order_details_estimatedDelivery = getColumnIndexOrThrow(scursor, "additional_order_details_estimatedDelivery")
            val sadditional_order_details_deliveryMethod = getColumnIndexOrThrow(scursor, "additional_order_details_deliveryMethod")
            val sadditional_order_details_hasProducts = getColumnIndexOrThrow(scursor, "additional_order_details_hasProducts")
            val sadditional_order_details__user_address_name = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_name")
            val sadditional_order_details__user_address_email = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_email")
            val sadditional_order_details__user_address_phoneCountryCode = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_phoneCountryCode")
            val sadditional_order_details__user_address_phone = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_phone")
            val sadditional_order_details__user_address_address1 = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_address1")
            val sadditional_order_details__user_address_address2 = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_address2")
            val sadditional_order_details__user_address_city = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_city")
            val sadditional_order_details__user_address_state = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_state")
            val sadditional_order_details__user_address_postalCode = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_postalCode")
            val sadditional_order_details__user_address_country = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_country")
            val sadditional_order_details__user_address_streetName = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_streetName")
            val sadditional_order_details__user_address_houseNumber = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_houseNumber")
            val sadditional_order_details__user_address_houseNumberAddition = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_houseNumberAddition")
            val sadditional_order_details__user_address_userAddressType = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_userAddressType")
            val sadditional_order_details__user_address_userAddressId = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_userAddressId")
            val sexternal_total_price_currency = getColumnIndexOrThrow(scursor, "external_total_price_currency")
            val sexternal_total_price_decimals = getColumnIndexOrThrow(scursor, "external_total_price_decimals")
            val sexternal_total_price_minorUnits = getColumnIndexOrThrow(scursor, "external_total_price_minorUnits")
            val svoucher_total_price_currency = getColumnIndexOrThrow(scursor, "voucher_total_price_currency")
            val svoucher_total_price_decimals = getColumnIndexOrThrow(scursor, "voucher_total_price_decimals")
            val svoucher_total_price_minorUnits = getColumnIndexOrThrow(scursor, "voucher_total_price_minorUnits")

            // An empty result gives an empty list, never null.
            val _result = ArrayList<Order>(scursor.count)
            // Rows are consumed one by one in cursor order until moveToNext returns false.
            while (scursor.moveToNext()) {
                val _item: Order
                val _tmpCancelUntil: String?
                if (scursor.isNull(scancelUntil)) {
                    _tmpCancelUntil = null
                } else {
                    _tmpCancelUntil = scursor.getString(scancelUntil)
                }
                val _tmpConfirmationEmail: String?
                if (scursor.isNull(sconfirmationEmail)) {
                    _tmpConfirmationEmail = null
                } else {
                    _tmpConfirmationEmail = scursor.getString(sconfirmationEmail)
                }
                val _tmpFoodHandlingInstruction: String?
                if (scursor.isNull(sfoodHandlingInstruction)) {
                    _tmpFoodHandlingInstruction = null
                } else {
                    _tmpFoodHandlingInstruction = scursor.getString(sfoodHandlingInstruction)
                }
                val _tmpBuffetHandlingInstruction: String?
                if (scursor.isNull(sbuffetHandlingInstruction)) {
                    _tmpBuffetHandlingInstruction = null
                } else {
                    _tmpBuffetHandlingInstruction = scursor.getString(sbuffetHandlingInstruction)
                }
                val _tmpCanUserSupplyPackaging: Boolean
                val _tmp: Int
                _tmp = scursor.getInt(scanUserSupplyPackaging)
                // Stored 0 gives false; 1 or any other non-zero integer gives true.
                _tmpCanUserSupplyPackaging = _tmp != 0
                val _tmpPackagingOption: PackagingOptions
                val _tmp_1: String
                _tmp_1 = scursor.getString(spackagingOption)
                _tmpPackagingOption = Converters.toPackagingOptions(_tmp_1)
                val _tmpIsRated: Boolean
                val _tmp_2: Int
                _tmp_2 = scursor.getInt(sisRated)
                _tmpIsRated = _tmp_2 != 0
                val _tmpCanBeRated: Boolean
                val _tmp_3: Int
                _tmp_3 = scursor.getInt(scanBeRated)
                _tmpCanBeRated = _tmp_3 != 0
                val _tmpItemCollectionInfo: String?
                if (scursor.isNull(sitemCollectionInfo)) {
                    _tmpItemCollectionInfo = null
                } else {
                    _tmpItemCollectionInfo = scursor.getString(sitemCollectionInfo)
                }
                val _tmpItemId: String?
                if (scursor.isNull(sitemId)) {
                    _tmpItemId = null
                } else {
                    _tmpItemId = scursor.getString(sitemId)
                }
                // Only present itemId text reaches Converters.toItemId.
                val _tmp_4: String?
                if (_tmpItemId == null) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = Converters.toItemId(_tmpItemId)
                }
                val _tmpItemName: String?
                if (scursor.isNull(sitemName)) {
                    _tmpItemName = null
                } else {
                    _tmpItemName = scursor.getString(sitemName)
                }
                val _tmpStoreTimeZone: String?
                if (scursor.isNull(sstoreTimeZone)) {
                    _tmpStoreTimeZone = null
                } else {
                    _tmpStoreTimeZone = scursor.getString(sstoreTimeZone)
                }
                val _tmpQuantity: Int
                _tmpQuantity = scursor.getInt(squantity)
                val _tmpOverallRating: Int?
                if (scursor.isNull(soverallRating)) {
                    _tmpOverallRating = null
                } else {
                    _tmpOverallRating = scursor.getInt(soverallRating)
                }
                val _tmpOrderId: String
                val _tmp_5: String
                _tmp_5 = scursor.getString(sorderId)
                _tmpOrderId = Converters.toOrderId(_tmp_5)
                val _tmpState: OrderState
                val _tmp_6: String
                _tmp_6 = scursor.getString(sstate)
                // Converters.toOrderState receives the raw state text with no NULL check.
                _tmpState = Converters.toOrderState(_tmp_6)
                val _tmpStoreBranch: String?
                if (scursor.isNull(sstoreBranch)) {
                    _tmpStoreBranch = null
                } else {
                    _tmpStoreBranch = scursor.getString(sstoreBranch)
                }
                val _tmpStoreId: StoreId
                val _tmp_7: String
                _tmp_7 = scursor.getString(sstoreId)
                _tmpStoreId = StoreId(_tmp_7)
                val _tmpStoreName: String?
                if (scursor.isNull(sstoreName)) {
                    _tmpStoreName = null
                } else {
                    _tmpStoreName = scursor.getString(sstoreName)
                }
                val _tmpTimeOfPurchase: String
                _tmpTimeOfPurchase = scursor.getString(stimeOfPurchase)
                val _tmpIsBuffet: Boolean
                val _tmp_8: Int
                _tmp_8 = scursor.getInt(sisBuffet)
                _tmpIsBuffet = _tmp_8 != 0
                val _tmpCanShowBestBeforeExplainer: Boolean
                val _tmp_9: Int
                _tmp_9 = scursor.getInt(scanShowBestBeforeExplainer)
                _tmpCanShowBestBeforeExplainer = _tmp_9 != 0
                val _tmpOrderType: OrderType
                val _tmp_10: String
                _tmp_10 = scursor.getString(sorderType)
                // stringToOrderType is a helper on OrderDaoImpl that takes the repository instance
                // first.
                _tmpOrderType = OrderDaoImpl.stringToOrderType(repository, _tmp_10)
                val _tmpPickupWindowChanged: Boolean
                val _tmp_11: Int
                _tmp_11 = scursor.getInt(spickupWindowChanged)
                _tmpPickupWindowChanged = _tmp_11 != 0
                val _tmpPaymentMethodDisplayName: String?
                if (scursor.isNull(spaymentMethodDisplayName)) {
                    _tmpPaymentMethodDisplayName = null
                } else {
                    _tmpPaymentMethodDisplayName = scursor.getString(spaymentMethodDisplayName)
                }
                val _tmpCancelledOrRefundedAtUtc: String?
                if (scursor.isNull(scancelledOrRefundedAtUtc)) {
                    _tmpCancelledOrRefundedAtUtc = null
                } else {
                    _tmpCancelledOrRefundedAtUtc = scursor.getString(scancelledOrRefundedAtUtc)
                }
                val _tmpRedeemedAtUtc: String?
                if (scursor.isNull(sredeemedAtUtc)) {
                    _tmpRedeemedAtUtc = null
                } else {
                    _tmpRedeemedAtUtc = scursor.getString(sredeemedAtUtc)
                }
                val _tmpSupportReqCreatedAtUtc: String?
                if (scursor.isNull(ssupportReqCreatedAtUtc)) {
                    _tmpSupportReqCreatedAtUtc = null
                } else {
                    _tmpSupportReqCreatedAtUtc = scursor.getString(ssupportReqCreatedAtUtc)
                }
                val _tmpExpectedBankDays: Int
                _tmpExpectedBankDays = scursor.getInt(sexpectedBankDays)
                val _tmpPaymentState: PaymentState?
                val _tmp_12: String?
                if (scursor.isNull(spaymentState)) {
                    _tmp_12 = null
                } else {
                    _tmp_12 = scursor.getString(spaymentState)
                }
                // A NULL payment state still reaches Converters.toPaymentState as null.
                _tmpPaymentState = Converters.toPaymentState(_tmp_12)
                val _tmpCancellingEntity: CancellingEntity?
                val _tmp_13: String?
                if (scursor.isNull(scancellingEntity)) {
                    _tmp_13 = null
                } else {
                    _tmp_13 = scursor.getString(scancellingEntity)
                }
                _tmpCancellingEntity = Converters.toCancellingEntity(_tmp_13)
                val _tmpIsSupportAvailable: Boolean
                val _tmp_14: Int
                _tmp_14 = scursor.getInt(sisSupportAvailable)
                _tmpIsSupportAvailable = _tmp_14 != 0
                val _tmpExcludeFromSpendings: Boolean
                val _tmp_15: Int
                _tmp_15 = scursor.getInt(sisExcludedFromExpenseRating)
                _tmpExcludeFromSpendings = _tmp_15 != 0
                val _tmpNeedsSync: Boolean?
                val _tmp_16: Int?
                if (scursor.isNull(sneedsSync)) {
                    _tmp_16 = null
                } else {
                    _tmp_16 = scursor.getInt(sneedsSync)
                }
                val _tmp_17: Int? = _tmp_16
                // Three-state flag: NULL gives null, 0 false, non-zero true.
                _tmpNeedsSync = if (_tmp_17 == null) null else _tmp_17 != 0
                val _tmpShowCollectionTimeChanged: Boolean
                val _tmp_18: Int
                _tmp_18 = scursor.getInt(shasCollectionTimeChanged)
                _tmpShowCollectionTimeChanged = _tmp_18 != 0
                val _tmpShowCollectionStateChanged: Boolean
                val _tmp_19: Int
                _tmp_19 = scursor.getInt(shasCollectionStateChanged)
                _tmpShowCollectionStateChanged = _tmp_19 != 0
                val _tmpCalendarEventId: Int
                _tmpCalendarEventId = scursor.getInt(scalendarEventId)
                val _tmpHasDynamicPrice: Boolean?
                val _tmp_20: Int?
                if (scursor.isNull(shasDynamicPrice)) {
                    _tmp_20 = null
                } else {
                    _tmp_20 = scursor.getInt(shasDynamicPrice)
                }
                val _tmp_21: Int? = _tmp_20
                _tmpHasDynamicPrice = if (_tmp_21 == null) null else _tmp_21 != 0
                val _tmpInvitationId: String?
                if (scursor.isNull(sinvitationId)) {
                    _tmpInvitationId = null
                } else {
                    _tmpInvitationId = scursor.getString(sinvitationId)
                }
                val _tmpRedeemingUserId: UserId?
                val _tmp_22: String?
                if (scursor.isNull(sredeemingUserId)) {
                    _tmp_22 = null
                } else {
                    _tmp_22 = scursor.getString(sredeemingUserId)
                }
                // UserId wraps only present text.
                _tmpRedeemingUserId = if (_tmp_22 != null) UserId(_tmp_22) else null
                val _tmpIsDonation: Boolean
                val _tmp_23: Int
                _tmp_23 = scursor.getInt(sisDonation)
                _tmpIsDonation = _tmp_23 != 0
                val _tmpIsEligibleForReward: Boolean
                val _tmp_24: Int
                _tmp_24 = scursor.getInt(sisEligibleForReward)
                _tmpIsEligibleForReward = _tmp_24 != 0
                val _tmpHasMultiplePayments: Boolean
                val _tmp_25: Int
                _tmp_25 = scursor.getInt(shasMultiplePayments)
                _tmpHasMultiplePayments = _tmp_25 != 0
                val _tmpItemCategory: ItemCategory?
                if (scursor.isNull(sitemCategory)) {
                    _tmpItemCategory = null
                } else {
                    val _tmp_26: String
                    _tmp_26 = scursor.getString(sitemCategory)
                    _tmpItemCategory = OrderDaoImpl.stringToItemCategory(repository, _tmp_26)
                }
                val _tmpCoverOrNull: Picture?
                if (scursor.isNull(scover_currentUrl) && scursor.isNull(scover_pictureId)) {
                    _tmpCoverOrNull = null
                } else {
                    val _tmpCurrentUrl: String?
                    if (scursor.isNull(scover_currentUrl)) {
                        _tmpCurrentUrl = null
                    } else {
                        _tmpCurrentUrl = scursor.getString(scover_currentUrl)
                    }
                    val _tmpPictureId: String?
                    if (scursor.isNull(scover_pictureId)) {
                        _tmpPictureId = null
                    } else {
                        _tmpPictureId = scursor.getString(scover_pictureId)
                    }
                    _tmpCoverOrNull = Picture(_tmpCurrentUrl, _tmpPictureId)
                }
                val _tmpLogoOrNull: Picture?
                if (scursor.isNull(slogo_currentUrl) && scursor.isNull(slogo_pictureId)) {
                    _tmpLogoOrNull = null
                } else {
                    val _tmpCurrentUrl_1: String?
                    if (scursor.isNull(slogo_currentUrl)) {
                        _tmpCurrentUrl_1 = null
                    } else {
                        _tmpCurrentUrl_1 = scursor.getString(slogo_currentUrl)
                    }
                    val _tmpPictureId_1: String?
                    if (scursor.isNull(slogo_pictureId)) {
                        _tmpPictureId_1 = null
                    } else {
                        _tmpPictureId_1 = scursor.getString(slogo_pictureId)
                    }
                    _tmpLogoOrNull = Picture(_tmpCurrentUrl_1, _tmpPictureId_1)
                }
                val _tmpPickupIntervalOrNull: PickupInterval?
                if (scursor.isNull(spickup_intervalStart) && scursor.isNull(spickup_intervalEnd)) {
                    _tmpPickupIntervalOrNull = null
                } else {
                    val _tmpStart: String?
                    if (scursor.isNull(spickup_intervalStart)) {
                        _tmpStart = null
                    } else {
                        _tmpStart = scursor.getString(spickup_intervalStart)
                    }
                    val _tmpEnd: String?
                    if (scursor.isNull(spickup_intervalEnd)) {
                        _tmpEnd = null
                    } else {
                        _tmpEnd = scursor.getString(spickup_intervalEnd)
                    }
                    _tmpPickupIntervalOrNull = PickupInterval(_tmpStart, _tmpEnd)
                }
                val _tmpLocationOrNull: StoreLocation?
                if (scursor.isNull(sinformation) && scursor.isNull(sstreetAddress) && scursor.isNull(scity) && scursor.isNull(scounty) && scursor.isNull(spostalCode) && scursor.isNull(sstateOrProvince) && scursor.isNull(sisoCode) && scursor.isNull(scountryName) && scursor.isNull(slatitude) && scursor.isNull(slongitude)) {
                    _tmpLocationOrNull = null
                } else {
                    val _tmpAddress: Address
                    val _tmpInformation: String?
                    if (scursor.isNull(sinformation)) {
                        _tmpInformation = null
                    } else {
                        _tmpInformation = scursor.getString(sinformation)
                    }
                    val _tmpStreetAddress: String?
                    if (scursor.isNull(sstreetAddress)) {
                        _tmpStreetAddress = null
                    } else {
                        _tmpStreetAddress = scursor.getString(sstreetAddress)
                    }
                    val _tmpCity: String?
                    if (scursor.isNull(scity)) {
                        _tmpCity = null
                    } else {
                        _tmpCity = scursor.getString(scity)
                    }
                    val _tmpCounty: String?
                    if (scursor.isNull(scounty)) {
                        _tmpCounty = null
                    } else {
                        _tmpCounty = scursor.getString(scounty)
                    }
                    val _tmpPostalCode: String?
                    if (scursor.isNull(spostalCode)) {
                        _tmpPostalCode = null
                    } else {
                        _tmpPostalCode = scursor.getString(spostalCode)
                    }
                    val _tmpStateOrProvince: String?
                    if (scursor.isNull(sstateOrProvince)) {
                        _tmpStateOrProvince = null
                    } else {
                        _tmpStateOrProvince = scursor.getString(sstateOrProvince)
                    }
                    val _tmpCountryOrNull: PickupCountry?
                    if (scursor.isNull(sisoCode) && scursor.isNull(scountryName)) {
                        _tmpCountryOrNull = null
                    } else {
                        val _tmpIsoCode: String?
                        if (scursor.isNull(sisoCode)) {
                            _tmpIsoCode = null
                        } else {
                            _tmpIsoCode = scursor.getString(sisoCode)
                        }
                        val _tmpCountryName: String?
                        if (scursor.isNull(scountryName)) {
                            _tmpCountryName = null
                        } else {
                            _tmpCountryName = scursor.getString(scountryName)
                        }
                        _tmpCountryOrNull = PickupCountry(_tmpIsoCode, _tmpCountryName)
                    }
                    // Address arguments go street, city, country, county, postal code, state or
                    // province.
                    _tmpAddress = Address(
                        _tmpStreetAddress,
                        _tmpCity,
                        _tmpCountryOrNull,
                        _tmpCounty,
                        _tmpPostalCode,
                        _tmpStateOrProvince
                    )
                    val _tmpLatitudeOrNull: LatLngInfo?
                    if (scursor.isNull(slatitude) && scursor.isNull(slongitude)) {
                        _tmpLatitudeOrNull = null
                    } else {
                        val _tmpLatitude: Double
                        _tmpLatitude = scursor.getDouble(slatitude)
                        val _tmpLongitude: Double
                        _tmpLongitude = scursor.getDouble(slongitude)
                        _tmpLatitudeOrNull = LatLngInfo(_tmpLatitude, _tmpLongitude)
                    }
                    _tmpLocationOrNull = StoreLocation(_tmpAddress, _tmpInformation, _tmpLatitudeOrNull)
                }
                val _tmpPriceOrNull: Price?
                if (scursor.isNull(scurrency) && scursor.isNull(sdecimals) && scursor.isNull(sminorUnits)) {
                    _tmpPriceOrNull = null
                } else {
                    val _tmpCurrency: String
                    _tmpCurrency = scursor.getString(scurrency)
                    val _tmpDecimals: Int
                    _tmpDecimals = scursor.getInt(sdecimals)
                    val _tmpMinorUnits: Int
                    _tmpMinorUnits = scursor.getInt(sminorUnits)
                    _tmpPriceOrNull = Price(_tmpCurrency, _tmpDecimals, _tmpMinorUnits)
                }
                val _tmpTotalPrice: Price
                val _tmpCurrency_1: String
                _tmpCurrency_1 = scursor.getString(stotal_price_currency)
                val _tmpDecimals_1: Int
                _tmpDecimals_1 = scursor.getInt(stotal_price_decimals)
                val _tmpMinorUnits_1: Int
                _tmpMinorUnits_1 = scursor.getInt(stotal_price_minorUnits)
                // The total is built from total_price_ columns on every row.
                _tmpTotalPrice = Price(_tmpCurrency_1, _tmpDecimals_1, _tmpMinorUnits_1)
                val _tmpRedeemIntervalOrNull: PickupInterval?
                if (scursor.isNull(sredeem_intervalStart) && scursor.isNull(sredeem_intervalEnd)) {
                    _tmpRedeemIntervalOrNull = null
                } else {
                    val _tmpStart_1: String?
                    if (scursor.isNull(sredeem_intervalStart)) {
                        _tmpStart_1 = null
                    } else {
                        _tmpStart_1 = scursor.getString(sredeem_intervalStart)
                    }
                    val _tmpEnd_1: String?
                    if (scursor.isNull(sredeem_intervalEnd)) {
                        _tmpEnd_1 = null
                    } else {
                        _tmpEnd_1 = scursor.getString(sredeem_intervalEnd)
                    }
                    _tmpRedeemIntervalOrNull = PickupInterval(_tmpStart_1, _tmpEnd_1)
                }
                val _tmpStoreLogoOrNull: Picture?
                if (scursor.isNull(sstore_logo_currentUrl) && scursor.isNull(sstore_logo_pictureId)) {
                    _tmpStoreLogoOrNull = null
                } else {
                    val _tmpCurrentUrl_2: String?
                    if (scursor.isNull(sstore_logo_currentUrl)) {
                        _tmpCurrentUrl_2 = null
                    } else {
                        _tmpCurrentUrl_2 = scursor.getString(sstore_logo_currentUrl)
                    }
                    val _tmpPictureId_2: String?
                    if (scursor.isNull(sstore_logo_pictureId)) {
                        _tmpPictureId_2 = null
                    } else {
                        _tmpPictureId_2 = scursor.getString(sstore_logo_pictureId)
                    }
                    _tmpStoreLogoOrNull = Picture(_tmpCurrentUrl_2, _tmpPictureId_2)
                }
                val _tmpAdditionalOrderDetailsOrNull: AdditionalOrderInformation?
                if (scursor.isNull(sadditional_order_details_charityItemDescription) && scursor.isNull(sadditional_order_details_manifestUrl) && scursor.isNull(sadditional_order_details_nameOfRedeemer) && scursor.isNull(sadditional_order_details_pickupDocumentHasBeenGenerated) && scursor.isNull(sadditional_order_details_redeemedAt) && scursor.isNull(sadditional_order_details_trackAndTraceUrls) && scursor.isNull(sadditional_order_details_estimatedDelivery) && scursor.isNull(sadditional_order_details_deliveryMethod) && scursor.isNull(sadditional_order_details_hasProducts) && scursor.isNull(sadditional_order_details__user_address_name) && scursor.isNull(sadditional_order_details__user_address_email) && scursor.isNull(sadditional_order_details__user_address_phoneCountryCode) && scursor.isNull(sadditional_order_details__user_address_phone) && scursor.isNull(sadditional_order_details__user_address_address1) && scursor.isNull(sadditional_order_details__user_address_address2) && scursor.isNull(sadditional_order_details__user_address_city) && scursor.isNull(sadditional_order_details__user_address_state) && scursor.isNull(sadditional_order_details__user_address_postalCode) && scursor.isNull(sadditional_order_details__user_address_country) && scursor.isNull(sadditional_order_details__user_address_streetName) && scursor.isNull(sadditional_order_details__user_address_houseNumber) && scursor.isNull(sadditional_order_details__user_address_houseNumberAddition) && scursor.isNull(sadditional_order_details__user_address_userAddressType) && scursor.isNull(sadditional_order_details__user_address_userAddressId)) {
                    _tmpAdditionalOrderDetailsOrNull = null
                } else {
                    val _tmpCharityItemDescription: String?
                    if (scursor.isNull(sadditional_order_details_charityItemDescription)) {
                        _tmpCharityItemDescription = null
                    } else {
                        _tmpCharityItemDescription = scursor.getString(sadditional_order_details_charityItemDescription)
                    }
                    val _tmpManifestUrl: String?
                    if (scursor.isNull(sadditional_order_details_manifestUrl)) {
                        _tmpManifestUrl = null
                    } else {
                        _tmpManifestUrl = scursor.getString(sadditional_order_details_manifestUrl)
                    }
                    val _tmpNameOfRedeemer: String?
                    if (scursor.isNull(sadditional_order_details_nameOfRedeemer)) {
                        _tmpNameOfRedeemer = null
                    } else {
                        _tmpNameOfRedeemer = scursor.getString(sadditional_order_details_nameOfRedeemer)
                    }
                    val _tmpPickupDocumentHasBeenGenerated: Boolean?
                    val _tmp_27: Int?
                    if (scursor.isNull(sadditional_order_details_pickupDocumentHasBeenGenerated)) {
                        _tmp_27 = null
                    } else {
                        _tmp_27 = scursor.getInt(sadditional_order_details_pickupDocumentHasBeenGenerated)
                    }
                    val _tmp_28: Int? = _tmp_27
                    _tmpPickupDocumentHasBeenGenerated = if (_tmp_28 == null) null else _tmp_28 != 0
                    val _tmpRedeemedAt: String?
                    if (scursor.isNull(sadditional_order_details_redeemedAt)) {
                        _tmpRedeemedAt = null
                    } else {
                        _tmpRedeemedAt = scursor.getString(sadditional_order_details_redeemedAt)
                    }
                    val _tmpTrackAndTraceUrlsOrNull: String?
                    if (scursor.isNull(sadditional_order_details_trackAndTraceUrls)) {
                        _tmpTrackAndTraceUrlsOrNull = null
                    } else {
                        _tmpTrackAndTraceUrlsOrNull = scursor.getString(sadditional_order_details_trackAndTraceUrls)
                    }
                    val _tmpTrackAndTraceUrls: List<String>?
                    _tmpTrackAndTraceUrls = Converters.toUrlList(_tmpTrackAndTraceUrlsOrNull)
                    val _tmpEstimatedDelivery: String?
                    if (scursor.isNull(sadditional_order_details_estimatedDelivery)) {
                        _tmpEstimatedDelivery = null
                    } else {
                        _tmpEstimatedDelivery = scursor.getString(sadditional_order_details_estimatedDelivery)
                    }
                    val _tmpDeliveryMethodOrNull: DeliveryMethod?
                    if (scursor.isNull(sadditional_order_details_deliveryMethod)) {
                        _tmpDeliveryMethodOrNull = null
                    } else {
                        val _tmp_29: String
                        _tmp_29 = scursor.getString(sadditional_order_details_deliveryMethod)
                        _tmpDeliveryMethodOrNull = OrderDaoImpl.stringToDeliveryMethod(repository, _tmp_29)
                    }
                    val _tmpHasProducts: Boolean
                    val _tmp_30: Int
                    _tmp_30 = scursor.getInt(sadditional_order_details_hasProducts)
                    _tmpHasProducts = _tmp_30 != 0
                    val _tmpUserAddressOrNull_1: UserAddress?
                    if (scursor.isNull(sadditional_order_details__user_address_name) && scursor.isNull(sadditional_order_details__user_address_email) && scursor.isNull(sadditional_order_details__user_address_phoneCountryCode) && scursor.isNull(sadditional_order_details__user_address_phone) && scursor.isNull(sadditional_order_details__user_address_address1) && scursor.isNull(sadditional_order_details__user_address_address2) && scursor.isNull(sadditional_order_details__user_address_city) && scursor.isNull(sadditional_order_details__user_address_state) && scursor.isNull(sadditional_order_details__user_address_postalCode) && scursor.isNull(sadditional_order_details__user_address_country) && scursor.isNull(sadditional_order_details__user_address_streetName) && scursor.isNull(sadditional_order_details__user_address_houseNumber) && scursor.isNull(sadditional_order_details__user_address_houseNumberAddition) && scursor.isNull(sadditional_order_details__user_address_userAddressType) && scursor.isNull(sadditional_order_details__user_address_userAddressId)) {
                        _tmpUserAddressOrNull_1 = null
                    } else {
                        val _tmpName: String?
                        if (scursor.isNull(sadditional_order_details__user_address_name)) {
                            _tmpName = null
                        } else {
                            _tmpName = scursor.getString(sadditional_order_details__user_address_name)
                        }
                        val _tmpEmail: String?
                        if (scursor.isNull(sadditional_order_details__user_address_email)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = scursor.getString(sadditional_order_details__user_address_email)
                        }
                        val _tmpPhoneCountryCode: String?
                        if (scursor.isNull(sadditional_order_details__user_address_phoneCountryCode)) {
                            _tmpPhoneCountryCode = null
                        } else {
                            _tmpPhoneCountryCode = scursor.getString(sadditional_order_details__user_address_phoneCountryCode)
                        }
                        val _tmpPhone: String?
                        if (scursor.isNull(sadditional_order_details__user_address_phone)) {
                            _tmpPhone = null
                        } else {
                            _tmpPhone = scursor.getString(sadditional_order_details__user_address_phone)
                        }
                        val _tmpAddress1: String?
                        if (scursor.isNull(sadditional_order_details__user_address_address1)) {
                            _tmpAddress1 = null
                        } else {
                            _tmpAddress1 = scursor.getString(sadditional_order_details__user_address_address1)
                        }
                        val _tmpAddress2: String?
                        if (scursor.isNull(sadditional_order_details__user_address_address2)) {
                            _tmpAddress2 = null
                        } else {
                            _tmpAddress2 = scursor.getString(sadditional_order_details__user_address_address2)
                        }
                        val _tmpCity: String?
                        if (scursor.isNull(sadditional_order_details__user_address_city)) {
                            _tmpCity = null
                        } else {
                            _tmpCity = scursor.getString(sadditional_order_details__user_address_city)
                        }
                        val _tmpState: String?
                        if (scursor.isNull(sadditional_order_details__user_address_state)) {
                            _tmpState = null
                        } else {
                            _tmpState = scursor.getString(sadditional_order_details__user_address_state)
                        }
                        val _tmpPostalCode: String?
                        if (scursor.isNull(sadditional_order_details__user_address_postalCode)) {
                            _tmpPostalCode = null
                        } else {
                            _tmpPostalCode = scursor.getString(sadditional_order_details__user_address_postalCode)
                        }
                        val _tmpCountry: String?
                        if (scursor.isNull(sadditional_order_details__user_address_country)) {
                            _tmpCountry = null
                        } else {
                            _tmpCountry = scursor.getString(sadditional_order_details__user_address_country)
                        }
                        val _tmpStreetName: String?
                        if (scursor.isNull(sadditional_order_details__user_address_streetName)) {
                            _tmpStreetName = null
                        } else {
                            _tmpStreetName = scursor.getString(sadditional_order_details__user_address_streetName)
                        }
                        val _tmpHouseNumber: String?
                        if (scursor.isNull(sadditional_order_details__user_address_houseNumber)) {
                            _tmpHouseNumber = null
                        } else {
                            _tmpHouseNumber = scursor.getString(sadditional_order_details__user_address_houseNumber)
                        }
                        val _tmpHouseNumberAddition: String?
                        if (scursor.isNull(sadditional_order_details__user_address_houseNumberAddition)) {
                            _tmpHouseNumberAddition = null
                        } else {
                            _tmpHouseNumberAddition = scursor.getString(sadditional_order_details__user_address_houseNumberAddition)
                        }
                        val _tmpUserAddressType: AddressType?
                        if (scursor.isNull(sadditional_order_details__user_address_userAddressType)) {
                            _tmpUserAddressType = null
                        } else {
                            val _tmp_31: String
                            _tmp_31 = scursor.getString(sadditional_order_details__user_address_userAddressType)
                            _tmpUserAddressType = OrderDaoImpl.stringToAddressType(repository, _tmp_31)
                        }
                        val _tmpUserAddressId: String?
                        if (scursor.isNull(sadditional_order_details__user_address_userAddressId)) {
                            _tmpUserAddressId = null
                        } else {
                            _tmpUserAddressId = scursor.getString(sadditional_order_details__user_address_userAddressId)
                        }
                        _tmpUserAddressOrNull_1 = UserAddress(
                            _tmpName,
                            _tmpEmail,
                            _tmpPhoneCountryCode,
                            _tmpPhone,
                            _tmpAddress1,
                            _tmpAddress2,
                            _tmpCity,
                            _tmpState,
                            _tmpPostalCode,
                            _tmpCountry,
                            _tmpStreetName,
                            _tmpHouseNumber,
                            _tmpHouseNumberAddition,
                            _tmpUserAddressType,
                            _tmpUserAddressId
                        )
                    }
                    // Ten positional values, with the user address sixth and hasProducts last.
                    _tmpAdditionalOrderDetailsOrNull = AdditionalOrderInformation(
                        _tmpCharityItemDescription,
                        _tmpManifestUrl,
                        _tmpNameOfRedeemer,
                        _tmpPickupDocumentHasBeenGenerated,
                        _tmpRedeemedAt,
                        _tmpUserAddressOrNull_1,
                        _tmpTrackAndTraceUrls,
                        _tmpEstimatedDelivery,
                        _tmpDeliveryMethodOrNull,
                        _tmpHasProducts
                    )
                }
                val _tmpExternalTotalPriceOrNull: Price?
                if (scursor.isNull(sexternal_total_price_currency) && scursor.isNull(sexternal_total_price_decimals) && scursor.isNull(sexternal_total_price_minorUnits)) {
                    _tmpExternalTotalPriceOrNull = null
                } else {
                    val _tmpCurrency_2: String
                    _tmpCurrency_2 = scursor.getString(sexternal_total_price_currency)
                    val _tmpDecimals_2: Int
                    _tmpDecimals_2 = scursor.getInt(sexternal_total_price_decimals)
                    val _tmpMinorUnits_2: Int
                    _tmpMinorUnits_2 = scursor.getInt(sexternal_total_price_minorUnits)
                    _tmpExternalTotalPriceOrNull = Price(_tmpCurrency_2, _tmpDecimals_2, _tmpMinorUnits_2)
                }
                val _tmpVoucherTotalPriceOrNull: Price?
                if (scursor.isNull(svoucher_total_price_currency) && scursor.isNull(svoucher_total_price_decimals) && scursor.isNull(svoucher_total_price_minorUnits)) {
                    _tmpVoucherTotalPriceOrNull = null
                } else {
                    val _tmpCurrency_3: String
                    _tmpCurrency_3 = scursor.getString(svoucher_total_price_currency)
                    val _tmpDecimals_3: Int
                    _tmpDecimals_3 = scursor.getInt(svoucher_total_price_decimals)
                    val _tmpMinorUnits_3: Int
                    _tmpMinorUnits_3 = scursor.getInt(svoucher_total_price_minorUnits)
                    _tmpVoucherTotalPriceOrNull = Price(_tmpCurrency_3, _tmpDecimals_3, _tmpMinorUnits_3)
                }
                // Fifty-six positional arguments; the last is the literal null.
                _item = Order(
                    _tmpCancelUntil,
                    _tmpConfirmationEmail,
                    _tmpFoodHandlingInstruction,
                    _tmpBuffetHandlingInstruction,
                    _tmpCanUserSupplyPackaging,
                    _tmpPackagingOption,
                    _tmpIsRated,
                    _tmpCanBeRated,
                    _tmpItemCollectionInfo,
                    _tmpCoverOrNull,
                    _tmpLogoOrNull,
                    _tmp_4,
                    _tmpItemName,
                    _tmpPickupIntervalOrNull,
                    _tmpLocationOrNull,
                    _tmpStoreTimeZone,
                    _tmpPriceOrNull,
                    _tmpTotalPrice,
                    _tmpQuantity,
                    _tmpOverallRating,
                    _tmpOrderId,
                    _tmpRedeemIntervalOrNull,
                    _tmpState,
                    _tmpStoreBranch,
                    _tmpStoreId,
                    _tmpStoreLogoOrNull,
                    _tmpStoreName,
                    _tmpTimeOfPurchase,
                    _tmpIsBuffet,
                    _tmpCanShowBestBeforeExplainer,
                    _tmpOrderType,
                    _tmpPickupWindowChanged,
                    _tmpAdditionalOrderDetailsOrNull,
                    _tmpPaymentMethodDisplayName,
                    _tmpCancelledOrRefundedAtUtc,
                    _tmpRedeemedAtUtc,
                    _tmpSupportReqCreatedAtUtc,
                    _tmpExpectedBankDays,
                    _tmpPaymentState,
                    _tmpCancellingEntity,
                    _tmpIsSupportAvailable,
                    _tmpExcludeFromSpendings,
                    _tmpNeedsSync,
                    _tmpShowCollectionTimeChanged,
                    _tmpShowCollectionStateChanged,
                    _tmpCalendarEventId,
                    _tmpHasDynamicPrice,
                    _tmpInvitationId,
                    _tmpRedeemingUserId,
                    _tmpIsDonation,
                    _tmpIsEligibleForReward,
                    _tmpHasMultiplePayments,
                    _tmpExternalTotalPriceOrNull,
                    _tmpVoucherTotalPriceOrNull,
                    _tmpItemCategory,
                    null
                )
                _result.add(_item)
            }
            val _result_1: ArrayList<Order> = _result
            return _result_1
        } finally {
            // Closed first, then the query is released, on every exit path.
            scursor.close()
            // The query is released here, so this instance's query is finished after the first
            // call.
            query.release()
        }
    }

    /**
     * Reader for kind 3. It performs the same lookups and field conversion as the list readers but
     * reads at most one row: no row gives null, and any rows after the first are ignored. The
     * cursor is closed and the query released in finally.
     */
    private fun loadOrderObj(): Order? {
        // The cursor comes from the instance's query; because finally releases it, the single row
        // is fully converted before returning.
        val scursor = ViewFinder.query(repository.__db, query, false)
        // Close and release cover both the found and the not-found result, and any exception
        // thrown while converting the row.
        try {
            // Every position is looked up even if no row exists, so a missing column throws even
            // for an empty result.
            val scancelUntil = getColumnIndexOrThrow(scursor, "cancelUntil")
            val sconfirmationEmail = getColumnIndexOrThrow(scursor, "confirmationEmail")
            val sfoodHandlingInstruction = getColumnIndexOrThrow(scursor, "foodHandlingInstruction")
            val sbuffetHandlingInstruction = getColumnIndexOrThrow(scursor, "buffetHandlingInstruction")
            val scanUserSupplyPackaging = getColumnIndexOrThrow(scursor, "canUserSupplyPackaging")
            val spackagingOption = getColumnIndexOrThrow(scursor, "packagingOption")
            val sisRated = getColumnIndexOrThrow(scursor, "isRated")
            val scanBeRated = getColumnIndexOrThrow(scursor, "canBeRated")
            val sitemCollectionInfo = getColumnIndexOrThrow(scursor, "itemCollectionInfo")
            val sitemId = getColumnIndexOrThrow(scursor, "itemId")
            val sitemName = getColumnIndexOrThrow(scursor, "itemName")
            val sstoreTimeZone = getColumnIndexOrThrow(scursor, "storeTimeZone")
            val squantity = getColumnIndexOrThrow(scursor, "quantity")
            val soverallRating = getColumnIndexOrThrow(scursor, "overallRating")
            val sorderId = getColumnIndexOrThrow(scursor, "orderId")
            val sstate = getColumnIndexOrThrow(scursor, "state")
            val sstoreBranch = getColumnIndexOrThrow(scursor, "storeBranch")
            val sstoreId = getColumnIndexOrThrow(scursor, "storeId")
            val sstoreName = getColumnIndexOrThrow(scursor, "storeName")
            val stimeOfPurchase = getColumnIndexOrThrow(scursor, "timeOfPurchase")
            val sisBuffet = getColumnIndexOrThrow(scursor, "isBuffet")
            val scanShowBestBeforeExplainer = getColumnIndexOrThrow(scursor, "canShowBestBeforeExplainer")
            val sorderType = getColumnIndexOrThrow(scursor, "orderType")
            val spickupWindowChanged = getColumnIndexOrThrow(scursor, "pickupWindowChanged")
            val spaymentMethodDisplayName = getColumnIndexOrThrow(scursor, "paymentMethodDisplayName")
            val scancelledOrRefundedAtUtc = getColumnIndexOrThrow(scursor, "cancelledOrRefundedAtUtc")
            val sredeemedAtUtc = getColumnIndexOrThrow(scursor, "redeemedAtUtc")
            val ssupportReqCreatedAtUtc = getColumnIndexOrThrow(scursor, "supportReqCreatedAtUtc")
            val sexpectedBankDays = getColumnIndexOrThrow(scursor, "expectedBankDays")
            val spaymentState = getColumnIndexOrThrow(scursor, "paymentState")
            val scancellingEntity = getColumnIndexOrThrow(scursor, "cancellingEntity")
            val sisSupportAvailable = getColumnIndexOrThrow(scursor, "isSupportAvailable")
            val sisExcludedFromExpenseRating = getColumnIndexOrThrow(scursor, "isExcludedFromExpenseRating")
            val sneedsSync = getColumnIndexOrThrow(scursor, "needsSync")
            val shasCollectionTimeChanged = getColumnIndexOrThrow(scursor, "hasCollectionTimeChanged")
            val shasCollectionStateChanged = getColumnIndexOrThrow(scursor, "hasCollectionStateChanged")
            val scalendarEventId = getColumnIndexOrThrow(scursor, "calendarEventId")
            val shasDynamicPrice = getColumnIndexOrThrow(scursor, "hasDynamicPrice")
            val sinvitationId = getColumnIndexOrThrow(scursor, "invitationId")
            val sredeemingUserId = getColumnIndexOrThrow(scursor, "redeemingUserId")
            val sisDonation = getColumnIndexOrThrow(scursor, "isDonation")
            val sisEligibleForReward = getColumnIndexOrThrow(scursor, "isEligibleForReward")
            val shasMultiplePayments = getColumnIndexOrThrow(scursor, "hasMultiplePayments")
            val sitemCategory = getColumnIndexOrThrow(scursor, "itemCategory")
            val scover_currentUrl = getColumnIndexOrThrow(scursor, "cover_currentUrl")
            val scover_pictureId = getColumnIndexOrThrow(scursor, "cover_pictureId")
            val slogo_currentUrl = getColumnIndexOrThrow(scursor, "logo_currentUrl")
            val slogo_pictureId = getColumnIndexOrThrow(scursor, "logo_pictureId")
            val spickup_intervalStart = getColumnIndexOrThrow(scursor, "pickup_intervalStart")
            val spickup_intervalEnd = getColumnIndexOrThrow(scursor, "pickup_intervalEnd")
            val sinformation = getColumnIndexOrThrow(scursor, "information")
            val sstreetAddress = getColumnIndexOrThrow(scursor, "streetAddress")
            val scity = getColumnIndexOrThrow(scursor, "city")
            val scounty = getColumnIndexOrThrow(scursor, "county")
            val spostalCode = getColumnIndexOrThrow(scursor, "postalCode")
            val sstateOrProvince = getColumnIndexOrThrow(scursor, "stateOrProvince")
            val sisoCode = getColumnIndexOrThrow(scursor, "isoCode")
            val scountryName = getColumnIndexOrThrow(scursor, "countryName")
            val slatitude = getColumnIndexOrThrow(scursor, "latitude")
            val slongitude = getColumnIndexOrThrow(scursor, "longitude")
            val scurrency = getColumnIndexOrThrow(scursor, "currency")
            val sdecimals = getColumnIndexOrThrow(scursor, "decimals")
            val sminorUnits = getColumnIndexOrThrow(scursor, "minorUnits")
            val stotal_price_currency = getColumnIndexOrThrow(scursor, "total_price_currency")
            val stotal_price_decimals = getColumnIndexOrThrow(scursor, "total_price_decimals")
            val stotal_price_minorUnits = getColumnIndexOrThrow(scursor, "total_price_minorUnits")
            val sredeem_intervalStart = getColumnIndexOrThrow(scursor, "redeem_intervalStart")
            val sredeem_intervalEnd = getColumnIndexOrThrow(scursor, "redeem_intervalEnd")
            val sstore_logo_currentUrl = getColumnIndexOrThrow(scursor, "store_logo_currentUrl")
            val sstore_logo_pictureId = getColumnIndexOrThrow(scursor, "store_logo_pictureId")
            val sadditional_order_details_charityItemDescription = getColumnIndexOrThrow(scursor, "additional_order_details_charityItemDescription")
            val sadditional_order_details_manifestUrl = getColumnIndexOrThrow(scursor, "additional_order_details_manifestUrl")
            val sadditional_order_details_nameOfRedeemer = getColumnIndexOrThrow(scursor, "additional_order_details_nameOfRedeemer")
            val sadditional_order_details_pickupDocumentHasBeenGenerated = getColumnIndexOrThrow(scursor, "additional_order_details_pickupDocumentHasBeenGenerated")
            val sadditional_order_details_redeemedAt = getColumnIndexOrThrow(scursor, "additional_order_details_redeemedAt")
            val sadditional_order_details_trackAndTraceUrls = getColumnIndexOrThrow(scursor, "additional_order_details_trackAndTraceUrls")
            val sadditional_order_details_estimatedDelivery = getColumnIndexOrThrow(scursor, "additional_order_details_estimatedDelivery")
            val sadditional_order_details_deliveryMethod = getColumnIndexOrThrow(scursor, "additional_order_details_deliveryMethod")
            val sadditional_order_details_hasProducts = getColumnIndexOrThrow(scursor, "additional_order_details_hasProducts")
            val sadditional_order_details__user_address_name = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_name")
            val sadditional_order_details__user_address_email = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_email")
            val sadditional_order_details__user_address_phoneCountryCode = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_phoneCountryCode")
            val sadditional_order_details__user_address_phone = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_phone")
            val sadditional_order_details__user_address_address1 = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_address1")
            val sadditional_order_details__user_address_address2 = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_address2")
            val sadditional_order_details__user_address_city = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_city")
            val sadditional_order_details__user_address_state = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_state")
            val sadditional_order_details__user_address_postalCode = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_postalCode")
            val sadditional_order_details__user_address_country = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_country")
            val sadditional_order_details__user_address_streetName = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_streetName")
            val sadditional_order_details__user_address_houseNumber = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_houseNumber")
            val sadditional_order_details__user_address_houseNumberAddition = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_houseNumberAddition")
            val sadditional_order_details__user_address_userAddressType = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_userAddressType")
            val sadditional_order_details__user_address_userAddressId = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_userAddressId")
            val sexternal_total_price_currency = getColumnIndexOrThrow(scursor, "external_total_price_currency")
            val sexternal_total_price_decimals = getColumnIndexOrThrow(scursor, "external_total_price_decimals")
            val sexternal_total_price_minorUnits = getColumnIndexOrThrow(scursor, "external_total_price_minorUnits")
            val svoucher_total_price_currency = getColumnIndexOrThrow(scursor, "voucher_total_price_currency")
            val svoucher_total_price_decimals = getColumnIndexOrThrow(scursor, "voucher_total_price_decimals")
            val svoucher_total_price_minorUnits = getColumnIndexOrThrow(scursor, "voucher_total_price_minorUnits")

            // moveToFirst returns true only when the result has at least one row; the conversion
            // then runs once for that first row, and any later rows are never visited. Example:
            // three matching rows give the Order for the first, zero rows give null.
            val _result: Order?
            if (scursor.moveToFirst()) {
                // Same nullable-text pattern as in the list readers: isNull first, then getString.
                val _tmpCancelUntil: String?
                if (scursor.isNull(scancelUntil)) {
                    _tmpCancelUntil = null
                } else {
                    _tmpCancelUntil = scursor.getString(scancelUntil)
                }
                val _tmpConfirmationEmail: String?
                if (scursor.isNull(sconfirmationEmail)) {
                    _tmpConfirmationEmail = null
                } else {
                    _tmpConfirmationEmail = scursor.getString(sconfirmationEmail)
                }
                val _tmpFoodHandlingInstruction: String?
                if (scursor.isNull(sfoodHandlingInstruction)) {
                    _tmpFoodHandlingInstruction = null
                } else {
                    _tmpFoodHandlingInstruction = scursor.getString(sfoodHandlingInstruction)
                }
                val _tmpBuffetHandlingInstruction: String?
                if (scursor.isNull(sbuffetHandlingInstruction)) {
                    _tmpBuffetHandlingInstruction = null
                } else {
                    _tmpBuffetHandlingInstruction = scursor.getString(sbuffetHandlingInstruction)
                }
                val _tmpCanUserSupplyPackaging: Boolean
                val _tmp: Int
                _tmp = scursor.getInt(scanUserSupplyPackaging)
                // A non-zero integer gives true for canUserSupplyPackaging.
                _tmpCanUserSupplyPackaging = _tmp != 0
                val _tmpPackagingOption: PackagingOptions
                val _tmp_1: String
                _tmp_1 = scursor.getString(spackagingOption)
                _tmpPackagingOption = Converters.toPackagingOptions(_tmp_1)
                val _tmpIsRated: Boolean
                val _tmp_2: Int
                _tmp_2 = scursor.getInt(sisRated)
                _tmpIsRated = _tmp_2 != 0
                val _tmpCanBeRated: Boolean
                val _tmp_3: Int
                _tmp_3 = scursor.getInt(scanBeRated)
                _tmpCanBeRated = _tmp_3 != 0
                val _tmpItemCollectionInfo: String?
                if (scursor.isNull(sitemCollectionInfo)) {
                    _tmpItemCollectionInfo = null
                } else {
                    _tmpItemCollectionInfo = scursor.getString(sitemCollectionInfo)
                }
                val _tmpItemId: String?
                if (scursor.isNull(sitemId)) {
                    _tmpItemId = null
                } else {
                    _tmpItemId = scursor.getString(sitemId)
                }
                val _tmp_4: String?
                if (_tmpItemId == null) {
                    _tmp_4 = null
                } else {
                    // Converters.toItemId is reached only when itemId is present.
                    _tmp_4 = Converters.toItemId(_tmpItemId)
                }
                val _tmpItemName: String?
                if (scursor.isNull(sitemName)) {
                    _tmpItemName = null
                } else {
                    _tmpItemName = scursor.getString(sitemName)
                }
                val _tmpStoreTimeZone: String?
                if (scursor.isNull(sstoreTimeZone)) {
                    _tmpStoreTimeZone = null
                } else {
                    _tmpStoreTimeZone = scursor.getString(sstoreTimeZone)
                }
                val _tmpQuantity: Int
                _tmpQuantity = scursor.getInt(squantity)
                val _tmpOverallRating: Int?
                if (scursor.isNull(soverallRating)) {
                    _tmpOverallRating = null
                } else {
                    _tmpOverallRating = scursor.getInt(soverallRating)
                }
                val _tmpOrderId: String
                val _tmp_5: String
                _tmp_5 = scursor.getString(sorderId)
                // orderId is required and converted by Converters.toOrderId.
                _tmpOrderId = Converters.toOrderId(_tmp_5)
                val _tmpState: OrderState
                val _tmp_6: String
                _tmp_6 = scursor.getString(sstate)
                _tmpState = Converters.toOrderState(_tmp_6)
                val _tmpStoreBranch: String?
                if (scursor.isNull(sstoreBranch)) {
                    _tmpStoreBranch = null
                } else {
                    _tmpStoreBranch = scursor.getString(sstoreBranch)
                }
                val _tmpStoreId: StoreId
                val _tmp_7: String
                _tmp_7 = scursor.getString(sstoreId)
                _tmpStoreId = StoreId(_tmp_7)
                val _tmpStoreName: String?
                if (scursor.isNull(sstoreName)) {
                    _tmpStoreName = null
                } else {
                    _tmpStoreName = scursor.getString(sstoreName)
                }
                val _tmpTimeOfPurchase: String
                _tmpTimeOfPurchase = scursor.getString(stimeOfPurchase)
                val _tmpIsBuffet: Boolean
                val _tmp_8: Int
                _tmp_8 = scursor.getInt(sisBuffet)
                _tmpIsBuffet = _tmp_8 != 0
                val _tmpCanShowBestBeforeExplainer: Boolean
                val _tmp_9: Int
                _tmp_9 = scursor.getInt(scanShowBestBeforeExplainer)
                _tmpCanShowBestBeforeExplainer = _tmp_9 != 0
                val _tmpOrderType: OrderType
                val _tmp_10: String
                _tmp_10 = scursor.getString(sorderType)
                // OrderType comes from OrderDaoImpl.stringToOrderType, called with the repository.
                _tmpOrderType = OrderDaoImpl.stringToOrderType(repository, _tmp_10)
                val _tmpPickupWindowChanged: Boolean
                val _tmp_11: Int
                _tmp_11 = scursor.getInt(spickupWindowChanged)
                _tmpPickupWindowChanged = _tmp_11 != 0
                val _tmpPaymentMethodDisplayName: String?
                if (scursor.isNull(spaymentMethodDisplayName)) {
                    _tmpPaymentMethodDisplayName = null
                } else {
                    _tmpPaymentMethodDisplayName = scursor.getString(spaymentMethodDisplayName)
                }
                val _tmpCancelledOrRefundedAtUtc: String?
                if (scursor.isNull(scancelledOrRefundedAtUtc)) {
                    _tmpCancelledOrRefundedAtUtc = null
                } else {
                    _tmpCancelledOrRefundedAtUtc = scursor.getString(scancelledOrRefundedAtUtc)
                }
                val _tmpRedeemedAtUtc: String?
                if (scursor.isNull(sredeemedAtUtc)) {
                    _tmpRedeemedAtUtc = null
                } else {
                    _tmpRedeemedAtUtc = scursor.getString(sredeemedAtUtc)
                }
                val _tmpSupportReqCreatedAtUtc: String?
                if (scursor.isNull(ssupportReqCreatedAtUtc)) {
                    _tmpSupportReqCreatedAtUtc = null
                } else {
                    _tmpSupportReqCreatedAtUtc = scursor.getString(ssupportReqCreatedAtUtc)
                }
                val _tmpExpectedBankDays: Int
                _tmpExpectedBankDays = scursor.getInt(sexpectedBankDays)
                val _tmpPaymentState: PaymentState?
                val _tmp_12: String?
                if (scursor.isNull(spaymentState)) {
                    _tmp_12 = null
                } else {
                    _tmp_12 = scursor.getString(spaymentState)
                }
                // A NULL payment state is passed to Converters.toPaymentState as null.
                _tmpPaymentState = Converters.toPaymentState(_tmp_12)
                val _tmpCancellingEntity: CancellingEntity?
                val _tmp_13: String?
                if (scursor.isNull(scancellingEntity)) {
                    _tmp_13 = null
                } else {
                    _tmp_13 = scursor.getString(scancellingEntity)
                }
                _tmpCancellingEntity = Converters.toCancellingEntity(_tmp_13)
                val _tmpIsSupportAvailable: Boolean
                val _tmp_14: Int
                _tmp_14 = scursor.getInt(sisSupportAvailable)
                _tmpIsSupportAvailable = _tmp_14 != 0
                val _tmpExcludeFromSpendings: Boolean
                val _tmp_15: Int
                _tmp_15 = scursor.getInt(sisExcludedFromExpenseRating)
                _tmpExcludeFromSpendings = _tmp_15 != 0
                val _tmpNeedsSync: Boolean?
                val _tmp_16: Int?
                if (scursor.isNull(sneedsSync)) {
                    _tmp_16 = null
                } else {
                    _tmp_16 = scursor.getInt(sneedsSync)
                }
                val _tmp_17: Int? = _tmp_16
                // NULL needsSync stays null; 0 gives false; non-zero gives true.
                _tmpNeedsSync = if (_tmp_17 == null) null else _tmp_17 != 0
                val _tmpShowCollectionTimeChanged: Boolean
                val _tmp_18: Int
                _tmp_18 = scursor.getInt(shasCollectionTimeChanged)
                _tmpShowCollectionTimeChanged = _tmp_18 != 0
                val _tmpShowCollectionStateChanged: Boolean
                val _tmp_19: Int
                _tmp_19 = scursor.getInt(shasCollectionStateChanged)
                _tmpShowCollectionStateChanged = _tmp_19 != 0
                val _tmpCalendarEventId: Int
                _tmpCalendarEventId = scursor.getInt(scalendarEventId)
                val _tmpHasDynamicPrice: Boolean?
                val _tmp_20: Int?
                if (scursor.isNull(shasDynamicPrice)) {
                    _tmp_20 = null
                } else {
                    _tmp_20 = scursor.getInt(shasDynamicPrice)
                }
                val _tmp_21: Int? = _tmp_20
                _tmpHasDynamicPrice = if (_tmp_21 == null) null else _tmp_21 != 0
                val _tmpInvitationId: String?
                if (scursor.isNull(sinvitationId)) {
                    _tmpInvitationId = null
                } else {
                    _tmpInvitationId = scursor.getString(sinvitationId)
                }
                val _tmpRedeemingUserId: UserId?
                val _tmp_22: String?
                if (scursor.isNull(sredeemingUserId)) {
                    _tmp_22 = null
                } else {
                    _tmp_22 = scursor.getString(sredeemingUserId)
                }
                // UserId is built only for present text.
                _tmpRedeemingUserId = if (_tmp_22 != null) UserId(_tmp_22) else null
                val _tmpIsDonation: Boolean
                val _tmp_23: Int
                _tmp_23 = scursor.getInt(sisDonation)
                _tmpIsDonation = _tmp_23 != 0
                val _tmpIsEligibleForReward: Boolean
                val _tmp_24: Int
                _tmp_24 = scursor.getInt(sisEligibleForReward)
                _tmpIsEligibleForReward = _tmp_24 != 0
                val _tmpHasMultiplePayments: Boolean
                val _tmp_25: Int
                _tmp_25 = scursor.getInt(shasMultiplePayments)
                _tmpHasMultiplePayments = _tmp_25 != 0
                val _tmpItemCategory: ItemCategory?
                if (scursor.isNull(sitemCategory)) {
                    _tmpItemCategory = null
                } else {
                    val _tmp_26: String
                    _tmp_26 = scursor.getString(sitemCategory)
                    _tmpItemCategory = OrderDaoImpl.stringToItemCategory(repository, _tmp_26)
                }
                val _tmpCoverOrNull: Picture?
                if (scursor.isNull(scover_currentUrl) && scursor.isNull(scover_pictureId)) {
                    _tmpCoverOrNull = null
                } else {
                    val _tmpCurrentUrl: String?
                    if (scursor.isNull(scover_currentUrl)) {
                        _tmpCurrentUrl = null
                    } else {
                        _tmpCurrentUrl = scursor.getString(scover_currentUrl)
                    }
                    val _tmpPictureId: String?
                    if (scursor.isNull(scover_pictureId)) {
                        _tmpPictureId = null
                    } else {
                        _tmpPictureId = scursor.getString(scover_pictureId)
                    }
                    _tmpCoverOrNull = Picture(_tmpCurrentUrl, _tmpPictureId)
                }
                val _tmpLogoOrNull: Picture?
                if (scursor.isNull(slogo_currentUrl) && scursor.isNull(slogo_pictureId)) {
                    _tmpLogoOrNull = null
                } else {
                    val _tmpCurrentUrl_1: String?
                    if (scursor.isNull(slogo_currentUrl)) {
                        _tmpCurrentUrl_1 = null
                    } else {
                        _tmpCurrentUrl_1 = scursor.getString(slogo_currentUrl)
                    }
                    val _tmpPictureId_1: String?
                    if (scursor.isNull(slogo_pictureId)) {
                        _tmpPictureId_1 = null
                    } else {
                        _tmpPictureId_1 = scursor.getString(slogo_pictureId)
                    }
                    _tmpLogoOrNull = Picture(_tmpCurrentUrl_1, _tmpPictureId_1)
                }
                val _tmpPickupIntervalOrNull: PickupInterval?
                if (scursor.isNull(spickup_intervalStart) && scursor.isNull(spickup_intervalEnd)) {
                    _tmpPickupIntervalOrNull = null
                } else {
                    val _tmpStart: String?
                    if (scursor.isNull(spickup_intervalStart)) {
                        _tmpStart = null
                    } else {
                        _tmpStart = scursor.getString(spickup_intervalStart)
                    }
                    val _tmpEnd: String?
                    if (scursor.isNull(spickup_intervalEnd)) {
                        _tmpEnd = null
                    } else {
                        _tmpEnd = scursor.getString(spickup_intervalEnd)
                    }
                    _tmpPickupIntervalOrNull = PickupInterval(_tmpStart, _tmpEnd)
                }
                val _tmpLocationOrNull: StoreLocation?
                if (scursor.isNull(sinformation) && scursor.isNull(sstreetAddress) && scursor.isNull(scity) && scursor.isNull(scounty) && scursor.isNull(spostalCode) && scursor.isNull(sstateOrProvince) && scursor.isNull(sisoCode) && scursor.isNull(scountryName) && scursor.isNull(slatitude) && scursor.isNull(slongitude)) {
                    _tmpLocationOrNull = null
                } else {
                    val _tmpAddress: Address
                    val _tmpInformation: String?
                    if (scursor.isNull(sinformation)) {
                        _tmpInformation = null
                    } else {
                        _tmpInformation = scursor.getString(sinformation)
                    }
                    val _tmpStreetAddress: String?
                    if (scursor.isNull(sstreetAddress)) {
                        _tmpStreetAddress = null
                    } else {
                        _tmpStreetAddress = scursor.getString(sstreetAddress)
                    }
                    val _tmpCity: String?
                    if (scursor.isNull(scity)) {
                        _tmpCity = null
                    } else {
                        _tmpCity = scursor.getString(scity)
                    }
                    val _tmpCounty: String?
                    if (scursor.isNull(scounty)) {
                        _tmpCounty = null
                    } else {
                        _tmpCounty = scursor.getString(scounty)
                    }
                    val _tmpPostalCode: String?
                    if (scursor.isNull(spostalCode)) {
                        _tmpPostalCode = null
                    } else {
                        _tmpPostalCode = scursor.getString(spostalCode)
                    }
                    val _tmpStateOrProvince: String?
                    if (scursor.isNull(sstateOrProvince)) {
                        _tmpStateOrProvince = null
                    } else {
                        _tmpStateOrProvince = scursor.getString(sstateOrProvince)
                    }
                    val _tmpCountryOrNull: PickupCountry?
                    if (scursor.isNull(sisoCode) && scursor.isNull(scountryName)) {
                        _tmpCountryOrNull = null
                    } else {
                        val _tmpIsoCode: String?
                        if (scursor.isNull(sisoCode)) {
                            _tmpIsoCode = null
                        } else {
                            _tmpIsoCode = scursor.getString(sisoCode)
                        }
                        val _tmpCountryName: String?
                        if (scursor.isNull(scountryName)) {
                            _tmpCountryName = null
                        } else {
                            _tmpCountryName = scursor.getString(scountryName)
                        }
                        _tmpCountryOrNull = PickupCountry(_tmpIsoCode, _tmpCountryName)
                    }
                    // Address is filled positionally, with the country object third.
                    _tmpAddress = Address(
                        _tmpStreetAddress,
                        _tmpCity,
                        _tmpCountryOrNull,
                        _tmpCounty,
                        _tmpPostalCode,
                        _tmpStateOrProvince
                    )
                    val _tmpLatitudeOrNull: LatLngInfo?
                    if (scursor.isNull(slatitude) && scursor.isNull(slongitude)) {
                        _tmpLatitudeOrNull = null
                    } else {
                        val _tmpLatitude: Double
                        _tmpLatitude = scursor.getDouble(slatitude)
                        val _tmpLongitude: Double
                        _tmpLongitude = scursor.getDouble(slongitude)
                        _tmpLatitudeOrNull = LatLngInfo(_tmpLatitude, _tmpLongitude)
                    }
                    _tmpLocationOrNull = StoreLocation(_tmpAddress, _tmpInformation, _tmpLatitudeOrNull)
                }
                val _tmpPriceOrNull: Price?
                if (scursor.isNull(scurrency) && scursor.isNull(sdecimals) && scursor.isNull(sminorUnits)) {
                    _tmpPriceOrNull = null
                } else {
                    val _tmpCurrency: String
                    _tmpCurrency = scursor.getString(scurrency)
                    val _tmpDecimals: Int
                    _tmpDecimals = scursor.getInt(sdecimals)
                    val _tmpMinorUnits: Int
                    _tmpMinorUnits = scursor.getInt(sminorUnits)
                    _tmpPriceOrNull = Price(_tmpCurrency, _tmpDecimals, _tmpMinorUnits)
                }
                val _tmpTotalPrice: Price
                val _tmpCurrency_1: String
                _tmpCurrency_1 = scursor.getString(stotal_price_currency)
                val _tmpDecimals_1: Int
                _tmpDecimals_1 = scursor.getInt(stotal_price_decimals)
                val _tmpMinorUnits_1: Int
                _tmpMinorUnits_1 = scursor.getInt(stotal_price_minorUnits)
                // The total Price is built unconditionally.
                _tmpTotalPrice = Price(_tmpCurrency_1, _tmpDecimals_1, _tmpMinorUnits_1)
                val _tmpRedeemIntervalOrNull: PickupInterval?
                if (scursor.isNull(sredeem_intervalStart) && scursor.isNull(sredeem_intervalEnd)) {
                    _tmpRedeemIntervalOrNull = null
                } else {
                    val _tmpStart_1: String?
                    if (scursor.isNull(sredeem_intervalStart)) {
                        _tmpStart_1 = null
                    } else {
                        _tmpStart_1 = scursor.getString(sredeem_intervalStart)
                    }
                    val _tmpEnd_1: String?
                    if (scursor.isNull(sredeem_intervalEnd)) {
                        _tmpEnd_1 = null
                    } else {
                        _tmpEnd_1 = scursor.getString(sredeem_intervalEnd)
                    }
                    _tmpRedeemIntervalOrNull = PickupInterval(_tmpStart_1, _tmpEnd_1)
                }
                val _tmpStoreLogoOrNull: Picture?
                if (scursor.isNull(sstore_logo_currentUrl) && scursor.isNull(sstore_logo_pictureId)) {
                    _tmpStoreLogoOrNull = null
                } else {
                    val _tmpCurrentUrl_2: String?
                    if (scursor.isNull(sstore_logo_currentUrl)) {
                        _tmpCurrentUrl_2 = null
                    } else {
                        _tmpCurrentUrl_2 = scursor.getString(sstore_logo_currentUrl)
                    }
                    val _tmpPictureId_2: String?
                    if (scursor.isNull(sstore_logo_pictureId)) {
                        _tmpPictureId_2 = null
                    } else {
                        _tmpPictureId_2 = scursor.getString(sstore_logo_pictureId)
                    }
                    _tmpStoreLogoOrNull = Picture(_tmpCurrentUrl_2, _tmpPictureId_2)
                }
                val _tmpAdditionalOrderDetailsOrNull: AdditionalOrderInformation?
                if (scursor.isNull(sadditional_order_details_charityItemDescription) && scursor.isNull(sadditional_order_details_manifestUrl) && scursor.isNull(sadditional_order_details_nameOfRedeemer) && scursor.isNull(sadditional_order_details_pickupDocumentHasBeenGenerated) && scursor.isNull(sadditional_order_details_redeemedAt) && scursor.isNull(sadditional_order_details_trackAndTraceUrls) && scursor.isNull(sadditional_order_details_estimatedDelivery) && scursor.isNull(sadditional_order_details_deliveryMethod) && scursor.isNull(sadditional_order_details_hasProducts) && scursor.isNull(sadditional_order_details__user_address_name) && scursor.isNull(sadditional_order_details__user_address_email) && scursor.isNull(sadditional_order_details__user_address_phoneCountryCode) && scursor.isNull(sadditional_order_details__user_address_phone) && scursor.isNull(sadditional_order_details__user_address_address1) && scursor.isNull(sadditional_order_details__user_address_address2) && scursor.isNull(sadditional_order_details__user_address_city) && scursor.isNull(sadditional_order_details__user_address_state) && scursor.isNull(sadditional_order_details__user_address_postalCode) && scursor.isNull(sadditional_order_details__user_address_country) && scursor.isNull(sadditional_order_details__user_address_streetName) && scursor.isNull(sadditional_order_details__user_address_houseNumber) && scursor.isNull(sadditional_order_details__user_address_houseNumberAddition) && scursor.isNull(sadditional_order_details__user_address_userAddressType) && scursor.isNull(sadditional_order_details__user_address_userAddressId)) {
                    _tmpAdditionalOrderDetailsOrNull = null
                } else {
                    val _tmpCharityItemDescription: String?
                    if (scursor.isNull(sadditional_order_details_charityItemDescription)) {
                        _tmpCharityItemDescription = null
                    } else {
                        _tmpCharityItemDescription = scursor.getString(sadditional_order_details_charityItemDescription)
                    }
                    val _tmpManifestUrl: String?
                    if (scursor.isNull(sadditional_order_details_manifestUrl)) {
                        _tmpManifestUrl = null
                    } else {
                        _tmpManifestUrl = scursor.getString(sadditional_order_details_manifestUrl)
                    }
                    val _tmpNameOfRedeemer: String?
                    if (scursor.isNull(sadditional_order_details_nameOfRedeemer)) {
                        _tmpNameOfRedeemer = null
                    } else {
                        _tmpNameOfRedeemer = scursor.getString(sadditional_order_details_nameOfRedeemer)
                    }
                    val _tmpPickupDocumentHasBeenGenerated: Boolean?
                    val _tmp_27: Int?
                    if (scursor.isNull(sadditional_order_details_pickupDocumentHasBeenGenerated)) {
                        _tmp_27 = null
                    } else {
                        _tmp_27 = scursor.getInt(sadditional_order_details_pickupDocumentHasBeenGenerated)
                    }
                    val _tmp_28: Int? = _tmp_27
                    _tmpPickupDocumentHasBeenGenerated = if (_tmp_28 == null) null else _tmp_28 != 0
                    val _tmpRedeemedAt: String?
                    if (scursor.isNull(sadditional_order_details_redeemedAt)) {
                        _tmpRedeemedAt = null
                    } else {
                        _tmpRedeemedAt = scursor.getString(sadditional_order_details_redeemedAt)
                    }
                    val _tmpTrackAndTraceUrlsOrNull: String?
                    if (scursor.isNull(sadditional_order_details_trackAndTraceUrls)) {
                        _tmpTrackAndTraceUrlsOrNull = null
                    } else {
                        _tmpTrackAndTraceUrlsOrNull = scursor.getString(sadditional_order_details_trackAndTraceUrls)
                    }
                    val _tmpTrackAndTraceUrls: List<String>?
                    _tmpTrackAndTraceUrls = Converters.toUrlList(_tmpTrackAndTraceUrlsOrNull)
                    val _tmpEstimatedDelivery: String?
                    if (scursor.isNull(sadditional_order_details_estimatedDelivery)) {
                        _tmpEstimatedDelivery = null
                    } else {
                        _tmpEstimatedDelivery = scursor.getString(sadditional_order_details_estimatedDelivery)
                    }
                    val _tmpDeliveryMethodOrNull: DeliveryMethod?
                    if (scursor.isNull(sadditional_order_details_deliveryMethod)) {
                        _tmpDeliveryMethodOrNull = null
                    } else {
                        val _tmp_29: String
                        _tmp_29 = scursor.getString(sadditional_order_details_deliveryMethod)
                        _tmpDeliveryMethodOrNull = OrderDaoImpl.stringToDeliveryMethod(repository, _tmp_29)
                    }
                    val _tmpHasProducts: Boolean
                    val _tmp_30: Int
                    _tmp_30 = scursor.getInt(sadditional_order_details_hasProducts)
                    _tmpHasProducts = _tmp_30 != 0
                    val _tmpUserAddressOrNull_1: UserAddress?
                    if (scursor.isNull(sadditional_order_details__user_address_name) && scursor.isNull(sadditional_order_details__user_address_email) && scursor.isNull(sadditional_order_details__user_address_phoneCountryCode) && scursor.isNull(sadditional_order_details__user_address_phone) && scursor.isNull(sadditional_order_details__user_address_address1) && scursor.isNull(sadditional_order_details__user_address_address2) && scursor.isNull(sadditional_order_details__user_address_city) && scursor.isNull(sadditional_order_details__user_address_state) && scursor.isNull(sadditional_order_details__user_address_postalCode) && scursor.isNull(sadditional_order_details__user_address_country) && scursor.isNull(sadditional_order_details__user_address_streetName) && scursor.isNull(sadditional_order_details__user_address_houseNumber) && scursor.isNull(sadditional_order_details__user_address_houseNumberAddition) && scursor.isNull(sadditional_order_details__user_address_userAddressType) && scursor.isNull(sadditional_order_details__user_address_userAddressId)) {
                        _tmpUserAddressOrNull_1 = null
                    } else {
                        val _tmpName: String?
                        if (scursor.isNull(sadditional_order_details__user_address_name)) {
                            _tmpName = null
                        } else {
                            _tmpName = scursor.getString(sadditional_order_details__user_address_name)
                        }
                        val _tmpEmail: String?
                        if (scursor.isNull(sadditional_order_details__user_address_email)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = scursor.getString(sadditional_order_details__user_address_email)
                        }
                        val _tmpPhoneCountryCode: String?
                        if (scursor.isNull(sadditional_order_details__user_address_phoneCountryCode)) {
                            _tmpPhoneCountryCode = null
                        } else {
                            _tmpPhoneCountryCode = scursor.getString(sadditional_order_details__user_address_phoneCountryCode)
                        }
                        val _tmpPhone: String?
                        if (scursor.isNull(sadditional_order_details__user_address_phone)) {
                            _tmpPhone = null
                        } else {
                            _tmpPhone = scursor.getString(sadditional_order_details__user_address_phone)
                        }
                        val _tmpAddress1: String?
                        if (scursor.isNull(sadditional_order_details__user_address_address1)) {
                            _tmpAddress1 = null
                        } else {
                            _tmpAddress1 = scursor.getString(sadditional_order_details__user_address_address1)
                        }
                        val _tmpAddress2: String?
                        if (scursor.isNull(sadditional_order_details__user_address_address2)) {
                            _tmpAddress2 = null
                        } else {
                            _tmpAddress2 = scursor.getString(sadditional_order_details__user_address_address2)
                        }
                        val _tmpCity: String?
                        if (scursor.isNull(sadditional_order_details__user_address_city)) {
                            _tmpCity = null
                        } else {
                            _tmpCity = scursor.getString(sadditional_order_details__user_address_city)
                        }
                        val _tmpState: String?
                        if (scursor.isNull(sadditional_order_details__user_address_state)) {
                            _tmpState = null
                        } else {
                            _tmpState = scursor.getString(sadditional_order_details__user_address_state)
                        }
                        val _tmpPostalCode: String?
                        if (scursor.isNull(sadditional_order_details__user_address_postalCode)) {
                            _tmpPostalCode = null
                        } else {
                            _tmpPostalCode = scursor.getString(sadditional_order_details__user_address_postalCode)
                        }
                        val _tmpCountry: String?
                        if (scursor.isNull(sadditional_order_details__user_address_country)) {
                            _tmpCountry = null
                        } else {
                            _tmpCountry = scursor.getString(sadditional_order_details__user_address_country)
                        }
                        val _tmpStreetName: String?
                        if (scursor.isNull(sadditional_order_details__user_address_streetName)) {
                            _tmpStreetName = null
                        } else {
                            _tmpStreetName = scursor.getString(sadditional_order_details__user_address_streetName)
                        }
                        val _tmpHouseNumber: String?
                        if (scursor.isNull(sadditional_order_details__user_address_houseNumber)) {
                            _tmpHouseNumber = null
                        } else {
                            _tmpHouseNumber = scursor.getString(sadditional_order_details__user_address_houseNumber)
                        }
                        val _tmpHouseNumberAddition: String?
                        if (scursor.isNull(sadditional_order_details__user_address_houseNumberAddition)) {
                            _tmpHouseNumberAddition = null
                        } else {
                            _tmpHouseNumberAddition = scursor.getString(sadditional_order_details__user_address_houseNumberAddition)
                        }
                        val _tmpUserAddressType: AddressType?
                        if (scursor.isNull(sadditional_order_details__user_address_userAddressType)) {
                            _tmpUserAddressType = null
                        } else {
                            val _tmp_31: String
                            _tmp_31 = scursor.getString(sadditional_order_details__user_address_userAddressType)
                            _tmpUserAddressType = OrderDaoImpl.stringToAddressType(repository, _tmp_31)
                        }
                        val _tmpUserAddressId: String?
                        if (scursor.isNull(sadditional_order_details__user_address_userAddressId)) {
                            _tmpUserAddressId = null
                        } else {
                            _tmpUserAddressId = scursor.getString(sadditional_order_details__user_address_userAddressId)
                        }
                        _tmpUserAddressOrNull_1 = UserAddress(
                            _tmpName,
                            _tmpEmail,
                            _tmpPhoneCountryCode,
                            _tmpPhone,
                            _tmpAddress1,
                            _tmpAddress2,
                            _tmpCity,
                            _tmpState,
                            _tmpPostalCode,
                            _tmpCountry,
                            _tmpStreetName,
                            _tmpHouseNumber,
                            _tmpHouseNumberAddition,
                            _tmpUserAddressType,
                            _tmpUserAddressId
                        )
                    }
                    // The user address is passed sixth of the ten details values.
                    _tmpAdditionalOrderDetailsOrNull = AdditionalOrderInformation(
                        _tmpCharityItemDescription,
                        _tmpManifestUrl,
                        _tmpNameOfRedeemer,
                        _tmpPickupDocumentHasBeenGenerated,
                        _tmpRedeemedAt,
                        _tmpUserAddressOrNull_1,
                        _tmpTrackAndTraceUrls,
                        _tmpEstimatedDelivery,
                        _tmpDeliveryMethodOrNull,
                        _tmpHasProducts
                    )
                }
                val _tmpExternalTotalPriceOrNull: Price?
                if (scursor.isNull(sexternal_total_price_currency) && scursor.isNull(sexternal_total_price_decimals) && scursor.isNull(sexternal_total_price_minorUnits)) {
                    _tmpExternalTotalPriceOrNull = null
                } else {
                    val _tmpCurrency_2: String
                    _tmpCurrency_2 = scursor.getString(sexternal_total_price_currency)
                    val _tmpDecimals_2: Int
                    _tmpDecimals_2 = scursor.getInt(sexternal_total_price_decimals)
                    val _tmpMinorUnits_2: Int
                    _tmpMinorUnits_2 = scursor.getInt(sexternal_total_price_minorUnits)
                    _tmpExternalTotalPriceOrNull = Price(_tmpCurrency_2, _tmpDecimals_2, _tmpMinorUnits_2)
                }
                val _tmpVoucherTotalPriceOrNull: Price?
                if (scursor.isNull(svoucher_total_price_currency) && scursor.isNull(svoucher_total_price_decimals) && scursor.isNull(svoucher_total_price_minorUnits)) {
                    _tmpVoucherTotalPriceOrNull = null
                } else {
                    val _tmpCurrency_3: String
                    _tmpCurrency_3 = scursor.getString(svoucher_total_price_currency)
                    val _tmpDecimals_3: Int
                    _tmpDecimals_3 = scursor.getInt(svoucher_total_price_decimals)
                    val _tmpMinorUnits_3: Int
                    _tmpMinorUnits_3 = scursor.getInt(svoucher_total_price_minorUnits)
                    _tmpVoucherTotalPriceOrNull = Price(_tmpCurrency_3, _tmpDecimals_3, _tmpMinorUnits_3)
                }
                // _result is assigned exactly once on each branch, which Kotlin checks for this
                // val: the built Order here, null in the else branch.
                _result = Order(
                    _tmpCancelUntil,
                    _tmpConfirmationEmail,
                    _tmpFoodHandlingInstruction,
                    _tmpBuffetHandlingInstruction,
                    _tmpCanUserSupplyPackaging,
                    _tmpPackagingOption,
                    _tmpIsRated,
                    _tmpCanBeRated,
                    _tmpItemCollectionInfo,
                    _tmpCoverOrNull,
                    _tmpLogoOrNull,
                    _tmp_4,
                    _tmpItemName,
                    _tmpPickupIntervalOrNull,
                    _tmpLocationOrNull,
                    _tmpStoreTimeZone,
                    _tmpPriceOrNull,
                    _tmpTotalPrice,
                    _tmpQuantity,
                    _tmpOverallRating,
                    _tmpOrderId,
                    _tmpRedeemIntervalOrNull,
                    _tmpState,
                    _tmpStoreBranch,
                    _tmpStoreId,
                    _tmpStoreLogoOrNull,
                    _tmpStoreName,
                    _tmpTimeOfPurchase,
                    _tmpIsBuffet,
                    _tmpCanShowBestBeforeExplainer,
                    _tmpOrderType,
                    _tmpPickupWindowChanged,
                    _tmpAdditionalOrderDetailsOrNull,
                    _tmpPaymentMethodDisplayName,
                    _tmpCancelledOrRefundedAtUtc,
                    _tmpRedeemedAtUtc,
                    _tmpSupportReqCreatedAtUtc,
                    _tmpExpectedBankDays,
                    _tmpPaymentState,
                    _tmpCancellingEntity,
                    _tmpIsSupportAvailable,
                    _tmpExcludeFromSpendings,
                    _tmpNeedsSync,
                    _tmpShowCollectionTimeChanged,
                    _tmpShowCollectionStateChanged,
                    _tmpCalendarEventId,
                    _tmpHasDynamicPrice,
                    _tmpInvitationId,
                    _tmpRedeemingUserId,
                    _tmpIsDonation,
                    _tmpIsEligibleForReward,
                    _tmpHasMultiplePayments,
                    _tmpExternalTotalPriceOrNull,
                    _tmpVoucherTotalPriceOrNull,
                    _tmpItemCategory,
                    null
                )
            } else {
                // An empty result gives null rather than an exception, so callers of kind 3 must
                // handle a missing order.
                _result = null
            }
            // _result_1 is the same value as _result; finally runs after this return.
            val _result_1: Order? = _result
            return _result_1
        } finally {
            // The cursor is closed whether an Order, null or an exception leaves the method.
            scursor.close()
            // The query is released after the cursor is closed, as in the other releasing readers.
            query.release()
        }
    }

    /**
     * Reader for every kind not matched in call, kind 4 or a negative number for example. Its
     * steps match loadOrderObj line for line: first row only, null when empty, close and release
     * in finally.
     */
    private fun loadOrderObjAndRelease(): Order? {
        // The cursor is opened outside the try, so a failure here skips close and release.
        val scursor = ViewFinder.query(repository.__db, query, false)
        // Close and release in finally run for both the found and the empty result.
        try {
            // A missing column throws here before the first row is inspected, even when the result
            // has no rows.
            val scancelUntil = getColumnIndexOrThrow(scursor, "cancelUntil")
            val sconfirmationEmail = getColumnIndexOrThrow(scursor, "confirmationEmail")
            val sfoodHandlingInstruction = getColumnIndexOrThrow(scursor, "foodHandlingInstruction")
            val sbuffetHandlingInstruction = getColumnIndexOrThrow(scursor, "buffetHandlingInstruction")
            val scanUserSupplyPackaging = getColumnIndexOrThrow(scursor, "canUserSupplyPackaging")
            val spackagingOption = getColumnIndexOrThrow(scursor, "packagingOption")
            val sisRated = getColumnIndexOrThrow(scursor, "isRated")
            val scanBeRated = getColumnIndexOrThrow(scursor, "canBeRated")
            val sitemCollectionInfo = getColumnIndexOrThrow(scursor, "itemCollectionInfo")
            val sitemId = getColumnIndexOrThrow(scursor, "itemId")
            val sitemName = getColumnIndexOrThrow(scursor, "itemName")
            val sstoreTimeZone = getColumnIndexOrThrow(scursor, "storeTimeZone")
            val squantity = getColumnIndexOrThrow(scursor, "quantity")
            val soverallRating = getColumnIndexOrThrow(scursor, "overallRating")
            val sorderId = getColumnIndexOrThrow(scursor, "orderId")
            val sstate = getColumnIndexOrThrow(scursor, "state")
            val sstoreBranch = getColumnIndexOrThrow(scursor, "storeBranch")
            val sstoreId = getColumnIndexOrThrow(scursor, "storeId")
            val sstoreName = getColumnIndexOrThrow(scursor, "storeName")
            val stimeOfPurchase = getColumnIndexOrThrow(scursor, "timeOfPurchase")
            val sisBuffet = getColumnIndexOrThrow(scursor, "isBuffet")
            val scanShowBestBeforeExplainer = getColumnIndexOrThrow(scursor, "canShowBestBeforeExplainer")
            val sorderType = getColumnIndexOrThrow(scursor, "orderType")
            val spickupWindowChanged = getColumnIndexOrThrow(scursor, "pickupWindowChanged")
            val spaymentMethodDisplayName = getColumnIndexOrThrow(scursor, "paymentMethodDisplayName")
            val scancelledOrRefundedAtUtc = getColumnIndexOrThrow(scursor, "cancelledOrRefundedAtUtc")
            val sredeemedAtUtc = getColumnIndexOrThrow(scursor, "redeemedAtUtc")
            val ssupportReqCreatedAtUtc = getColumnIndexOrThrow(scursor, "supportReqCreatedAtUtc")
            val sexpectedBankDays = getColumnIndexOrThrow(scursor, "expectedBankDays")
            val spaymentState = getColumnIndexOrThrow(scursor, "paymentState")
            val scancellingEntity = getColumnIndexOrThrow(scursor, "cancellingEntity")
            val sisSupportAvailable = getColumnIndexOrThrow(scursor, "isSupportAvailable")
            val sisExcludedFromExpenseRating = getColumnIndexOrThrow(scursor, "isExcludedFromExpenseRating")
            val sneedsSync = getColumnIndexOrThrow(scursor, "needsSync")
            val shasCollectionTimeChanged = getColumnIndexOrThrow(scursor, "hasCollectionTimeChanged")
            val shasCollectionStateChanged = getColumnIndexOrThrow(scursor, "hasCollectionStateChanged")
            val scalendarEventId = getColumnIndexOrThrow(scursor, "calendarEventId")
            val shasDynamicPrice = getColumnIndexOrThrow(scursor, "hasDynamicPrice")
            val sinvitationId = getColumnIndexOrThrow(scursor, "invitationId")
            val sredeemingUserId = getColumnIndexOrThrow(scursor, "redeemingUserId")
            val sisDonation = getColumnIndexOrThrow(scursor, "isDonation")
            val sisEligibleForReward = getColumnIndexOrThrow(scursor, "isEligibleForReward")
            val shasMultiplePayments = getColumnIndexOrThrow(scursor, "hasMultiplePayments")
            val sitemCategory = getColumnIndexOrThrow(scursor, "itemCategory")
            val scover_currentUrl = getColumnIndexOrThrow(scursor, "cover_currentUrl")
            val scover_pictureId = getColumnIndexOrThrow(scursor, "cover_pictureId")
            val slogo_currentUrl = getColumnIndexOrThrow(scursor, "logo_currentUrl")
            val slogo_pictureId = getColumnIndexOrThrow(scursor, "logo_pictureId")
            val spickup_intervalStart = getColumnIndexOrThrow(scursor, "pickup_intervalStart")
            val spickup_intervalEnd = getColumnIndexOrThrow(scursor, "pickup_intervalEnd")
            val sinformation = getColumnIndexOrThrow(scursor, "information")
            val sstreetAddress = getColumnIndexOrThrow(scursor, "streetAddress")
            val scity = getColumnIndexOrThrow(scursor, "city")
            val scounty = getColumnIndexOrThrow(scursor, "county")
            val spostalCode = getColumnIndexOrThrow(scursor, "postalCode")
            val sstateOrProvince = getColumnIndexOrThrow(scursor, "stateOrProvince")
            val sisoCode = getColumnIndexOrThrow(scursor, "isoCode")
            val scountryName = getColumnIndexOrThrow(scursor, "countryName")
            val slatitude = getColumnIndexOrThrow(scursor, "latitude")
            val slongitude = getColumnIndexOrThrow(scursor, "longitude")
            val scurrency = getColumnIndexOrThrow(scursor, "currency")
            val sdecimals = getColumnIndexOrThrow(scursor, "decimals")
            val sminorUnits = getColumnIndexOrThrow(scursor, "minorUnits")
            val stotal_price_currency = getColumnIndexOrThrow(scursor, "total_price_currency")
            val stotal_price_decimals = getColumnIndexOrThrow(scursor, "total_price_decimals")
            val stotal_price_minorUnits = getColumnIndexOrThrow(scursor, "total_price_minorUnits")
            val sredeem_intervalStart = getColumnIndexOrThrow(scursor, "redeem_intervalStart")
            val sredeem_intervalEnd = getColumnIndexOrThrow(scursor, "redeem_intervalEnd")
            val sstore_logo_currentUrl = getColumnIndexOrThrow(scursor, "store_logo_currentUrl")
            val sstore_logo_pictureId = getColumnIndexOrThrow(scursor, "store_logo_pictureId")
            val sadditional_order_details_charityItemDescription = getColumnIndexOrThrow(scursor, "additional_order_details_charityItemDescription")
            val sadditional_order_details_manifestUrl = getColumnIndexOrThrow(scursor, "additional_order_details_manifestUrl")
            val sadditional_order_details_nameOfRedeemer = getColumnIndexOrThrow(scursor, "additional_order_details_nameOfRedeemer")
            val sadditional_order_details_pickupDocumentHasBeenGenerated = getColumnIndexOrThrow(scursor, "additional_order_details_pickupDocumentHasBeenGenerated")
            val sadditional_order_details_redeemedAt = getColumnIndexOrThrow(scursor, "additional_order_details_redeemedAt")
            val sadditional_order_details_trackAndTraceUrls = getColumnIndexOrThrow(scursor, "additional_order_details_trackAndTraceUrls")
            val sadditional_order_details_estimatedDelivery = getColumnIndexOrThrow(scursor, "additional_order_details_estimatedDelivery")
            val sadditional_order_details_deliveryMethod = getColumnIndexOrThrow(scursor, "additional_order_details_deliveryMethod")
            val sadditional_order_details_hasProducts = getColumnIndexOrThrow(scursor, "additional_order_details_hasProducts")
            val sadditional_order_details__user_address_name = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_name")
            val sadditional_order_details__user_address_email = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_email")
            val sadditional_order_details__user_address_phoneCountryCode = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_phoneCountryCode")
            val sadditional_order_details__user_address_phone = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_phone")
            val sadditional_order_details__user_address_address1 = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_address1")
            val sadditional_order_details__user_address_address2 = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_address2")
            val sadditional_order_details__user_address_city = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_city")
            val sadditional_order_details__user_address_state = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_state")
            val sadditional_order_details__user_address_postalCode = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_postalCode")
            val sadditional_order_details__user_address_country = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_country")
            val sadditional_order_details__user_address_streetName = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_streetName")
            val sadditional_order_details__user_address_houseNumber = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_houseNumber")
            val sadditional_order_details__user_address_houseNumberAddition = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_houseNumberAddition")
            val sadditional_order_details__user_address_userAddressType = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_userAddressType")
            val sadditional_order_details__user_address_userAddressId = getColumnIndexOrThrow(scursor, "additional_order_details__user_address_userAddressId")
            val sexternal_total_price_currency = getColumnIndexOrThrow(scursor, "external_total_price_currency")
            val sexternal_total_price_decimals = getColumnIndexOrThrow(scursor, "external_total_price_decimals")
            val sexternal_total_price_minorUnits = getColumnIndexOrThrow(scursor, "external_total_price_minorUnits")
            val svoucher_total_price_currency = getColumnIndexOrThrow(scursor, "voucher_total_price_currency")
            val svoucher_total_price_decimals = getColumnIndexOrThrow(scursor, "voucher_total_price_decimals")
            val svoucher_total_price_minorUnits = getColumnIndexOrThrow(scursor, "voucher_total_price_minorUnits")

            // moveToFirst decides between converting the first row and returning null; later rows
            // are never read.
            val _result: Order?
            if (scursor.moveToFirst()) {
                // Nullable text: isNull first so NULL becomes Kotlin null.
                val _tmpCancelUntil: String?
                if (scursor.isNull(scancelUntil)) {
                    _tmpCancelUntil = null
                } else {
                    _tmpCancelUntil = scursor.getString(scancelUntil)
                }
                val _tmpConfirmationEmail: String?
                if (scursor.isNull(sconfirmationEmail)) {
                    _tmpConfirmationEmail = null
                } else {
                    _tmpConfirmationEmail = scursor.getString(sconfirmationEmail)
                }
                val _tmpFoodHandlingInstruction: String?
                if (scursor.isNull(sfoodHandlingInstruction)) {
                    _tmpFoodHandlingInstruction = null
                } else {
                    _tmpFoodHandlingInstruction = scursor.getString(sfoodHandlingInstruction)
                }
                val _tmpBuffetHandlingInstruction: String?
                if (scursor.isNull(sbuffetHandlingInstruction)) {
                    _tmpBuffetHandlingInstruction = null
                } else {
                    _tmpBuffetHandlingInstruction = scursor.getString(sbuffetHandlingInstruction)
                }
                val _tmpCanUserSupplyPackaging: Boolean
                val _tmp: Int
                _tmp = scursor.getInt(scanUserSupplyPackaging)
                // Stored integers become booleans by comparison with zero.
                _tmpCanUserSupplyPackaging = _tmp != 0
                val _tmpPackagingOption: PackagingOptions
                val _tmp_1: String
                _tmp_1 = scursor.getString(spackagingOption)
                _tmpPackagingOption = Converters.toPackagingOptions(_tmp_1)
                val _tmpIsRated: Boolean
                val _tmp_2: Int
                _tmp_2 = scursor.getInt(sisRated)
                _tmpIsRated = _tmp_2 != 0
                val _tmpCanBeRated: Boolean
                val _tmp_3: Int
                _tmp_3 = scursor.getInt(scanBeRated)
                _tmpCanBeRated = _tmp_3 != 0
                val _tmpItemCollectionInfo: String?
                if (scursor.isNull(sitemCollectionInfo)) {
                    _tmpItemCollectionInfo = null
                } else {
                    _tmpItemCollectionInfo = scursor.getString(sitemCollectionInfo)
                }
                val _tmpItemId: String?
                if (scursor.isNull(sitemId)) {
                    _tmpItemId = null
                } else {
                    _tmpItemId = scursor.getString(sitemId)
                }
                val _tmp_4: String?
                if (_tmpItemId == null) {
                    _tmp_4 = null
                } else {
                    // Only present itemId text is converted.
                    _tmp_4 = Converters.toItemId(_tmpItemId)
                }
                val _tmpItemName: String?
                if (scursor.isNull(sitemName)) {
                    _tmpItemName = null
                } else {
                    _tmpItemName = scursor.getString(sitemName)
                }
                val _tmpStoreTimeZone: String?
                if (scursor.isNull(sstoreTimeZone)) {
                    _tmpStoreTimeZone = null
                } else {
                    _tmpStoreTimeZone = scursor.getString(sstoreTimeZone)
                }
                val _tmpQuantity: Int
                _tmpQuantity = scursor.getInt(squantity)
                val _tmpOverallRating: Int?
                if (scursor.isNull(soverallRating)) {
                    _tmpOverallRating = null
                } else {
                    _tmpOverallRating = scursor.getInt(soverallRating)
                }
                val _tmpOrderId: String
                val _tmp_5: String
                _tmp_5 = scursor.getString(sorderId)
                _tmpOrderId = Converters.toOrderId(_tmp_5)
                val _tmpState: OrderState
                val _tmp_6: String
                _tmp_6 = scursor.getString(sstate)
                // The state text is converted by Converters.toOrderState without a NULL check.
                _tmpState = Converters.toOrderState(_tmp_6)
                val _tmpStoreBranch: String?
                if (scursor.isNull(sstoreBranch)) {
                    _tmpStoreBranch = null
                } else {
                    _tmpStoreBranch = scursor.getString(sstoreBranch)
                }
                val _tmpStoreId: StoreId
                val _tmp_7: String
                _tmp_7 = scursor.getString(sstoreId)
                _tmpStoreId = StoreId(_tmp_7)
                val _tmpStoreName: String?
                if (scursor.isNull(sstoreName)) {
                    _tmpStoreName = null
                } else {
                    _tmpStoreName = scursor.getString(sstoreName)
                }
                val _tmpTimeOfPurchase: String
                _tmpTimeOfPurchase = scursor.getString(stimeOfPurchase)
                val _tmpIsBuffet: Boolean
                val _tmp_8: Int
                _tmp_8 = scursor.getInt(sisBuffet)
                _tmpIsBuffet = _tmp_8 != 0
                val _tmpCanShowBestBeforeExplainer: Boolean
                val _tmp_9: Int
                _tmp_9 = scursor.getInt(scanShowBestBeforeExplainer)
                _tmpCanShowBestBeforeExplainer = _tmp_9 != 0
                val _tmpOrderType: OrderType
                val _tmp_10: String
                _tmp_10 = scursor.getString(sorderType)
                // stringToOrderType receives the repository and the raw orderType text.
                _tmpOrderType = OrderDaoImpl.stringToOrderType(repository, _tmp_10)
                val _tmpPickupWindowChanged: Boolean
                val _tmp_11: Int
                _tmp_11 = scursor.getInt(spickupWindowChanged)
                _tmpPickupWindowChanged = _tmp_11 != 0
                val _tmpPaymentMethodDisplayName: String?
                if (scursor.isNull(spaymentMethodDisplayName)) {
                    _tmpPaymentMethodDisplayName = null
                } else {
                    _tmpPaymentMethodDisplayName = scursor.getString(spaymentMethodDisplayName)
                }
                val _tmpCancelledOrRefundedAtUtc: String?
                if (scursor.isNull(scancelledOrRefundedAtUtc)) {
                    _tmpCancelledOrRefundedAtUtc = null
                } else {
                    _tmpCancelledOrRefundedAtUtc = scursor.getString(scancelledOrRefundedAtUtc)
                }
                val _tmpRedeemedAtUtc: String?
                if (scursor.isNull(sredeemedAtUtc)) {
                    _tmpRedeemedAtUtc = null
                } else {
                    _tmpRedeemedAtUtc = scursor.getString(sredeemedAtUtc)
                }
                val _tmpSupportReqCreatedAtUtc: String?
                if (scursor.isNull(ssupportReqCreatedAtUtc)) {
                    _tmpSupportReqCreatedAtUtc = null
                } else {
                    _tmpSupportReqCreatedAtUtc = scursor.getString(ssupportReqCreatedAtUtc)
                }
                val _tmpExpectedBankDays: Int
                _tmpExpectedBankDays = scursor.getInt(sexpectedBankDays)
                val _tmpPaymentState: PaymentState?
                val _tmp_12: String?
                if (scursor.isNull(spaymentState)) {
                    _tmp_12 = null
                } else {
                    _tmp_12 = scursor.getString(spaymentState)
                }
                _tmpPaymentState = Converters.toPaymentState(_tmp_12)
                val _tmpCancellingEntity: CancellingEntity?
                val _tmp_13: String?
                if (scursor.isNull(scancellingEntity)) {
                    _tmp_13 = null
                } else {
                    _tmp_13 = scursor.getString(scancellingEntity)
                }
                // A NULL cancellingEntity reaches Converters.toCancellingEntity as null.
                _tmpCancellingEntity = Converters.toCancellingEntity(_tmp_13)
                val _tmpIsSupportAvailable: Boolean
                val _tmp_14: Int
                _tmp_14 = scursor.getInt(sisSupportAvailable)
                _tmpIsSupportAvailable = _tmp_14 != 0
                val _tmpExcludeFromSpendings: Boolean
                val _tmp_15: Int
                _tmp_15 = scursor.getInt(sisExcludedFromExpenseRating)
                _tmpExcludeFromSpendings = _tmp_15 != 0
                val _tmpNeedsSync: Boolean?
                val _tmp_16: Int?
                if (scursor.isNull(sneedsSync)) {
                    _tmp_16 = null
                } else {
                    _tmp_16 = scursor.getInt(sneedsSync)
                }
                val _tmp_17: Int? = _tmp_16
                // Three-state needsSync: NULL null, 0 false, non-zero true.
                _tmpNeedsSync = if (_tmp_17 == null) null else _tmp_17 != 0
                val _tmpShowCollectionTimeChanged: Boolean
                val _tmp_18: Int
                _tmp_18 = scursor.getInt(shasCollectionTimeChanged)
                _tmpShowCollectionTimeChanged = _tmp_18 != 0
                val _tmpShowCollectionStateChanged: Boolean
                val _tmp_19: Int
                _tmp_19 = scursor.getInt(shasCollectionStateChanged)
                _tmpShowCollectionStateChanged = _tmp_19 != 0
                val _tmpCalendarEventId: Int
                _tmpCalendarEventId = scursor.getInt(scalendarEventId)
                val _tmpHasDynamicPrice: Boolean?
                val _tmp_20: Int?
                if (scursor.isNull(shasDynamicPrice)) {
                    _tmp_20 = null
                } else {
                    _tmp_20 = scursor.getInt(shasDynamicPrice)
                }
                val _tmp_21: Int? = _tmp_20
                // Three-state hasDynamicPrice, same rule as needsSync.
                _tmpHasDynamicPrice = if (_tmp_21 == null) null else _tmp_21 != 0
                val _tmpInvitationId: String?
                if (scursor.isNull(sinvitationId)) {
                    _tmpInvitationId = null
                } else {
                    _tmpInvitationId = scursor.getString(sinvitationId)
                }
                val _tmpRedeemingUserId: UserId?
                val _tmp_22: String?
                if (scursor.isNull(sredeemingUserId)) {
                    _tmp_22 = null
                } else {
                    _tmp_22 = scursor.getString(sredeemingUserId)
                }
                // UserId wraps only present text.
                _tmpRedeemingUserId = if (_tmp_22 != null) UserId(_tmp_22) else null
                val _tmpIsDonation: Boolean
                val _tmp_23: Int
                _tmp_23 = scursor.getInt(sisDonation)
                _tmpIsDonation = _tmp_23 != 0
                val _tmpIsEligibleForReward: Boolean
                val _tmp_24: Int
                _tmp_24 = scursor.getInt(sisEligibleForReward)
                _tmpIsEligibleForReward = _tmp_24 != 0
                val _tmpHasMultiplePayments: Boolean
                val _tmp_25: Int
                _tmp_25 = scursor.getInt(shasMultiplePayments)
                _tmpHasMultiplePayments = _tmp_25 != 0
                val _tmpItemCategory: ItemCategory?
                if (scursor.isNull(sitemCategory)) {
                    _tmpItemCategory = null
                } else {
                    val _tmp_26: String
                    _tmp_26 = scursor.getString(sitemCategory)
                    _tmpItemCategory = OrderDaoImpl.stringToItemCategory(repository, _tmp_26)
                }
                val _tmpCoverOrNull: Picture?
                if (scursor.isNull(scover_currentUrl) && scursor.isNull(scover_pictureId)) {
                    _tmpCoverOrNull = null
                } else {
                    val _tmpCurrentUrl: String?
                    if (scursor.isNull(scover_currentUrl)) {
                        _tmpCurrentUrl = null
                    } else {
                        _tmpCurrentUrl = scursor.getString(scover_currentUrl)
                    }
                    val _tmpPictureId: String?
                    if (scursor.isNull(scover_pictureId)) {
                        _tmpPictureId = null
                    } else {
                        _tmpPictureId = scursor.getString(scover_pictureId)
                    }
                    _tmpCoverOrNull = Picture(_tmpCurrentUrl, _tmpPictureId)
                }
                val _tmpLogoOrNull: Picture?
                if (scursor.isNull(slogo_currentUrl) && scursor.isNull(slogo_pictureId)) {
                    _tmpLogoOrNull = null
                } else {
                    val _tmpCurrentUrl_1: String?
                    if (scursor.isNull(slogo_currentUrl)) {
                        _tmpCurrentUrl_1 = null
                    } else {
                        _tmpCurrentUrl_1 = scursor.getString(slogo_currentUrl)
                    }
                    val _tmpPictureId_1: String?
                    if (scursor.isNull(slogo_pictureId)) {
                        _tmpPictureId_1 = null
                    } else {
                        _tmpPictureId_1 = scursor.getString(slogo_pictureId)
                    }
                    _tmpLogoOrNull = Picture(_tmpCurrentUrl_1, _tmpPictureId_1)
                }
                val _tmpPickupIntervalOrNull: PickupInterval?
                if (scursor.isNull(spickup_intervalStart) && scursor.isNull(spickup_intervalEnd)) {
                    _tmpPickupIntervalOrNull = null
                } else {
                    val _tmpStart: String?
                    if (scursor.isNull(spickup_intervalStart)) {
                        _tmpStart = null
                    } else {
                        _tmpStart = scursor.getString(spickup_intervalStart)
                    }
                    val _tmpEnd: String?
                    if (scursor.isNull(spickup_intervalEnd)) {
                        _tmpEnd = null
                    } else {
                        _tmpEnd = scursor.getString(spickup_intervalEnd)
                    }
                    _tmpPickupIntervalOrNull = PickupInterval(_tmpStart, _tmpEnd)
                }
                val _tmpLocationOrNull: StoreLocation?
                if (scursor.isNull(sinformation) && scursor.isNull(sstreetAddress) && scursor.isNull(scity) && scursor.isNull(scounty) && scursor.isNull(spostalCode) && scursor.isNull(sstateOrProvince) && scursor.isNull(sisoCode) && scursor.isNull(scountryName) && scursor.isNull(slatitude) && scursor.isNull(slongitude)) {
                    _tmpLocationOrNull = null
                } else {
                    val _tmpAddress: Address
                    val _tmpInformation: String?
                    if (scursor.isNull(sinformation)) {
                        _tmpInformation = null
                    } else {
                        _tmpInformation = scursor.getString(sinformation)
                    }
                    val _tmpStreetAddress: String?
                    if (scursor.isNull(sstreetAddress)) {
                        _tmpStreetAddress = null
                    } else {
                        _tmpStreetAddress = scursor.getString(sstreetAddress)
                    }
                    val _tmpCity: String?
                    if (scursor.isNull(scity)) {
                        _tmpCity = null
                    } else {
                        _tmpCity = scursor.getString(scity)
                    }
                    val _tmpCounty: String?
                    if (scursor.isNull(scounty)) {
                        _tmpCounty = null
                    } else {
                        _tmpCounty = scursor.getString(scounty)
                    }
                    val _tmpPostalCode: String?
                    if (scursor.isNull(spostalCode)) {
                        _tmpPostalCode = null
                    } else {
                        _tmpPostalCode = scursor.getString(spostalCode)
                    }
                    val _tmpStateOrProvince: String?
                    if (scursor.isNull(sstateOrProvince)) {
                        _tmpStateOrProvince = null
                    } else {
                        _tmpStateOrProvince = scursor.getString(sstateOrProvince)
                    }
                    val _tmpCountryOrNull: PickupCountry?
                    if (scursor.isNull(sisoCode) && scursor.isNull(scountryName)) {
                        _tmpCountryOrNull = null
                    } else {
                        val _tmpIsoCode: String?
                        if (scursor.isNull(sisoCode)) {
                            _tmpIsoCode = null
                        } else {
                            _tmpIsoCode = scursor.getString(sisoCode)
                        }
                        val _tmpCountryName: String?
                        if (scursor.isNull(scountryName)) {
                            _tmpCountryName = null
                        } else {
                            _tmpCountryName = scursor.getString(scountryName)
                        }
                        _tmpCountryOrNull = PickupCountry(_tmpIsoCode, _tmpCountryName)
                    }
                    // Address argument order: street, city, country, county, postal code, state or
                    // province.
                    _tmpAddress = Address(
                        _tmpStreetAddress,
                        _tmpCity,
                        _tmpCountryOrNull,
                        _tmpCounty,
                        _tmpPostalCode,
                        _tmpStateOrProvince
                    )
                    val _tmpLatitudeOrNull: LatLngInfo?
                    if (scursor.isNull(slatitude) && scursor.isNull(slongitude)) {
                        _tmpLatitudeOrNull = null
                    } else {
                        val _tmpLatitude: Double
                        _tmpLatitude = scursor.getDouble(slatitude)
                        val _tmpLongitude: Double
                        _tmpLongitude = scursor.getDouble(slongitude)
                        _tmpLatitudeOrNull = LatLngInfo(_tmpLatitude, _tmpLongitude)
                    }
                    _tmpLocationOrNull = StoreLocation(_tmpAddress, _tmpInformation, _tmpLatitudeOrNull)
                }
                val _tmpPriceOrNull: Price?
                if (scursor.isNull(scurrency) && scursor.isNull(sdecimals) && scursor.isNull(sminorUnits)) {
                    _tmpPriceOrNull = null
                } else {
                    val _tmpCurrency: String
                    _tmpCurrency = scursor.getString(scurrency)
                    val _tmpDecimals: Int
                    _tmpDecimals = scursor.getInt(sdecimals)
                    val _tmpMinorUnits: Int
                    _tmpMinorUnits = scursor.getInt(sminorUnits)
                    _tmpPriceOrNull = Price(_tmpCurrency, _tmpDecimals, _tmpMinorUnits)
                }
                val _tmpTotalPrice: Price
                val _tmpCurrency_1: String
                _tmpCurrency_1 = scursor.getString(stotal_price_currency)
                val _tmpDecimals_1: Int
                _tmpDecimals_1 = scursor.getInt(stotal_price_decimals)
                val _tmpMinorUnits_1: Int
                _tmpMinorUnits_1 = scursor.getInt(stotal_price_minorUnits)
                // Total Price is always built from its three columns.
                _tmpTotalPrice = Price(_tmpCurrency_1, _tmpDecimals_1, _tmpMinorUnits_1)
                val _tmpRedeemIntervalOrNull: PickupInterval?
                if (scursor.isNull(sredeem_intervalStart) && scursor.isNull(sredeem_intervalEnd)) {
                    _tmpRedeemIntervalOrNull = null
                } else {
                    val _tmpStart_1: String?
                    if (scursor.isNull(sredeem_intervalStart)) {
                        _tmpStart_1 = null
                    } else {
                        _tmpStart_1 = scursor.getString(sredeem_intervalStart)
                    }
                    val _tmpEnd_1: String?
                    if (scursor.isNull(sredeem_intervalEnd)) {
                        _tmpEnd_1 = null
                    } else {
                        _tmpEnd_1 = scursor.getString(sredeem_intervalEnd)
                    }
                    _tmpRedeemIntervalOrNull = PickupInterval(_tmpStart_1, _tmpEnd_1)
                }
                val _tmpStoreLogoOrNull: Picture?
                if (scursor.isNull(sstore_logo_currentUrl) && scursor.isNull(sstore_logo_pictureId)) {
                    _tmpStoreLogoOrNull = null
                } else {
                    val _tmpCurrentUrl_2: String?
                    if (scursor.isNull(sstore_logo_currentUrl)) {
                        _tmpCurrentUrl_2 = null
                    } else {
                        _tmpCurrentUrl_2 = scursor.getString(sstore_logo_currentUrl)
                    }
                    val _tmpPictureId_2: String?
                    if (scursor.isNull(sstore_logo_pictureId)) {
                        _tmpPictureId_2 = null
                    } else {
                        _tmpPictureId_2 = scursor.getString(sstore_logo_pictureId)
                    }
                    _tmpStoreLogoOrNull = Picture(_tmpCurrentUrl_2, _tmpPictureId_2)
                }
                val _tmpAdditionalOrderDetailsOrNull: AdditionalOrderInformation?
                if (scursor.isNull(sadditional_order_details_charityItemDescription) && scursor.isNull(sadditional_order_details_manifestUrl) && scursor.isNull(sadditional_order_details_nameOfRedeemer) && scursor.isNull(sadditional_order_details_pickupDocumentHasBeenGenerated) && scursor.isNull(sadditional_order_details_redeemedAt) && scursor.isNull(sadditional_order_details_trackAndTraceUrls) && scursor.isNull(sadditional_order_details_estimatedDelivery) && scursor.isNull(sadditional_order_details_deliveryMethod) && scursor.isNull(sadditional_order_details_hasProducts) && scursor.isNull(sadditional_order_details__user_address_name) && scursor.isNull(sadditional_order_details__user_address_email) && scursor.isNull(sadditional_order_details__user_address_phoneCountryCode) && scursor.isNull(sadditional_order_details__user_address_phone) && scursor.isNull(sadditional_order_details__user_address_address1) && scursor.isNull(sadditional_order_details__user_address_address2) && scursor.isNull(sadditional_order_details__user_address_city) && scursor.isNull(sadditional_order_details__user_address_state) && scursor.isNull(sadditional_order_details__user_address_postalCode) && scursor.isNull(sadditional_order_details__user_address_country) && scursor.isNull(sadditional_order_details__user_address_streetName) && scursor.isNull(sadditional_order_details__user_address_houseNumber) && scursor.isNull(sadditional_order_details__user_address_houseNumberAddition) && scursor.isNull(sadditional_order_details__user_address_userAddressType) && scursor.isNull(sadditional_order_details__user_address_userAddressId)) {
                    _tmpAdditionalOrderDetailsOrNull = null
                } else {
                    val _tmpCharityItemDescription: String?
                    if (scursor.isNull(sadditional_order_details_charityItemDescription)) {
                        _tmpCharityItemDescription = null
                    } else {
                        _tmpCharityItemDescription = scursor.getString(sadditional_order_details_charityItemDescription)
                    }
                    val _tmpManifestUrl: String?
                    if (scursor.isNull(sadditional_order_details_manifestUrl)) {
                        _tmpManifestUrl = null
                    } else {
                        _tmpManifestUrl = scursor.getString(sadditional_order_details_manifestUrl)
                    }
                    val _tmpNameOfRedeemer: String?
                    if (scursor.isNull(sadditional_order_details_nameOfRedeemer)) {
                        _tmpNameOfRedeemer = null
                    } else {
                        _tmpNameOfRedeemer = scursor.getString(sadditional_order_details_nameOfRedeemer)
                    }
                    val _tmpPickupDocumentHasBeenGenerated: Boolean?
                    val _tmp_27: Int?
                    if (scursor.isNull(sadditional_order_details_pickupDocumentHasBeenGenerated)) {
                        _tmp_27 = null
                    } else {
                        _tmp_27 = scursor.getInt(sadditional_order_details_pickupDocumentHasBeenGenerated)
                    }
                    val _tmp_28: Int? = _tmp_27
                    _tmpPickupDocumentHasBeenGenerated = if (_tmp_28 == null) null else _tmp_28 != 0
                    val _tmpRedeemedAt: String?
                    if (scursor.isNull(sadditional_order_details_redeemedAt)) {
                        _tmpRedeemedAt = null
                    } else {
                        _tmpRedeemedAt = scursor.getString(sadditional_order_details_redeemedAt)
                    }
                    val _tmpTrackAndTraceUrlsOrNull: String?
                    if (scursor.isNull(sadditional_order_details_trackAndTraceUrls)) {
                        _tmpTrackAndTraceUrlsOrNull = null
                    } else {
                        _tmpTrackAndTraceUrlsOrNull = scursor.getString(sadditional_order_details_trackAndTraceUrls)
                    }
                    val _tmpTrackAndTraceUrls: List<String>?
                    _tmpTrackAndTraceUrls = Converters.toUrlList(_tmpTrackAndTraceUrlsOrNull)
                    val _tmpEstimatedDelivery: String?
                    if (scursor.isNull(sadditional_order_details_estimatedDelivery)) {
                        _tmpEstimatedDelivery = null
                    } else {
                        _tmpEstimatedDelivery = scursor.getString(sadditional_order_details_estimatedDelivery)
                    }
                    val _tmpDeliveryMethodOrNull: DeliveryMethod?
                    if (scursor.isNull(sadditional_order_details_deliveryMethod)) {
                        _tmpDeliveryMethodOrNull = null
                    } else {
                        val _tmp_29: String
                        _tmp_29 = scursor.getString(sadditional_order_details_deliveryMethod)
                        _tmpDeliveryMethodOrNull = OrderDaoImpl.stringToDeliveryMethod(repository, _tmp_29)
                    }
                    val _tmpHasProducts: Boolean
                    val _tmp_30: Int
                    _tmp_30 = scursor.getInt(sadditional_order_details_hasProducts)
                    _tmpHasProducts = _tmp_30 != 0
                    val _tmpUserAddressOrNull_1: UserAddress?
                    if (scursor.isNull(sadditional_order_details__user_address_name) && scursor.isNull(sadditional_order_details__user_address_email) && scursor.isNull(sadditional_order_details__user_address_phoneCountryCode) && scursor.isNull(sadditional_order_details__user_address_phone) && scursor.isNull(sadditional_order_details__user_address_address1) && scursor.isNull(sadditional_order_details__user_address_address2) && scursor.isNull(sadditional_order_details__user_address_city) && scursor.isNull(sadditional_order_details__user_address_state) && scursor.isNull(sadditional_order_details__user_address_postalCode) && scursor.isNull(sadditional_order_details__user_address_country) && scursor.isNull(sadditional_order_details__user_address_streetName) && scursor.isNull(sadditional_order_details__user_address_houseNumber) && scursor.isNull(sadditional_order_details__user_address_houseNumberAddition) && scursor.isNull(sadditional_order_details__user_address_userAddressType) && scursor.isNull(sadditional_order_details__user_address_userAddressId)) {
                        _tmpUserAddressOrNull_1 = null
                    } else {
                        val _tmpName: String?
                        if (scursor.isNull(sadditional_order_details__user_address_name)) {
                            _tmpName = null
                        } else {
                            _tmpName = scursor.getString(sadditional_order_details__user_address_name)
                        }
                        val _tmpEmail: String?
                        if (scursor.isNull(sadditional_order_details__user_address_email)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = scursor.getString(sadditional_order_details__user_address_email)
                        }
                        val _tmpPhoneCountryCode: String?
                        if (scursor.isNull(sadditional_order_details__user_address_phoneCountryCode)) {
                            _tmpPhoneCountryCode = null
                        } else {
                            _tmpPhoneCountryCode = scursor.getString(sadditional_order_details__user_address_phoneCountryCode)
                        }
                        val _tmpPhone: String?
                        if (scursor.isNull(sadditional_order_details__user_address_phone)) {
                            _tmpPhone = null
                        } else {
                            _tmpPhone = scursor.getString(sadditional_order_details__user_address_phone)
                        }
                        val _tmpAddress1: String?
                        if (scursor.isNull(sadditional_order_details__user_address_address1)) {
                            _tmpAddress1 = null
                        } else {
                            _tmpAddress1 = scursor.getString(sadditional_order_details__user_address_address1)
                        }
                        val _tmpAddress2: String?
                        if (scursor.isNull(sadditional_order_details__user_address_address2)) {
                            _tmpAddress2 = null
                        } else {
                            _tmpAddress2 = scursor.getString(sadditional_order_details__user_address_address2)
                        }
                        val _tmpCity: String?
                        if (scursor.isNull(sadditional_order_details__user_address_city)) {
                            _tmpCity = null
                        } else {
                            _tmpCity = scursor.getString(sadditional_order_details__user_address_city)
                        }
                        val _tmpState: String?
                        if (scursor.isNull(sadditional_order_details__user_address_state)) {
                            _tmpState = null
                        } else {
                            _tmpState = scursor.getString(sadditional_order_details__user_address_state)
                        }
                        val _tmpPostalCode: String?
                        if (scursor.isNull(sadditional_order_details__user_address_postalCode)) {
                            _tmpPostalCode = null
                        } else {
                            _tmpPostalCode = scursor.getString(sadditional_order_details__user_address_postalCode)
                        }
                        val _tmpCountry: String?
                        if (scursor.isNull(sadditional_order_details__user_address_country)) {
                            _tmpCountry = null
                        } else {
                            _tmpCountry = scursor.getString(sadditional_order_details__user_address_country)
                        }
                        val _tmpStreetName: String?
                        if (scursor.isNull(sadditional_order_details__user_address_streetName)) {
                            _tmpStreetName = null
                        } else {
                            _tmpStreetName = scursor.getString(sadditional_order_details__user_address_streetName)
                        }
                        val _tmpHouseNumber: String?
                        if (scursor.isNull(sadditional_order_details__user_address_houseNumber)) {
                            _tmpHouseNumber = null
                        } else {
                            _tmpHouseNumber = scursor.getString(sadditional_order_details__user_address_houseNumber)
                        }
                        val _tmpHouseNumberAddition: String?
                        if (scursor.isNull(sadditional_order_details__user_address_houseNumberAddition)) {
                            _tmpHouseNumberAddition = null
                        } else {
                            _tmpHouseNumberAddition = scursor.getString(sadditional_order_details__user_address_houseNumberAddition)
                        }
                        val _tmpUserAddressType: AddressType?
                        if (scursor.isNull(sadditional_order_details__user_address_userAddressType)) {
                            _tmpUserAddressType = null
                        } else {
                            val _tmp_31: String
                            _tmp_31 = scursor.getString(sadditional_order_details__user_address_userAddressType)
                            _tmpUserAddressType = OrderDaoImpl.stringToAddressType(repository, _tmp_31)
                        }
                        val _tmpUserAddressId: String?
                        if (scursor.isNull(sadditional_order_details__user_address_userAddressId)) {
                            _tmpUserAddressId = null
                        } else {
                            _tmpUserAddressId = scursor.getString(sadditional_order_details__user_address_userAddressId)
                        }
                        _tmpUserAddressOrNull_1 = UserAddress(
                            _tmpName,
                            _tmpEmail,
                            _tmpPhoneCountryCode,
                            _tmpPhone,
                            _tmpAddress1,
                            _tmpAddress2,
                            _tmpCity,
                            _tmpState,
                            _tmpPostalCode,
                            _tmpCountry,
                            _tmpStreetName,
                            _tmpHouseNumber,
                            _tmpHouseNumberAddition,
                            _tmpUserAddressType,
                            _tmpUserAddressId
                        )
                    }
                    // Ten positional details values, user address sixth.
                    _tmpAdditionalOrderDetailsOrNull = AdditionalOrderInformation(
                        _tmpCharityItemDescription,
                        _tmpManifestUrl,
                        _tmpNameOfRedeemer,
                        _tmpPickupDocumentHasBeenGenerated,
                        _tmpRedeemedAt,
                        _tmpUserAddressOrNull_1,
                        _tmpTrackAndTraceUrls,
                        _tmpEstimatedDelivery,
                        _tmpDeliveryMethodOrNull,
                        _tmpHasProducts
                    )
                }
                val _tmpExternalTotalPriceOrNull: Price?
                if (scursor.isNull(sexternal_total_price_currency) && scursor.isNull(sexternal_total_price_decimals) && scursor.isNull(sexternal_total_price_minorUnits)) {
                    _tmpExternalTotalPriceOrNull = null
                } else {
                    val _tmpCurrency_2: String
                    _tmpCurrency_2 = scursor.getString(sexternal_total_price_currency)
                    val _tmpDecimals_2: Int
                    _tmpDecimals_2 = scursor.getInt(sexternal_total_price_decimals)
                    val _tmpMinorUnits_2: Int
                    _tmpMinorUnits_2 = scursor.getInt(sexternal_total_price_minorUnits)
                    _tmpExternalTotalPriceOrNull = Price(_tmpCurrency_2, _tmpDecimals_2, _tmpMinorUnits_2)
                }
                val _tmpVoucherTotalPriceOrNull: Price?
                if (scursor.isNull(svoucher_total_price_currency) && scursor.isNull(svoucher_total_price_decimals) && scursor.isNull(svoucher_total_price_minorUnits)) {
                    _tmpVoucherTotalPriceOrNull = null
                } else {
                    val _tmpCurrency_3: String
                    _tmpCurrency_3 = scursor.getString(svoucher_total_price_currency)
                    val _tmpDecimals_3: Int
                    _tmpDecimals_3 = scursor.getInt(svoucher_total_price_decimals)
                    val _tmpMinorUnits_3: Int
                    _tmpMinorUnits_3 = scursor.getInt(svoucher_total_price_minorUnits)
                    _tmpVoucherTotalPriceOrNull = Price(_tmpCurrency_3, _tmpDecimals_3, _tmpMinorUnits_3)
                }
                // Same fifty-six positional Order arguments as the other readers, ending with the
                // literal null.
                _result = Order(
                    _tmpCancelUntil,
                    _tmpConfirmationEmail,
                    _tmpFoodHandlingInstruction,
                    _tmpBuffetHandlingInstruction,
                    _tmpCanUserSupplyPackaging,
                    _tmpPackagingOption,
                    _tmpIsRated,
                    _tmpCanBeRated,
                    _tmpItemCollectionInfo,
                    _tmpCoverOrNull,
                    _tmpLogoOrNull,
                    _tmp_4,
                    _tmpItemName,
                    _tmpPickupIntervalOrNull,
                    _tmpLocationOrNull,
                    _tmpStoreTimeZone,
                    _tmpPriceOrNull,
                    _tmpTotalPrice,
                    _tmpQuantity,
                    _tmpOverallRating,
                    _tmpOrderId,
                    _tmpRedeemIntervalOrNull,
                    _tmpState,
                    _tmpStoreBranch,
                    _tmpStoreId,
                    _tmpStoreLogoOrNull,
                    _tmpStoreName,
                    _tmpTimeOfPurchase,
                    _tmpIsBuffet,
                    _tmpCanShowBestBeforeExplainer,
                    _tmpOrderType,
                    _tmpPickupWindowChanged,
                    _tmpAdditionalOrderDetailsOrNull,
                    _tmpPaymentMethodDisplayName,
                    _tmpCancelledOrRefundedAtUtc,
                    _tmpRedeemedAtUtc,
                    _tmpSupportReqCreatedAtUtc,
                    _tmpExpectedBankDays,
                    _tmpPaymentState,
                    _tmpCancellingEntity,
                    _tmpIsSupportAvailable,
                    _tmpExcludeFromSpendings,
                    _tmpNeedsSync,
                    _tmpShowCollectionTimeChanged,
                    _tmpShowCollectionStateChanged,
                    _tmpCalendarEventId,
                    _tmpHasDynamicPrice,
                    _tmpInvitationId,
                    _tmpRedeemingUserId,
                    _tmpIsDonation,
                    _tmpIsEligibleForReward,
                    _tmpHasMultiplePayments,
                    _tmpExternalTotalPriceOrNull,
                    _tmpVoucherTotalPriceOrNull,
                    _tmpItemCategory,
                    null
                )
            } else {
                // No row gives a null result.
                _result = null
            }
            val _result_1: Order? = _result
            return _result_1
        } finally {
            // The cursor is closed on every exit.
            scursor.close()
            // The query is released after closing, so this instance's query is finished after one
            // call.
            query.release()
        }
    }
}
