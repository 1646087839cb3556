/*
 * Holds an arbitrary tag map; EMPTY is a shared instance with no entries.
 */
package app.viewtarget

data class Tags(val tags: Map<*, *>) {
    companion object {
        val EMPTY = Tags(emptyMap<Any, Any>())
    }
}
