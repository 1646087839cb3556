/*
 * Writes and reads nullable maps on a Parcel; a null map is written as the int -1 in place of the
 * size.
 */
package parcelling

import android.os.Parcel

object ParcelMaps {
    /** Reads a map written with [Parcel.writeMap]; a null map stays null. */
    @JvmStatic
    fun readHashMap(parcel: Parcel): HashMap<Any?, Any?>? {
        // With no data left to read, this returns null instead of reading past the end.
        if (parcel.dataAvail() <= 0) return null
        val position = parcel.dataPosition()
        // Peeks the leading int, where -1 marks a null map, then rewinds because readMap reads
        // that size itself.
        if (parcel.readInt() < 0) return null
        parcel.setDataPosition(position)
        val map = HashMap<Any?, Any?>()
        parcel.readMap(map, ParcelMaps::class.java.classLoader)
        return map
    }

    @JvmStatic
    fun writeHashMap(parcel: Parcel, map: Map<*, *>?) {
        if (map == null) parcel.writeInt(-1) else parcel.writeMap(map)
    }
}
