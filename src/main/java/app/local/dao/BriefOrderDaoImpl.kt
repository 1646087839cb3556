/*
 * Stores each brief order as JSON in the data column and keeps its state in a separate column. On
 * reads the JSON is decoded and its state is replaced by the column value. This lets updateState
 * change what getBriefOrders returns without rewriting the JSON. Writes go through database.write
 * and reads through database.read.
 */
package app.local.dao

import app.database.Database
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.order.OrderState
import kotlinx.serialization.json.Json

/** Room DAO for the local `BriefOrder` table; the state column overrides the stored order's state. */
class BriefOrderDaoImpl(val database: Database) : BiodataDao {
    /**
     * Lets stored JSON that has fields BriefOrder does not declare still decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun saveBriefOrders(orders: List<BriefOrder>) = database.write {
        // The whole list is written inside one transaction.
        database.runInTransaction(Runnable {
            // Orders without an id are skipped, since the id is the row key.
            orders.forEach { order ->
                val orderId = order.orderId ?: return@forEach
                // An order whose id is already stored replaces that row.
                database.update(
                    "INSERT OR REPLACE INTO `BriefOrder` (`orderId`,`state`,`data`) VALUES (?,?,?)",
                    orderId,
                    order.orderState?.name,
                    json.encodeToString(BriefOrder.serializer(), order),
                )
            }
        })
    }

    override suspend fun getBriefOrders(): List<BriefOrder> = database.read {
        database.select("SELECT `state`, `data` FROM `BriefOrder`", emptyArray()) { cursor ->
            val order = json.decodeFromString(BriefOrder.serializer(), cursor.getString(1))
            // A NULL state column gives a null state, even if the stored JSON holds one.
            val state = if (cursor.isNull(0)) null else OrderState.valueOf(cursor.getString(0))
            order.copy(orderState = state)
        }
    }

    override suspend fun clearBriefOrders() = database.write { database.update("DELETE FROM `BriefOrder`"); Unit }

    override suspend fun updateState(state: OrderState, orderId: String) = database.write {
        // Only the state column changes; the JSON keeps its old state, which reads then override.
        database.update("UPDATE `BriefOrder` SET `state` = ? WHERE `orderId` = ?", state.name, orderId)
        Unit
    }

    override suspend fun updateOrderState(state: OrderState, orderId: String) = updateState(state, orderId)
}
