package app.discover3

import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow

/** Adds the rows of a list that arrived untyped (an observer's value); anything that is no row is skipped. */
internal fun ArrayList<DiscoverRow>.addAll(rows: List<Any?>): Boolean = addAll(rows.filterIsInstance<DiscoverRow>())
