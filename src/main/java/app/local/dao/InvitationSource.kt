package app.local.dao

import app.analytics2.Impression

/** The Room DAO of the local `impressions` table: impressions waiting to be sent. */
interface InvitationSource {
    suspend fun insertImpression(impression: Impression)

    /** The oldest [limit] impressions, in the order they were stored. */
    suspend fun getImpressions(limit: Int): List<Impression>

    suspend fun deleteImpressions(ids: List<String>)
}
