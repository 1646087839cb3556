package app.local.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import app.database.Database
import java.util.concurrent.Callable

/** Runs a write on Room's transaction dispatcher (directly when already inside a transaction). */
internal suspend fun <R> Database.write(block: () -> R): R = CoroutinesRoom.execute(this, true, Callable { block() })

/** Runs a read on Room's query dispatcher. */
internal suspend fun <R> Database.read(block: () -> R): R =
    CoroutinesRoom.execute(this, false, CancellationSignal(), Callable { block() })

/** Runs [sql] with its values bound as parameters and returns the number of rows it changed. */
internal fun Database.update(sql: String, vararg args: Any?): Int {
    return compileStatement(sql).use { statement ->
        args.forEachIndexed { i, value ->
            when (value) {
                null -> statement.bindNull(i + 1)
                is String -> statement.bindString(i + 1, value)
                is Boolean -> statement.bindLong(i + 1, if (value) 1L else 0L)
                is Number -> statement.bindLong(i + 1, value.toLong())
                else -> statement.bindString(i + 1, value.toString())
            }
        }
        statement.executeUpdateDelete()
    }
}

internal fun <T> Database.select(sql: String, args: Array<out Any?>, row: (Cursor) -> T): List<T> =
    query(sql, args).use { cursor ->
        val rows = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) rows.add(row(cursor))
        rows
    }
