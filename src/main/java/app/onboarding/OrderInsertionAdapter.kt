/*
 * Lets Room insert whole orders by reusing the bind logic of the order DAO's update adapter. Each
 * adapter is built for one kind, and only kind 8 yields an SQL statement; any other kind fails
 * when Room asks for the query. Binding runs the update adapter against a wrapper around the real
 * statement. Its values land on the same positions as the insert's columns, and any string it
 * binds past position 100 is dropped.
 */
package app.onboarding

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.local.dao.OrderDaoImpl
import com.app.tgtg.model.remote.order.Order

/** Inserts orders into the `orders` table, replacing the row of an order already stored. */
class OrderInsertionAdapter(db: RoomDatabase, private val dao: OrderDaoImpl, private val kind: Int) :
    EntityInsertionAdapter<Order>(db) {

    /**
     * Room asks for this text when it prepares the insert statement. An unknown kind throws
     * IllegalArgumentException at that point rather than running some other query.
     */
    override fun createQuery(): String = when (kind) {
        8 -> INSERT
        else -> throw IllegalArgumentException("No insert of kind $kind")
    }

    /** The update's SET columns are the insert's columns in the same order; its WHERE key (101) is left out. */
    override fun bind(statement: SupportSQLiteStatement, entity: Order) =
        dao.__updateAdapterOfOrder.bind(Columns(statement), entity)

    /**
     * Delegates every call to the real statement and overrides only bindString.
     */
    private class Columns(private val statement: SupportSQLiteStatement) : SupportSQLiteStatement by statement {
        override fun bindString(index: Int, value: String) {
            // Positions 1 to 100 match the insert's 100 placeholders. A string bound at 101 or
            // beyond is ignored, so the update's key never goes to a position the insert does not
            // have.
            if (index <= COLUMNS) statement.bindString(index, value)
        }
    }

    private companion object {
        /**
         * Equals the number of columns and of placeholders in INSERT, both 100; any position above
         * it is treated as an extra bind of the update.
         */
        const val COLUMNS = 100
        /**
         * OR REPLACE makes storing an order whose row already exists overwrite that row instead of
         * failing. The column order must follow the order in which the update adapter binds its
         * SET values.
         */
        const val INSERT = "INSERT OR REPLACE INTO `orders` (`cancelUntil`,`confirmationEmail`,`foodHandlingInstruction`,`buffetHandlingInstruction`,`canUserSupplyPackaging`,`packagingOption`,`isRated`,`canBeRated`,`itemCollectionInfo`,`itemId`,`itemName`,`storeTimeZone`,`quantity`,`overallRating`,`orderId`,`state`,`storeBranch`,`storeId`,`storeName`,`timeOfPurchase`,`isBuffet`,`canShowBestBeforeExplainer`,`orderType`,`pickupWindowChanged`,`paymentMethodDisplayName`,`cancelledOrRefundedAtUtc`,`redeemedAtUtc`,`supportReqCreatedAtUtc`,`expectedBankDays`,`paymentState`,`cancellingEntity`,`isSupportAvailable`,`isExcludedFromExpenseRating`,`needsSync`,`hasCollectionTimeChanged`,`hasCollectionStateChanged`,`calendarEventId`,`hasDynamicPrice`,`invitationId`,`redeemingUserId`,`isDonation`,`isEligibleForReward`,`hasMultiplePayments`,`itemCategory`,`cover_currentUrl`,`cover_pictureId`,`logo_currentUrl`,`logo_pictureId`,`pickup_intervalStart`,`pickup_intervalEnd`,`information`,`streetAddress`,`city`,`county`,`postalCode`,`stateOrProvince`,`isoCode`,`countryName`,`latitude`,`longitude`,`currency`,`decimals`,`minorUnits`,`total_price_currency`,`total_price_decimals`,`total_price_minorUnits`,`redeem_intervalStart`,`redeem_intervalEnd`,`store_logo_currentUrl`,`store_logo_pictureId`,`additional_order_details_charityItemDescription`,`additional_order_details_manifestUrl`,`additional_order_details_nameOfRedeemer`,`additional_order_details_pickupDocumentHasBeenGenerated`,`additional_order_details_redeemedAt`,`additional_order_details_trackAndTraceUrls`,`additional_order_details_estimatedDelivery`,`additional_order_details_deliveryMethod`,`additional_order_details_hasProducts`,`additional_order_details__user_address_name`,`additional_order_details__user_address_email`,`additional_order_details__user_address_phoneCountryCode`,`additional_order_details__user_address_phone`,`additional_order_details__user_address_address1`,`additional_order_details__user_address_address2`,`additional_order_details__user_address_city`,`additional_order_details__user_address_state`,`additional_order_details__user_address_postalCode`,`additional_order_details__user_address_country`,`additional_order_details__user_address_streetName`,`additional_order_details__user_address_houseNumber`,`additional_order_details__user_address_houseNumberAddition`,`additional_order_details__user_address_userAddressType`,`additional_order_details__user_address_userAddressId`,`external_total_price_currency`,`external_total_price_decimals`,`external_total_price_minorUnits`,`voucher_total_price_currency`,`voucher_total_price_decimals`,`voucher_total_price_minorUnits`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }
}
