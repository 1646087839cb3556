/*
 * Maps a numeric kind to one fixed SQL string for Room's SharedSQLiteStatement, which reuses the
 * compiled statement; the caller binds the ? parameters.
 */
package app.local.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** The DAOs' reusable statements; [kind] picks the SQL, whose values are bound as parameters. */
class SharedStatement(db: RoomDatabase, private val kind: Int) : SharedSQLiteStatement(db) {
    /**
     * Kinds 2 to 5, and any other number not listed, throw when the statement is first acquired.
     */
    override fun createQuery(): String = when (kind) {
        0 -> "DELETE FROM biodata"
        1 -> "DELETE FROM biodata WHERE id = ?"
        6 -> "DELETE FROM orders WHERE orderId = ?"
        // Clears the three change flags of one order; only orderId is bound.
        7 -> "UPDATE orders SET hasCollectionTimeChanged = 0, hasCollectionStateChanged = 0, pickupWindowChanged = 0 WHERE orderId = ?"
        8 -> "UPDATE orders SET isRated = ? WHERE orderId = ?"
        9 -> "DELETE FROM orders"
        10 -> "UPDATE orders SET state = ? WHERE orderId = ?"
        11 -> "UPDATE orders SET needsSync = ? WHERE orderId = ?"
        12 -> "UPDATE orders SET calendarEventId = ? WHERE orderId = ?"
        else -> throw IllegalArgumentException("No statement of kind $kind")
    }
}
