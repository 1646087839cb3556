package app.discover3

import app.util.FeatureExperimentChecker

/** The new navigation/Discover header experiment, which swaps in the experimental location view. */
class DiscoverHeaderExperiment(private val experiments: FeatureExperimentChecker) {
    fun isEnabled(): Boolean = experiments.isNavigationHeaderTreatment()
}
