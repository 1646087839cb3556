package app.biodata

import app.analytics2.Impression
import app.local.dao.BioDataDaoImpl
import app.local.dao.ImpressionDao
import java.util.concurrent.Callable

/**
 * A DAO write run by Room on its dispatcher. Kind 1 removes the biodata row of a card id (the
 * biodata DAO's prepared statement 1); kind 8 stores an impression.
 */
class BiodataQueryTask(private val dao: Any, private val value: Any?, private val kind: Int) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        1 -> {
            val biodata = dao as BioDataDaoImpl
            val statement = biodata.__preparedStmt1.acquire()
            statement.bindString(1, value as String)
            try {
                biodata.__db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    biodata.__db.setTransactionSuccessful()
                } finally {
                    biodata.__db.endTransaction()
                }
            } finally {
                biodata.__preparedStmt1.release(statement)
            }
            Unit
        }
        8 -> (dao as ImpressionDao).insertNow(value as Impression)
        else -> throw IllegalArgumentException("No task of kind $kind")
    }
}
