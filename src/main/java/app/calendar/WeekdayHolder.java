/*
 * Exposes DayOfWeek.values(), MONDAY through SUNDAY, passed through h3.f_2.E as DAYS_OF_WEEK.
 */
package app.calendar;

import java.time.DayOfWeek;

public abstract class WeekdayHolder {
  public static final kotlin.enums.EnumEntries<DayOfWeek> DAYS_OF_WEEK = h3.f_2.E(DayOfWeek.values());
}
