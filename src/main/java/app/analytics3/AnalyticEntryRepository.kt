/*
 * Abstract store of analytic entries: subclasses supply querying, removal and state updates, and
 * the two synchronized getters route every read through queryEntries.
 */
package app.analytics3

import app.analyticsconfig.AnalyticsOptions

abstract class AnalyticEntryRepository(val options: AnalyticsOptions) {

    abstract fun queryEntries(state: Int, processId: String, entryType: String?): ArrayList<AnalyticEntry>

    abstract fun removeEntries(processId: String, entryType: String?)

    abstract fun updateEntryState(state: Int, entries :ArrayList<AnalyticEntry> )

    @Synchronized
    fun getEntriesByType(processId: String, state: Int, entryType: String): ArrayList<AnalyticEntry> {
        return queryEntries(state, processId, entryType)
    }

    @Synchronized
    fun getEntries(processId: String, entryType: String): ArrayList<AnalyticEntry> {
        // With no state given, the filter falls back to options.defaultState; the lock is
        // reentrant, so calling the other synchronized getter is fine.
        return getEntriesByType(processId, options.defaultState,entryType)
    }
}
