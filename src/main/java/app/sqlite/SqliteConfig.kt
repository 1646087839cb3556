/*
 * Bundles a context, nullable name, callback and two boolean flags as read-only values.
 */
package app.sqlite

import android.content.Context

class SqliteConfig(
        val context: Context,
        val name: String?,
        val callback: SqliteCallback,
        val useNoBackup: Boolean,
        val allowDataLoss: Boolean)
