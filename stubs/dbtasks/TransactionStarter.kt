package dbtasks

import androidx.room.RoomDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation

/** Room's startTransactionCoroutine runnable (runs the block on the acquired transaction thread), built by reflection. */
fun TransactionStarter(
    context: CoroutineContext,
    continuation: CancellableContinuation<*>,
    database: RoomDatabase,
    transactionBlock: Any,
): Runnable {
    val type = Class.forName("androidx.room.RoomDatabaseKt\$startTransactionCoroutine\$2\$1")
    val constructor = type.getDeclaredConstructor(
        CoroutineContext::class.java, CancellableContinuation::class.java, RoomDatabase::class.java, Function2::class.java,
    )
    constructor.isAccessible = true
    // transactionBlock is typed Any here; anything but a Function2 makes newInstance throw
    // IllegalArgumentException.
    return constructor.newInstance(context, continuation, database, transactionBlock) as Runnable
}
