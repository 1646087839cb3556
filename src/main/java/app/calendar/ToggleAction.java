/*
 * Updates a Boolean Compose state and then runs callback: variant 0 sets it true, variant 1 sets
 * it false, and any other variant flips it, so false becomes true. The state is written before
 * callback runs, so the callback reads the new value.
 */
package app.calendar;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0<Unit> {
  public final MutableState state;

  public final Function0 callback;

  public final int variant;

  public ToggleAction(Function0 callback, MutableState state, int variant) {
    super();
    this.state = state;
    this.callback = callback;
    this.variant = variant;
  }

  public final void apply() {
    MutableState state = this.state;
    Function0 callback = this.callback;
    switch (this.variant) {
      case 0:
        state.setValue(Boolean.TRUE);
        callback.invoke();
        return;
      case 1:
        state.setValue(Boolean.FALSE);
        callback.invoke();
        return;
      default:
        // Flipping unboxes the current value, so the state must hold a non-null Boolean here.
        state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
        callback.invoke();
        return;
    }
  }

  @Override
  public Unit invoke() {
    apply();
    return Unit.INSTANCE;
  }
}
