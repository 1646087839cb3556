package app.sqlite

import androidx.sqlite.db.SupportSQLiteOpenHelper

/** The callbacks a SQLite open helper runs on create, upgrade and open. */
open class SqliteCallback(val callback: SupportSQLiteOpenHelper.Callback)
