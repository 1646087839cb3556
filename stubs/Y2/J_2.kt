package Y2

import androidx.room.RoomSQLiteQuery

/**
 * R8-merged statics; h() is RoomSQLiteQuery.acquire(sql, argCount). n(context) is called when a
 * redemption did not reach the backend, before the order is kept locally as redeemed and needing a
 * sync; what it stood for is not known (no served library member fits), so it only logs the event.
 */
object J_2 {
    @JvmStatic
    fun n(context: android.content.Context) {
        timber.log.Timber.i("Redemption kept on %s until it can be synced", context.packageName)
    }

    @JvmStatic
    fun h(argCount: Int, sql: String): D2.J_2 = D2.J_2(RoomSQLiteQuery.acquire(sql, argCount))
}
