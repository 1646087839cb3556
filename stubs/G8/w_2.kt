// Stand-in for an R8-merged lambda of firebase-datatransport (called by R8's names: README), shrunk G8.w_2. Kind 21 loads every
// transport context that has events stored.
package G8

import android.database.sqlite.SQLiteDatabase

class w_2(private val kind: Int) : x9.a_2<Any?> {
    override fun apply(output: Any?): Any? {
        if (kind != 21) throw IllegalArgumentException("Unknown lambda kind $kind")
        val db = output as SQLiteDatabase
        val contexts = ArrayList<q9.j_2>()
        db.rawQuery("SELECT DISTINCT t.backend_name, t.extras, t.priority FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", null).use { cursor ->
            while (cursor.moveToNext()) contexts.add(q9.j_2(cursor.getString(0), cursor.getBlob(1), cursor.getInt(2)))
        }
        return contexts
    }
}
