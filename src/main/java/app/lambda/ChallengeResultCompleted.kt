package app.lambda

import android.location.Location

/** The place where a challenge was completed, with the time of the fix. */
class ChallengeResultCompleted(val latitude: Double, val longitude: Double, val time: Long) {
    companion object {
        @JvmStatic
        fun fromLocation(location: Location) = ChallengeResultCompleted(location.latitude, location.longitude, location.time)
    }
}
