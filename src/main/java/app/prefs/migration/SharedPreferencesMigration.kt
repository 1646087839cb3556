package app.prefs.migration

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataMigration

class SharedPreferencesMigration constructor(
    private val context: Context,
    private val sharedPreferencesName: String,
    keysToMigrate: Set<String>,
    private val shouldRunMigration: suspend (Any?) -> Boolean,
    private val migrate: suspend (SharedPreferences) -> Unit,
) : DataMigration<Any?> {
    /**
     * Opened lazily, so the file is read only once the migration is first checked.
     */
    private val sharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
    }

    // null means that every key of the preferences file is migrated
    private val keys = keysToMigrate.takeIf { it !== MigrationKeys.ALL_KEYS }?.toSet()

    /**
     * Runs only when the caller's check passes and at least one targeted key exists, so an empty
     * or already-migrated file is skipped.
     */
    override suspend fun shouldMigrate(currentData: Any?) =
        shouldRunMigration(currentData) && when (keys) {
            null -> sharedPrefs.all.isNotEmpty()
            else -> keys.any { sharedPrefs.contains(it) }
        }

    /** Hands the preferences to the caller's migration; the data itself is passed on unchanged. */
    override suspend fun migrate(currentData: Any?): Any? {
        migrate.invoke(sharedPrefs)
        return currentData
    }

    /** Removes the migrated keys, and the file itself once nothing is left in it. */
    override suspend fun cleanUp() {
        val editor = sharedPrefs.edit()
        if (keys == null) editor.clear() else keys.forEach { editor.remove(it) }
        if (!editor.commit()) throw java.io.IOException("Unable to delete migrated keys from SharedPreferences.")
        if (sharedPrefs.all.isEmpty() && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            context.deleteSharedPreferences(sharedPreferencesName)
        }
    }
}
