package app.util

import app.api2.UserRepository

class FeatureExperimentChecker(private val userRepository: UserRepository) {
    /**
     * Null when the current user has no experiment with this flag's name, or that experiment has
     * no variant.
     */
    fun findVariant(flag: FeatureFlag2) =
        userRepository.currentUser().featureExperiments
            .firstOrNull { it.name == flag.value }
            ?.variant

    fun isBigDiscoverCardsTreatment(): Boolean {
        // A missing experiment or variant counts as not being in the group, so every check here
        // returns false.
        return findVariant(FeatureFlag2.APP_TRK_CM_BIG_DISCOVER_CARDS)
            ?.equalsIgnoreCase(ExperimentVariantOne.TREATMENT.variant) ?: false
    }

    fun isTorlaNiaBaseline(): Boolean {
        return findVariant(FeatureFlag2.APPTRK_CE_APP_SPECIAL_REWARDS_V2_HOLDOUT)
            ?.equalsIgnoreCase(ApiVersionVariant.BASELINE.variant) ?: false
    }

    fun isNavigationHeaderTreatment(): Boolean {
        return findVariant(FeatureFlag2.APP_TRK_CM_NAVIGATION_AND_DISCOVER_HEADER)
            ?.equalsIgnoreCase(ExperimentVariantThree.TREATMENT.variant) ?: false
    }

    fun isNewFavoritesVariant(): Boolean {
        return findVariant(FeatureFlag2.APP_TRK_CM_NEW_FAVORITES_BUCKET)
            ?.equalsIgnoreCase(BaselineOrVariant.VARIANT.variant)?: false
    }

    /** The current user's variant of [flag]'s experiment, or null when not enrolled. */
    fun getVariant(flag: FeatureFlag2): String? = findVariant(flag)

    fun getString(flag: FeatureFlag2): String? = findVariant(flag)

    /** The user's variant of [flag]'s experiment, or null when the user is not in it. */
    fun getExperiment(flag: FeatureFlag2): String? = findVariant(flag)

    /** Whether the favourites bucket comes in its new (V2) form. */
    fun isFavoritesEnabled(): Boolean = isNewFavoritesVariant()

    fun isFavoritesV2Enabled(): Boolean = isNewFavoritesVariant()

    /** True when the current user is in the experiment named [name] with a variant other than its baseline. */
    /** Special rewards are looked up unless the user is in the rewards holdout. */
    fun isEnabled(): Boolean = !isTorlaNiaBaseline()

    fun isEnabled(name: String): Boolean {
        val variant = userRepository.currentUser().featureExperiments.firstOrNull { it.name == name }?.variant
            ?: return false
        return !variant.equals(BASELINE, ignoreCase = true) && !variant.equals(CONTROL, ignoreCase = true)
    }

    private companion object {
        const val BASELINE = "baseline"
        const val CONTROL = "control"
    }
}
