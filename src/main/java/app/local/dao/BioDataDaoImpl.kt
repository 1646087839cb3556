/*
 * Writes bio data through a callable that runs at once when the database check passes, and
 * otherwise is handed to a dispatcher. The insert adapter and one shared statement are built once,
 * when the DAO is constructed.
 */
package app.local.dao

import app.biodata.BiodataQueryTask
import com.app.tgtg.gateway.local.LocalDatabase_Impl
import kotlin.coroutines.coroutineContext

@Suppress(names = ["DEPRECATION"])
public class BioDataDaoImpl(
  __db: LocalDatabase_Impl,
) : HeaderProvider {
  internal val __db: D2.F_2 = __db

  internal val insertAdapter: BioDataInsertAdapter = BioDataInsertAdapter(__db)

  init {
    // Constructed but not kept.
    SharedStatement(__db, 0)
  }

  internal val __preparedStmt1: SharedStatement = SharedStatement(__db, 1)

  override suspend fun insertBioData(data: String) {
    val callable = BiodataQueryTask(this, data, 1)
    // Runs directly inside an open transaction, otherwise on the transaction dispatcher.
    if (__db.m() && __db.j()) {
      callable.call()
    } else {
      val context = coroutineContext
      // Use the dispatcher stored in the coroutine context under D2.O_2.c if there is one; only if
      // that element is missing is a dispatcher taken from K8.i_2.p0(__db).
      val dispatcher = context[D2.O_2.c]?.a ?:
          K8.i_2.p0(__db)
      Ma.a_2.g2(dispatcher, D2.g_2(callable, null))
    }
  }

  public companion object
}
