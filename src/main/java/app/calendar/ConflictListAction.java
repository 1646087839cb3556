/*
 * Edits a shared list of order ids in place when invoked: variant 0 takes the conflict's order id
 * out of orderIds, and any other variant appends it. The list must be mutable, and whoever holds
 * it sees the change.
 */
package app.calendar;

import com.app.tgtg.model.remote.user.response.charity.Conflict;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConflictListAction implements Function0 {
  public final List orderIds;

  public final Conflict conflict;

  public final int variant;

  public ConflictListAction(List orderIds, Conflict conflict, int variant) {
    super();
    this.orderIds = orderIds;
    this.conflict = conflict;
    this.variant = variant;
  }

  @Override
  public Unit invoke() {
    switch (this.variant) {
      case 0:
        this.orderIds.remove(this.conflict.getOrderId());
        return Unit.INSTANCE;
      // Nothing here checks whether the id is already present, so two calls with a non-zero
      // variant put it in twice.
      default:
        this.orderIds.add(this.conflict.getOrderId());
        return Unit.INSTANCE;
    }
  }
}
