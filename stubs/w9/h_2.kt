// Stand-in for an R8-merged lambda of firebase-datatransport's SQLiteEventStore (called by R8's names: README), shrunk w9.h_2.
// Kind 0 resets the client metrics: the dropped counts are cleared and the upload time set to now.
package w9

import android.database.sqlite.SQLiteDatabase

class h_2(private val store: l_2, private val kind: Int) : x9.a_2<Any?> {
    override fun apply(output: Any?): Any? {
        if (kind != 0) throw IllegalArgumentException("Unknown lambda kind $kind")
        val db = output as SQLiteDatabase
        db.execSQL("DELETE FROM log_event_dropped")
        db.execSQL("UPDATE global_log_event_state SET last_metrics_upload_ms = ?", arrayOf<Any>((store.b as y9.c_2).a()))
        return null
    }
}
