// Stand-in for an R8-merged lambda of firebase-datatransport (called by R8's names: README), shrunk O2.i_2. Kind 6 reads the
// log_event_dropped rows (log_source, reason, events_dropped_count) into the map and builds the client metrics.
package O2

import android.database.Cursor

class i_2(private val kind: Int, private val store: Any?, private val map: MutableMap<Any?, Any?>, private val builder: Any?) : x9.a_2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(output: Any?): Any? {
        if (kind != 6) throw IllegalArgumentException("Unknown lambda kind $kind")
        val cursor = output as Cursor
        while (cursor.moveToNext()) {
            val logSource = cursor.getString(0)
            val list = map.getOrPut(logSource) { ArrayList<Pair<Int, Long>>() } as MutableList<Pair<Int, Long>>
            list.add(cursor.getInt(1) to cursor.getLong(2))
        }
        return t9.a_2(map.entries.associate { (it.key as String) to (it.value as List<Pair<Int, Long>>) })
    }
}
