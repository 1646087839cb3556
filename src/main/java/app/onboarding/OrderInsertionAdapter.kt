package app.onboarding

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.local.dao.OrderDaoImpl
import app.local.dao.OrderRowBinder
import com.app.tgtg.model.remote.order.Order

/** Inserts orders into the `orders` table, replacing the row of an order already stored. */
class OrderInsertionAdapter(db: RoomDatabase, private val dao: OrderDaoImpl, private val kind: Int) :
    EntityInsertionAdapter<Order>(db) {

    override fun createQuery(): String = when (kind) {
        8 -> OrderRowBinder.INSERT
        else -> throw IllegalArgumentException("No insert of kind $kind")
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Order) = OrderRowBinder.bind(statement, entity, dao)
}
