package app.local.dao

import app.analytics2.Impression
import app.database.Database
import kotlinx.serialization.json.Json

/** Room DAO for the local `impressions` table; each row keeps an impression as JSON under its id. */
class ImpressionDao(val database: Database) : InvitationSource {
    private val json = Json { ignoreUnknownKeys = true }

    /** Stores [impression] on the calling thread; it must already have its id. */
    fun insertNow(impression: Impression) {
        val id = requireNotNull(impression.id) { "An impression is stored under its id" }
        database.update(
            "INSERT OR REPLACE INTO `impressions` (`id`,`data`) VALUES (?,?)",
            id,
            json.encodeToString(Impression.serializer(), impression),
        )
    }

    override suspend fun insertImpression(impression: Impression) = database.write { insertNow(impression) }

    override suspend fun getImpressions(limit: Int): List<Impression> = database.read {
        database.select("SELECT `data` FROM `impressions` ORDER BY rowid LIMIT ?", arrayOf(limit)) {
            json.decodeFromString(Impression.serializer(), it.getString(0))
        }
    }

    override suspend fun deleteImpressions(ids: List<String>) = database.write {
        database.runInTransaction(Runnable {
            ids.forEach { database.update("DELETE FROM `impressions` WHERE `id` = ?", it) }
        })
    }
}
