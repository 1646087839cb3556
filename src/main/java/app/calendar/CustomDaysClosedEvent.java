/*
 * Names four custom-days-closed states and gives each a fixed tracking string, read back through
 * getTrackingName. $ENTRIES is built from values() through h3.f_2.E.
 */
package app.calendar;

import org.jetbrains.annotations.NotNull;

public enum CustomDaysClosedEvent {
  INITIAL("Manage_Custom_Days_Closed"),
  DIVERGENCE("Available_Custom_Days_Closed"),
  SAVE("Save_Custom_Days_Closed"),
  NONE("");

  @NotNull
  private final String trackingName;

  private static final kotlin.enums.EnumEntries $ENTRIES = h3.f_2.E(values());

  private CustomDaysClosedEvent(String trackingName) {
    this.trackingName = trackingName;
  }

  @NotNull
  public final String getTrackingName() {
    return this.trackingName;
  }
}
