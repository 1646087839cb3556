package app.local.query

import androidx.room.util.query as roomQuery
import app.local.dao.BioDataDaoImpl
import java.util.concurrent.Callable

/** A read of a DAO's query, run by Room on its dispatcher; the query is released afterwards. */
class QueryCallable(private val kind: Int, private val dao: Any, private val query: D2.J_2) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        // The first column of the first row as a string: the stored biometrics secret of a card.
        2 -> try {
            roomQuery((dao as BioDataDaoImpl).__db, query, false, null).use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
            }
        } finally {
            query.release()
        }
        else -> throw IllegalArgumentException("No query of kind $kind")
    }
}
