/*
 * Captures the arguments of one day cell and, when invoked with a composer, passes them to
 * DatePickerComposables.DayCell. The second invoke argument is read as a Number but ignored; the
 * stored changed mask is used instead.
 */
package app.calendar;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DateSectionLambda implements Function2 {
  public final LocalDate date;

  public final boolean selected;

  public final boolean enabled;

  public final boolean highlighted;

  public final Function0 onClick;

  public final int changed;

  public DateSectionLambda(LocalDate date, boolean selected, boolean enabled, boolean highlighted, Function0 onClick, int changed) {
    this.date = date;
    this.selected = selected;
    this.enabled = enabled;
    this.highlighted = highlighted;
    this.onClick = onClick;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Number) changedArg).intValue();
    // changed | 1 always sets bit 0 before the mask goes through X.V_2.O0, so a stored mask of 6
    // becomes 7 and one of 7 stays 7.
    int i = X.V_2.O0(this.changed | 1);
    DatePickerComposables.DayCell(this.date, this.selected, this.enabled, this.highlighted, this.onClick, composer, i);
    return Unit.INSTANCE;
  }
}
