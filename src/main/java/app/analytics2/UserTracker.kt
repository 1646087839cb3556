/*
 * Each method maps an app value to its Braze form and hands the change to BrazeTracker.updateUser,
 * which skips it once Braze tracking is off.
 */
package app.analytics2

import com.app.tgtg.model.remote.user.requests.DietaryPreferences
import com.app.tgtg.model.remote.user.requests.UserGender
import com.braze.enums.Gender

/** Profile attributes the user changes in the app, sent on to Braze. */
class UserTracker(private val brazeTracker: BrazeTracker) {
    fun updateCountry(country: String?) {
        brazeTracker.updateUser { it.setCountry(country) }
    }

    fun trackGender(gender: UserGender?) {
        // NOT_SPECIFIED maps to PREFER_NOT_TO_SAY, while a missing gender (null) maps to UNKNOWN.
        val value = when (gender) {
            UserGender.FEMALE -> Gender.FEMALE
            UserGender.MALE -> Gender.MALE
            UserGender.OTHER -> Gender.OTHER
            UserGender.NOT_SPECIFIED -> Gender.PREFER_NOT_TO_SAY
            null -> Gender.UNKNOWN
        }
        brazeTracker.updateUser { it.setGender(value) }
    }

    /** A null preference removes the attribute. */
    fun trackDietary(dietary: DietaryPreferences?) {
        // Braze stores the preference under this key, with the enum constant's name as the value.
        val key = BrazeAttribute.DEMOGRAPHIC_DIETARY_PREFERENCES.key
        brazeTracker.updateUser { user ->
            if (dietary == null) user.unsetCustomUserAttribute(key) else user.setCustomUserAttribute(key, dietary.name)
        }
    }
}
