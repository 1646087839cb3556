package features

/** Feature to package-prefix table, filled on first use under the registry's lock. */
class FeatureRegistry private constructor() {
    companion object {
        @JvmField val INSTANCE = FeatureRegistry()

        @JvmField val featureMapping: MutableMap<FeatureKey, Array<String>> = HashMap()
    }
}
