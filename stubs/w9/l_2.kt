// Stand-in for firebase-datatransport's SQLiteEventStore (called by R8's names: README), shrunk w9.l_2: the transport's event
// store in its own SQLite database. b is its clock (y9.c_2), d its config (d the age after which events are
// dropped, in ms), a() the database, e() runs a function on the database in one transaction.
package w9

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class l_2(context: Context, @JvmField val b: Any, @JvmField val d: Config) {

    class Config(@JvmField val d: Long)

    private val helper = object : SQLiteOpenHelper(context, "com.google.android.datatransport.events", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0, extras BLOB)")
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, payload BLOB NOT NULL)")
            db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)")
            db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))")
            db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)")
            db.execSQL("INSERT INTO global_log_event_state VALUES (?)", arrayOf<Any>(System.currentTimeMillis()))
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    fun a(): SQLiteDatabase = helper.writableDatabase

    fun e(function: x9.a_2<*>): Any? {
        val db = a()
        db.beginTransaction()
        try {
            @Suppress("UNCHECKED_CAST")
            val result = (function as x9.a_2<Any?>).apply(db)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    /** Adds [count] events of [logSource] dropped for [reason] to the client metrics. */
    fun recordDropped(db: SQLiteDatabase, logSource: String, reason: Int, count: Long) {
        val updated = db.compileStatement("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?").run {
            bindLong(1, count); bindString(2, logSource); bindLong(3, reason.toLong())
            executeUpdateDelete()
        }
        if (updated == 0) db.execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", arrayOf<Any>(logSource, reason, count))
    }

    companion object {
        /** Applies [function] to [cursor] and closes it. */
        @JvmStatic
        fun z(cursor: Cursor, function: x9.a_2<*>): Any? = cursor.use {
            @Suppress("UNCHECKED_CAST")
            (function as x9.a_2<Any?>).apply(it)
        }
    }
}
