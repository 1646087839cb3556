/*
 * Binds a BioData's id and secret to positions 1 and 2 of an insert that replaces any row whose
 * key conflicts.
 */
package app.local.dao

import D2.F_2
import D2.l_2
import H2.h_2
import com.app.tgtg.model.local.BioData

public class BioDataInsertAdapter(
  db: F_2,
) : l_2<BioData>(db) {
  public override fun c(): String = "INSERT OR REPLACE INTO `biodata` (`id`,`secret`) VALUES (?,?)"

  public override fun e(statement: h_2, entity: BioData) {
    statement.n(1, entity.id)
    statement.n(2, entity.secret)
  }
}
