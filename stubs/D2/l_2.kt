package D2

import H2.h_2
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** EntityInsertionAdapter under its shrunk name: c() is createQuery, e() binds an entity. */
abstract class l_2<T>(db: RoomDatabase) : EntityInsertionAdapter<T>(db) {
    abstract fun c(): String

    abstract fun e(statement: h_2, entity: T)

    override fun createQuery(): String = c()

    override fun bind(statement: SupportSQLiteStatement, entity: T) = e(h_2(statement), entity)
}
