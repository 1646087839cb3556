package providers

import immutable.ImmutableKeyMap

/** The keys of the view models that the activity scope can build. */
class ProviderMap(val keys: ImmutableKeyMap) {
    fun contains(key: String): Boolean = keys.containsKey(key)
}
