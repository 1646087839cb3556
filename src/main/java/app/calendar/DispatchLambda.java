/*
 * Forwards stored items, itemCallback and action to one of two composable functions when invoked
 * with a composer: variant 0 calls ItemDetailSections.ConflictsDialog and any other variant calls
 * ConflictSections.ConflictsList.
 */
package app.calendar;

import app.ui.conflicts.ConflictSections;
import app.ui.itemdetail.ItemDetailSections;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
  public final List items;

  public final Function1 itemCallback;

  public final Function0 action;

  public final int changed;

  public final int variant;

  public DispatchLambda(List items, Function1 itemCallback, Function0 action, int changed, int variant) {
    this.items = items;
    this.itemCallback = itemCallback;
    this.action = action;
    this.changed = changed;
    this.variant = variant;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Number) changedArg).intValue();
    // The second invoke argument is ignored; both branches pass the stored changed mask with bit 0
    // set through X.V_2.O0, so a stored mask of 4 goes in as 5.
    switch (this.variant) {
      case 0:
        ItemDetailSections.ConflictsDialog(this.items, this.itemCallback, this.action, composer, X.V_2.O0(this.changed | 1));
        return Unit.INSTANCE;
      default:
        ConflictSections.ConflictsList(this.items, this.itemCallback, this.action, composer, X.V_2.O0(this.changed | 1));
        return Unit.INSTANCE;
    }
  }
}
