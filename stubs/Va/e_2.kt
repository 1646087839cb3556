package Va

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** R8-merged statics; y() is CoroutinesRoom.execute for a read (outside a transaction). */
object e_2 {
    @JvmStatic
    suspend fun <R> y(db: RoomDatabase, cancellationSignal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, cancellationSignal, callable)
}
