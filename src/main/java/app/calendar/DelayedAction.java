/*
 * Each invoke calls launch, which builds a ShowThenDismissMessage or a ShowThenDismissNotice from
 * hostState and message and passes it, with the stored scope, to Ma.a_2.f1.
 */
package app.calendar;

import kotlin.Unit;
import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.functions.Function0;

public final class DelayedAction implements Function0<Unit> {
  public final kotlinx.coroutines.CoroutineScope scope;

  public final SnackbarHostState hostState;

  public final String message;

  /**
   * 0 selects the message branch; every other value, not just 1, selects the notice branch.
   */
  public final int variant;

  public DelayedAction(kotlinx.coroutines.CoroutineScope scope, SnackbarHostState hostState, String message, int variant) {
    super();
    this.scope = scope;
    this.hostState = hostState;
    this.message = message;
    this.variant = variant;
  }

  /**
   * A new object is built on every call, so invoking twice passes two separate instances to
   * Ma.a_2.f1.
   */
  public final void launch() {
    kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
    switch (this.variant) {
      case 0: {
        ShowThenDismissMessage showThenDismissMessage = new ShowThenDismissMessage(this.hostState, this.message, null);
        Ma.a_2.f1(coroutineScope, null, null, showThenDismissMessage, 3);
        return;
      }
      default: {
        ShowThenDismissNotice showThenDismissNotice = new ShowThenDismissNotice(this.hostState, this.message, null);
        Ma.a_2.f1(coroutineScope, null, null, showThenDismissNotice, 3);
        return;
      }
    }
  }

  @Override
  public Unit invoke() {
    launch();
    return Unit.INSTANCE;
  }
}
