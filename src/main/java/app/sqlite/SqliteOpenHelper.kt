/*
 * Names the androidx SQLite open helper for this package.
 */
package app.sqlite

typealias SqliteOpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
