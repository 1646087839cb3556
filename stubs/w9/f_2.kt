// Stand-in for a lambda of firebase-datatransport's SQLiteEventStore (called by R8's names: README), shrunk w9.f_2: drops the
// events older than the cutoff, counting them per transport as "message too old", and returns how many.
package w9

import android.database.sqlite.SQLiteDatabase

class f_2(private val store: l_2, private val cutoff: Long) : x9.a_2<Any?> {
    override fun apply(output: Any?): Any? {
        val db = output as SQLiteDatabase
        val args = arrayOf(cutoff.toString())
        l_2.z(db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), object : x9.a_2<Any?> {
            override fun apply(output: Any?): Any? {
                val cursor = output as android.database.Cursor
                while (cursor.moveToNext()) store.recordDropped(db, cursor.getString(1), MESSAGE_TOO_OLD, cursor.getLong(0))
                return null
            }
        })
        return db.delete("events", "timestamp_ms < ?", args)
    }

    private companion object {
        const val MESSAGE_TOO_OLD = 1
    }
}
