/*
 * Concrete database that builds its five DAOs lazily through DaoProvider, opens the SQLite file
 * through the configured helper factory, and tells the invalidation tracker which five tables to
 * watch. Each public DAO property reads one lazy holder and casts its value to the declared
 * interface, so the first read creates that DAO and later reads reuse it. No auto-migrations,
 * migration specs or type converters are declared.
 */
package com.app.tgtg.gateway.local

import app.database.DatabaseConfiguration
import app.database.InvalidationTracker
import app.database.Migration
import app.database.OpenDelegate
import app.database.RoomOpenCallback
import app.local.dao.BiodataDao
import app.local.dao.HeaderProvider
import app.local.dao.InvitationSource
import app.local.dao.OrderSyncSource
import app.local.dao.ResumePaymentDao
import app.sqlite.SqliteConfig
import app.sqlite.SqliteOpenHelper
import app.userstate.DaoProvider

@Suppress("LocalVariableName")
class LocalDatabase_Impl : LocalDatabase() {
    // Each DAO is created on first access; the index selects which one
    private val biodataDaoHolder: Lazy<Any> = lazy(DaoProvider(this, 0))

    private val impressionDaoHolder: Lazy<Any> = lazy(DaoProvider(this, 1))

    private val orderDaoHolder: Lazy<Any> = lazy(DaoProvider(this, 2))

    private val impressionDaoHolderLazy: Lazy<Any> = lazy(DaoProvider(this, 3))

    private val resumePaymentDaoHolder: Lazy<Any> = lazy(DaoProvider(this, 4))

    override val orderDao: HeaderProvider
        get() = orderDaoHolder.value as HeaderProvider

    override val impressionDao: InvitationSource
        get() = impressionDaoHolderLazy.value as InvitationSource

    override val biodataDao: BiodataDao
        get() = impressionDaoHolder.value as BiodataDao

    override val briefOrderDao: OrderSyncSource
        get() = biodataDaoHolder.value as OrderSyncSource

    override val resumePaymentDao: ResumePaymentDao
        get() = resumePaymentDaoHolder.value as ResumePaymentDao

    override fun createOpenHelper(config: DatabaseConfiguration): SqliteOpenHelper {
        // The open callback carries the config, a delegate bound to this database, and the two
        // fixed strings into the helper.
        val _openCallback: RoomOpenCallback = RoomOpenCallback(config, OpenDelegate(this), "b495297e48589fd0a498fe851f4b4e1e", "c8afed307dd3085459a81fa6161839de")
        val _sqliteConfig: SqliteConfig = SqliteConfig(config.context, config.name, _openCallback, false, false)
        return config.sqlliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        // Both maps are empty, so no shadow or view tables are mapped, and change notifications
        // come only from these five named tables.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "orders", "impressions", "biodata", "BriefOrder", "ResumePaymentData")
    }

    /**
     * A new empty list is returned, so no automatic migrations run whatever specs are supplied.
     */
    override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<Class<out Any>, Any>): List<Migration> = ArrayList<Migration>()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out Any>> {
        val _autoMigrationSpecsSet: HashSet<Class<out Any>> = HashSet()
        return _autoMigrationSpecsSet
    }

    /**
     * Every DAO interface is registered with an empty list, so none of them needs a type
     * converter.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(OrderSyncSource::class.java, emptyList())
        _typeConvertersMap.put(BiodataDao::class.java, emptyList())
        _typeConvertersMap.put(HeaderProvider::class.java, emptyList())
        _typeConvertersMap.put(InvitationSource::class.java, emptyList())
        _typeConvertersMap.put(ResumePaymentDao::class.java, emptyList())
        return _typeConvertersMap
    }
}
