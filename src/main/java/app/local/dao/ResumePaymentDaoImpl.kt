/*
 * Saves, loads and deletes the ResumePaymentData rows of a user, running writes through
 * database.write and reads through database.read.
 */
package app.local.dao

import app.checkout.payment.ResumePaymentData
import app.database.Database

/** Room DAO for the local `ResumePaymentData` table, one row per user. */
class ResumePaymentDaoImpl(val database: Database) : ResumePaymentDao {

    /**
     * The values must follow the column list's order. Booleans bind as 1 or 0 through update.
     */
    override suspend fun saveResumePaymentData(userId: String, data: ResumePaymentData) = database.write {
        database.update(
            "INSERT OR REPLACE INTO `ResumePaymentData` (`userId`,`orderId`,`paymentId`,`itemId`,`isDonation`,`selectedPaymentMethod`,`returnUrl`,`initTime`) VALUES (?,?,?,?,?,?,?,?)",
            userId, data.orderId, data.paymentId, data.itemId, data.isDonation, data.selectedPaymentMethod, data.returnUrl, data.initTime,
        )
        // Makes the block return Unit rather than update's changed-row count.
        Unit
    }

    override suspend fun getResumePaymentData(userId: String): ResumePaymentData? = database.read {
        // Cursor indexes 0 to 6 follow the SELECT column order. isDonation is true for any nonzero
        // value. firstOrNull returns null when no row matches.
        database.select(
            "SELECT `orderId`,`paymentId`,`itemId`,`isDonation`,`selectedPaymentMethod`,`returnUrl`,`initTime` FROM `ResumePaymentData` WHERE `userId` = ?",
            arrayOf(userId),
        ) { c ->
            ResumePaymentData(
                orderId = c.getString(0),
                paymentId = if (c.isNull(1)) null else c.getString(1),
                itemId = c.getString(2),
                isDonation = c.getInt(3) != 0,
                selectedPaymentMethod = if (c.isNull(4)) null else c.getString(4),
                returnUrl = if (c.isNull(5)) null else c.getString(5),
                initTime = c.getLong(6),
            )
        }.firstOrNull()
    }

    override suspend fun deleteResumePaymentData(userId: String) = database.write {
        database.update("DELETE FROM `ResumePaymentData` WHERE `userId` = ?", userId)
        Unit
    }
}
