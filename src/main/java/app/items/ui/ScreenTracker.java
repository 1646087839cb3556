/*
 * Marker interface that adds no members to Tracker.
 */
package app.items.ui;

import tracking.Tracker;

public interface ScreenTracker extends Tracker {
}
