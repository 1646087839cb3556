package com.app.tgtg.activities.tabdiscover.model.buckets

/** One row of the discover feed; [getLayoutFile] is the layout its view inflates. */
abstract class DiscoverRow {
    abstract fun getLayoutFile(): Int
}
