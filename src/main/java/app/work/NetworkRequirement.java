/*
 * Lists six network conditions, from NOT_REQUIRED to TEMPORARILY_UNMETERED, that work can require.
 */
package app.work;

public enum NetworkRequirement {
  NOT_REQUIRED,
  CONNECTED,
  UNMETERED,
  NOT_ROAMING,
  METERED,
  TEMPORARILY_UNMETERED
}
