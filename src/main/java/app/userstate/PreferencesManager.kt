/*
 * Holds the three SharedPreferences stores and the in-memory settings as process-wide statics, and
 * each new instance refills them and cleans up the current user's keys. The companion fields are
 * lateinit, so reading them before any PreferencesManager is built throws
 * UninitializedPropertyAccessException.
 */
package app.userstate

import android.content.SharedPreferences

class PreferencesManager(
    currentLoginPrefs: SharedPreferences,
    userDataPrefs: SharedPreferences,
    appDataPrefs: SharedPreferences,
) {

    /**
     * The statics are set first because the migration below passes appDataStorage and edits
     * currentLoginData; building a later instance overwrites all three.
     */
    init {
        currentLoginData = currentLoginPrefs
        Companion.userDataPrefs = userDataPrefs
        appDataStorage = appDataPrefs

        // migrate user specific shared prefs from general prefs to user prefs
        val userId = PrefUtils.currentUserId()

        // Without a current user id nothing is migrated or removed. Keys are the id plus a suffix,
        // so id "42" gives "42_badgeBannerHistory".
        if (userId != null) {
            PrefUtils.migrateSharedPrefProperty(userId + "_badgeBannerHistory", appDataStorage, PrefUtils.userPrefs())
            PrefUtils.migrateSharedPrefProperty(userId + "_profileAvatarStyle", appDataStorage, PrefUtils.userPrefs())
            PrefUtils.migrateSharedPrefProperty(
                userId + "_alwaysOnProfileIntroCard",
                appDataStorage,
                PrefUtils.userPrefs()
            )

            // remove obsolete per-user keys
            currentLoginData.edit()
                .remove(userId + "_resumePaymentDataInitTime")
                .remove(userId + "_resumePaymentDataOrderId")
                .remove(userId + "_resumePaymentDataPaymentId")
                .remove(userId + "_resumePaymentDataSelectedPaymentMethod")
                .remove(userId + "_resumePaymentDataIsDonation")
                .remove(userId + "_resumePaymentDataReturnUrl")
                .apply()

            // Removing an absent key changes nothing, so repeating this cleanup on every
            // construction is harmless; apply() updates memory at once and writes to disk in the
            // background.
            PrefUtils.userPrefs()
                .edit()
                .remove("${userId}_orderViewTooltipSeen")
                .remove("${userId}_manufacturerListHasBeenShown")
                .remove("${userId}_mnuRatableOrders")
                .remove("${userId}_actionDeliverySeenCount")
                .remove("${userId}_reOptInPushPopupSeen")
                .remove("${userId}_reOptInEmailPopupSeen")
                .remove("${userId}_browseMapNorthEastLat")
                .remove("${userId}_browseMapNorthEastLng")
                .remove("${userId}_browseMapSouthWestLat")
                .remove("${userId}_browseMapSouthWestLng")
                .remove("${userId}_userReferralFavoritesBeenSeen")
                .apply()
        }
    }

    companion object {
        lateinit var currentLoginData: SharedPreferences
        lateinit var userDataPrefs: SharedPreferences
        lateinit var appDataStorage: SharedPreferences
        /**
         * May be replaced at any time; instance reads this field on each access, so it always
         * returns whichever object is stored now.
         */
        var settings = UserSettings2()

        /** The settings, as the location picker names them. */
        val instance: UserSettings2 get() = settings
    }
}
