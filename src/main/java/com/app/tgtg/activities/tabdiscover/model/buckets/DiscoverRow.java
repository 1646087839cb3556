package com.app.tgtg.activities.tabdiscover.model.buckets;

/** One row of the discover feed; {@link #getLayoutFile()} is the layout its view inflates. */
public abstract class DiscoverRow {
    public abstract int getLayoutFile();
}
