package D2

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/** RoomSQLiteQuery under its shrunk name: n() binds a string (or null), release() returns it to the pool. */
class J_2(val query: RoomSQLiteQuery) : SupportSQLiteQuery by query, SupportSQLiteProgram by query {
    fun n(index: Int, value: String?) = if (value == null) query.bindNull(index) else query.bindString(index, value)

    fun release() = query.release()
}
