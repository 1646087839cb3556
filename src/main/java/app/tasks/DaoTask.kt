/*
 * Runs one of the order DAO's stored statements inside a database transaction, chosen by the task
 * kind.
 */
package app.tasks

import app.local.dao.OrderDaoImpl
import java.util.concurrent.Callable

/** A DAO statement without arguments; kind 3 deletes every stored order. */
class DaoTask(private val dao: Any, private val kind: Int) : Callable<Unit> {
    override fun call() {
        when (kind) {
            3 -> {
                val orders = dao as OrderDaoImpl
                // The statement is borrowed from the DAO's shared pool, so it must go back through
                // release on every path.
                val statement = orders.__preparedStmt9.acquire()
                try {
                    // The update runs in its own transaction, so its change is committed as one
                    // unit or not at all.
                    orders.__db.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        orders.__db.setTransactionSuccessful()
                    } finally {
                        // endTransaction in finally rolls back unless setTransactionSuccessful
                        // ran, so an update that throws leaves the data untouched.
                        orders.__db.endTransaction()
                    }
                } finally {
                    // The release sits in the outer finally, so the pooled statement is returned
                    // even if the transaction throws.
                    orders.__preparedStmt9.release(statement)
                }
            }
            else -> throw IllegalArgumentException("No task of kind $kind")
        }
    }
}
