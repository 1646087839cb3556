/*
 * A read-only copy of a map that keeps insertion order; later changes to the source do not show.
 */
package immutable

import java.util.Collections

class ImmutableKeyMap(entries: Map<Any?, Any?>) : Map<Any?, Any?> by Collections.unmodifiableMap(LinkedHashMap(entries))
