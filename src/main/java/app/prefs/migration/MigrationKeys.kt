package app.prefs.migration

/** Marker key sets for [SharedPreferencesMigration]. */
object MigrationKeys {
    /** Passed as keysToMigrate to migrate every key of the file; compared by identity. */
    @JvmField
    val ALL_KEYS: Set<String> = LinkedHashSet()
}
