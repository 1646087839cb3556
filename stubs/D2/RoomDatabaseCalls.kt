package D2

import androidx.room.RoomDatabase

/** F_2's m() and j() on a database typed as RoomDatabase. */
fun RoomDatabase.m(): Boolean = isOpenInternal

fun RoomDatabase.j(): Boolean = inTransaction()
