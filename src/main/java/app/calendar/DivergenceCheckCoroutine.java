/*
 * Chooses which CustomDaysClosedEvent to report and passes it to onEvent, running as a
 * two-argument suspend lambda. invoke builds a fresh copy bound to the given continuation through
 * create and runs its body at once. The body reads savedClosedDays and savedDirty, has no
 * suspension point and always returns Unit, so each call reports exactly one event.
 */
package app.calendar;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DivergenceCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  public final Function1<CustomDaysClosedEvent, Unit> onEvent;

  public final MutableState savedClosedDays;

  public final MutableState savedDirty;

  public DivergenceCheckCoroutine(Function1 onEvent, MutableState savedClosedDays, MutableState savedDirty, kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.onEvent = onEvent;
    this.savedClosedDays = savedClosedDays;
    this.savedDirty = savedDirty;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
    MutableState savedClosedDays = this.savedClosedDays;
    MutableState savedDirty = this.savedDirty;
    DivergenceCheckCoroutine divergenceCheckCoroutine = new DivergenceCheckCoroutine(this.onEvent, savedClosedDays, savedDirty, completion);
    return divergenceCheckCoroutine;
  }

  @Override
  public Object invoke(Object scope, Object completion) {
    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
    return ((DivergenceCheckCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the incoming result carries a failure, before either state is read.
    kotlin.ResultKt.throwOnFailure(result);
    CustomDaysClosedEvent event;
    List savedClosed = (List) this.savedClosedDays.getValue();
    // savedClosedDays must hold a non-null List and savedDirty a non-null Boolean; a null in
    // either throws NullPointerException before onEvent is called.
    if (!savedClosed.isEmpty()) {
      event = CustomDaysClosedEvent.DIVERGENCE;
    } else if (((Boolean) this.savedDirty.getValue()).booleanValue()) {
      event = CustomDaysClosedEvent.SAVE;
    } else {
      event = CustomDaysClosedEvent.INITIAL;
    }
    this.onEvent.invoke(event);
    return Unit.INSTANCE;
  }
}
