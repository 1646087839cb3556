package app.sqlite

import androidx.sqlite.db.SupportSQLiteOpenHelper

/** Builds the open helper for a [SqliteConfig] with the configured SQLite factory. */
class SqliteOpenHelperFactory(val factory: SupportSQLiteOpenHelper.Factory) {
    fun create(config: SqliteConfig): SqliteOpenHelper = factory.create(
        SupportSQLiteOpenHelper.Configuration(config.context, config.name, config.callback.callback, config.useNoBackup, config.allowDataLoss),
    )
}
