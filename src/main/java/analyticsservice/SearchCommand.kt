package analyticsservice

import java.util.BitSet

/**
 * A deferred analytics request: its [query] and the feature [state] it runs under. The state's
 * flags are read only after [prepare] has applied the defaults.
 */
class SearchCommand(@JvmField val query: String?, @JvmField val state: State) {

    /** Feature flags by number; [defaults] are switched on by [prepare]. */
    class State(private val defaults: Set<Int> = emptySet()) {
        private val flags = BitSet()

        @Volatile
        var prepared: Boolean = false
            private set

        fun enable(flag: Int) = flags.set(flag)

        fun isEnabled(flag: Int): Boolean = flags[flag]

        internal fun applyDefaults() {
            defaults.forEach { flags.set(it) }
            prepared = true
        }
    }

    companion object {
        @JvmStatic
        fun prepare(state: State) {
            synchronized(state) {
                if (!state.prepared) state.applyDefaults()
            }
        }
    }
}
