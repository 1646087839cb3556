/*
 * Maps an analytic entry to its id as text, e.g. 42 becomes "42".
 */
package app.analytics3

internal object EntryIdMapper :( AnalyticEntry) -> String {
    override fun invoke(value:  AnalyticEntry): String {
        return value.id.toString()
    }
}
