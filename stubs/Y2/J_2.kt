package Y2

import androidx.room.RoomSQLiteQuery

/** R8-merged statics; h() is RoomSQLiteQuery.acquire(sql, argCount). */
object J_2 {
    @JvmStatic
    fun h(argCount: Int, sql: String): D2.J_2 = D2.J_2(RoomSQLiteQuery.acquire(sql, argCount))
}
