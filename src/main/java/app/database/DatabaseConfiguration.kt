package app.database

import android.content.Context
import app.sqlite.SqliteOpenHelperFactory

/** What the generated database reads from Room's configuration when it builds its open helper. */
class DatabaseConfiguration(val configuration: androidx.room.DatabaseConfiguration) {
    val context: Context get() = configuration.context

    val name: String? get() = configuration.name

    val sqlliteOpenHelperFactory: SqliteOpenHelperFactory = SqliteOpenHelperFactory(configuration.sqliteOpenHelperFactory)
}
