/*
 * Describes the version 1 schema to Room's open helper: the table list in TABLES feeds creation,
 * dropping and validation, and lifecycle events are passed on to the owning Database. Room calls
 * createAllTables for a new file, dropAllTables on a destructive migration and onValidateSchema to
 * check the result, then onCreate or onOpen. This class only runs SQL and forwards calls, and
 * keeps no state beyond the database reference. All three table operations read the same map, so a
 * table added there is created, dropped and checked together.
 */
package app.database

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The schema of the app's local database (version 1): creates its tables, drops them on a
 * destructive migration and checks at open that each table is there.
 */
class OpenDelegate(private val database: Database) : RoomOpenHelper.Delegate(VERSION) {

    /**
     * Runs every CREATE statement in map order, then writes the identity row. Because of IF NOT
     * EXISTS, an existing table is left as it is, with its old columns, and no error is raised.
     */
    override fun createAllTables(db: SupportSQLiteDatabase) {
        TABLES.values.forEach { db.execSQL(it) }
        // The master table is kept outside TABLES, so dropAllTables and onValidateSchema leave it
        // alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps a single row, so running creation again overwrites
        // the stored hash instead of adding a second row. Room's open helper reads this row at
        // open and compares it with the identity hash it was given.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b495297e48589fd0a498fe851f4b4e1e')")
    }

    /**
     * Drops each listed table by name in map order; the backticks quote names such as BriefOrder
     * exactly as written.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) {
        TABLES.keys.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
        // The callbacks run only after every drop, so their onDestructiveMigration sees the tables
        // already gone.
        database.onTablesDropped(db)
    }

    /**
     * Forwards to the Database, which runs each builder callback's onCreate on the new file.
     */
    override fun onCreate(db: SupportSQLiteDatabase) = database.onDatabaseCreated(db)

    /**
     * The Database stores the connection and starts invalidation tracking before it calls its
     * callbacks' onOpen.
     */
    override fun onOpen(db: SupportSQLiteDatabase) = database.onDatabaseOpened(db)

    /**
     * Nothing is done before or after a migration step.
     */
    override fun onPreMigrate(db: SupportSQLiteDatabase) = Unit

    override fun onPostMigrate(db: SupportSQLiteDatabase) = Unit

    /**
     * Checks only that every table named in TABLES exists; columns, indexes and extra tables are
     * not compared. Example: if biodata and BriefOrder are absent, the result is false with the
     * message "Missing tables: biodata, BriefOrder", names in map order joined by a comma and a
     * space.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val found = HashSet<String>()
        // Lists every table in the file, internal sqlite_ tables included; these extras do no
        // harm, since only the keys of TABLES are looked up.
        db.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { cursor ->
            while (cursor.moveToNext()) found.add(cursor.getString(0))
        }
        // The lookup is case-sensitive, so each key must be spelled exactly as its CREATE
        // statement names the table.
        val missing = TABLES.keys.filter { it !in found }
        return if (missing.isEmpty()) {
            RoomOpenHelper.ValidationResult(true, null)
        } else {
            // Room's open helper treats a false result as an invalid schema and reports this
            // message.
            RoomOpenHelper.ValidationResult(false, "Missing tables: " + missing.joinToString())
        }
    }

    companion object {
        /**
         * Passed to Room as the schema version; raising it makes Room look for a migration path
         * from the stored version on the next open.
         */
        const val VERSION = 1

        /**
         * Maps each table name to its CREATE statement. linkedMapOf keeps insertion order, which
         * fixes the order of creating, of dropping and of names in any missing-table message. Each
         * key must equal the quoted table name in its statement, since drops and validation use
         * the key alone. In orders only orderId is NOT NULL, so every other column may be stored
         * empty.
         */
        val TABLES: Map<String, String> = linkedMapOf(
            "orders" to "CREATE TABLE IF NOT EXISTS `orders` (" +
                "`cancelUntil` TEXT, `confirmationEmail` TEXT, `foodHandlingInstruction` TEXT, " +
                "`buffetHandlingInstruction` TEXT, `canUserSupplyPackaging` INTEGER, `packagingOption` TEXT, " +
                "`isRated` INTEGER, `canBeRated` INTEGER, `itemCollectionInfo` TEXT, `itemId` TEXT, " +
                "`itemName` TEXT, `storeTimeZone` TEXT, `quantity` INTEGER, `overallRating` INTEGER, " +
                "`orderId` TEXT NOT NULL, `state` TEXT, `storeBranch` TEXT, `storeId` TEXT, `storeName` TEXT, " +
                "`timeOfPurchase` TEXT, `isBuffet` INTEGER, `canShowBestBeforeExplainer` INTEGER, " +
                "`orderType` TEXT, `pickupWindowChanged` INTEGER, `paymentMethodDisplayName` TEXT, " +
                "`cancelledOrRefundedAtUtc` TEXT, `redeemedAtUtc` TEXT, `supportReqCreatedAtUtc` TEXT, " +
                "`expectedBankDays` INTEGER, `paymentState` TEXT, `cancellingEntity` TEXT, " +
                "`isSupportAvailable` INTEGER, `isExcludedFromExpenseRating` INTEGER, `needsSync` INTEGER, " +
                "`hasCollectionTimeChanged` INTEGER, `hasCollectionStateChanged` INTEGER, " +
                "`calendarEventId` INTEGER, `hasDynamicPrice` INTEGER, `invitationId` TEXT, " +
                "`redeemingUserId` TEXT, `isDonation` INTEGER, `isEligibleForReward` INTEGER, " +
                "`hasMultiplePayments` INTEGER, `itemCategory` TEXT, `cover_currentUrl` TEXT, " +
                "`cover_pictureId` TEXT, `logo_currentUrl` TEXT, `logo_pictureId` TEXT, " +
                "`pickup_intervalStart` TEXT, `pickup_intervalEnd` TEXT, `information` TEXT, " +
                "`streetAddress` TEXT, `city` TEXT, `county` TEXT, `postalCode` TEXT, `stateOrProvince` TEXT, " +
                "`isoCode` TEXT, `countryName` TEXT, `latitude` REAL, `longitude` REAL, `currency` TEXT, " +
                "`decimals` INTEGER, `minorUnits` INTEGER, `total_price_currency` TEXT, " +
                "`total_price_decimals` INTEGER, `total_price_minorUnits` INTEGER, `redeem_intervalStart` TEXT, " +
                "`redeem_intervalEnd` TEXT, `store_logo_currentUrl` TEXT, `store_logo_pictureId` TEXT, " +
                "`additional_order_details_charityItemDescription` TEXT, " +
                "`additional_order_details_manifestUrl` TEXT, `additional_order_details_nameOfRedeemer` TEXT, " +
                "`additional_order_details_pickupDocumentHasBeenGenerated` INTEGER, " +
                "`additional_order_details_redeemedAt` TEXT, `additional_order_details_trackAndTraceUrls` TEXT, " +
                "`additional_order_details_estimatedDelivery` TEXT, " +
                "`additional_order_details_deliveryMethod` TEXT, `additional_order_details_hasProducts` INTEGER, " +
                "`additional_order_details__user_address_name` TEXT, " +
                "`additional_order_details__user_address_email` TEXT, " +
                "`additional_order_details__user_address_phoneCountryCode` TEXT, " +
                "`additional_order_details__user_address_phone` TEXT, " +
                "`additional_order_details__user_address_address1` TEXT, " +
                "`additional_order_details__user_address_address2` TEXT, " +
                "`additional_order_details__user_address_city` TEXT, " +
                "`additional_order_details__user_address_state` TEXT, " +
                "`additional_order_details__user_address_postalCode` TEXT, " +
                "`additional_order_details__user_address_country` TEXT, " +
                "`additional_order_details__user_address_streetName` TEXT, " +
                "`additional_order_details__user_address_houseNumber` TEXT, " +
                "`additional_order_details__user_address_houseNumberAddition` TEXT, " +
                "`additional_order_details__user_address_userAddressType` TEXT, " +
                "`additional_order_details__user_address_userAddressId` TEXT, " +
                "`external_total_price_currency` TEXT, `external_total_price_decimals` INTEGER, " +
                "`external_total_price_minorUnits` INTEGER, `voucher_total_price_currency` TEXT, " +
                "`voucher_total_price_decimals` INTEGER, `voucher_total_price_minorUnits` INTEGER, PRIMARY KEY(`orderId`)" +
                ")",
            "impressions" to "CREATE TABLE IF NOT EXISTS `impressions` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "biodata" to "CREATE TABLE IF NOT EXISTS `biodata` (`id` TEXT NOT NULL, `secret` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "BriefOrder" to "CREATE TABLE IF NOT EXISTS `BriefOrder` (`orderId` TEXT NOT NULL, `state` TEXT, `data` TEXT NOT NULL, PRIMARY KEY(`orderId`))",
            "ResumePaymentData" to "CREATE TABLE IF NOT EXISTS `ResumePaymentData` (`userId` TEXT NOT NULL, `orderId` TEXT NOT NULL, `paymentId` TEXT, `itemId` TEXT NOT NULL, `isDonation` INTEGER NOT NULL, `selectedPaymentMethod` TEXT, `returnUrl` TEXT, `initTime` INTEGER NOT NULL, PRIMARY KEY(`userId`))",
        )
    }
}
