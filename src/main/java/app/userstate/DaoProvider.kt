package app.userstate

import app.local.dao.BioDataDaoImpl
import app.local.dao.BriefOrderDaoImpl
import app.local.dao.ImpressionDao
import app.local.dao.OrderDaoImpl
import app.local.dao.ResumePaymentDaoImpl
import com.app.tgtg.gateway.local.LocalDatabase_Impl

/**
 * Builds the local database's DAO for [index], as LocalDatabase_Impl's getters cast them: 0 the
 * orders DAO, 1 the brief orders DAO, 2 the biodata DAO, 3 the impressions DAO, 4 the
 * resume-payment DAO.
 */
class DaoProvider(private val database: LocalDatabase_Impl, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> OrderDaoImpl(database)
        1 -> BriefOrderDaoImpl(database)
        2 -> BioDataDaoImpl(database)
        3 -> ImpressionDao(database)
        4 -> ResumePaymentDaoImpl(database)
        else -> throw IllegalArgumentException("No DAO at index $index")
    }
}
