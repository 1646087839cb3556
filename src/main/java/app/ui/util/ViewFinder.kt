package app.ui.util

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.room.util.query as roomQuery

/** Runs a DAO's query on its database; [maybeCopy] copies a windowed cursor into memory. */
object ViewFinder {
    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor = roomQuery(db, query, maybeCopy, null)
}
