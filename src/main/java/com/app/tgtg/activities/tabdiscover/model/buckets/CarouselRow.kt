package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R

/** Rows shown side by side in one swipeable row. */
class CarouselRow(val items: ArrayList<DiscoverRow>) : DiscoverRow() {
    override fun getLayoutFile(): Int = R.layout.discover_carousel_row
}
