/*
 * Immutable record of one analytic entry with its state, type and process.
 */
package app.analytics3

data class AnalyticEntry(
    val id: Long,
    val type: String?,
    val content: String,
    val state: Int,
    val metaData: String?,
    val processId: String?,
    val version: String?
)
