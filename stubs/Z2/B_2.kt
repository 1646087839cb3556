package Z2

import androidx.work.Logger

/** WorkDatabasePathHelper's log tag (a) and the suffixes of the database's extra files (b). */
object B_2 {
    @JvmField val a: String = Logger.tagWithPrefix("WrkDbPathHelper")
    @JvmField val b: Array<String> = arrayOf("-journal", "-shm", "-wal")
}
