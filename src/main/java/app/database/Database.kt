package app.database

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.sqlite.SqliteOpenHelper
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The base of the app's Room databases: what the generated database class and its open delegate
 * need from RoomDatabase.
 */
abstract class Database : D2.F_2() {

    val isInTransaction: Boolean get() = inTransaction()

    fun queryDispatcher(): CoroutineDispatcher = K8.i_2.p0(this)

    abstract fun createOpenHelper(config: DatabaseConfiguration): SqliteOpenHelper

    override fun createOpenHelper(config: androidx.room.DatabaseConfiguration): SupportSQLiteOpenHelper =
        createOpenHelper(DatabaseConfiguration(config))

    abstract fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<Class<out Any>, Any>): List<Migration>

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        getAutoMigrations(LinkedHashMap<Class<out Any>, Any>(autoMigrationSpecs))

    /** The database file was created: runs the builder's callbacks. */
    fun onDatabaseCreated(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onCreate(db) }
    }

    /** The tables were dropped by a destructive migration. */
    fun onTablesDropped(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onDestructiveMigration(db) }
    }

    /** The database is open: keeps it, starts the invalidation tracker and runs the callbacks. */
    fun onDatabaseOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        val tables = ArrayList<String>()
        db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')").use { cursor ->
            while (cursor.moveToNext()) tables.add(cursor.getString(0))
        }
        try {
            beginTransaction()
            tables.forEach { db.execSQL("DELETE FROM `$it`") }
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }
}
