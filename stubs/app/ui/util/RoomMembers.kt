// Room members that UiHelpers' lowered withTransaction reaches under other names.
package app.ui.util

import androidx.room.RoomDatabase
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

/** TransactionElement.Key (the transaction element is D2.O_2 here). */
val D2.O_2.Key.KEY: CoroutineContext.Key<D2.O_2>
    get() = this

/** RoomDatabase.internalTransactionExecutor, through its public getter. */
val RoomDatabase.internalTransactionExecutor: Executor
    get() = transactionExecutor
