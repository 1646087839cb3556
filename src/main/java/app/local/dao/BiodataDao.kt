package app.local.dao

import com.app.tgtg.model.remote.brief.BriefOrder

/** The Room DAO of the local `BriefOrder` table: the short form of the user's orders. */
interface BiodataDao : InvitationRemoteSource {
    suspend fun saveBriefOrders(orders: List<BriefOrder>)

    suspend fun getBriefOrders(): List<BriefOrder>

    suspend fun clearBriefOrders()
}
