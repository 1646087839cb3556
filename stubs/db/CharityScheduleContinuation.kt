package db

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation

/** Room's withTransaction transaction block (begin, run the block, mark successful, end), built by reflection. */
fun CharityScheduleContinuation(database: RoomDatabase, block: Function1<*, *>, completion: Continuation<*>?): Function2<*, *, *> {
    val type = Class.forName("androidx.room.RoomDatabaseKt\$withTransaction\$transactionBlock\$1")
    val constructor = type.getDeclaredConstructor(RoomDatabase::class.java, Function1::class.java, Continuation::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(database, block, completion) as Function2<*, *, *>
}
