package app.lambda

import android.location.Location

/** The place where a challenge's step was taken. */
class ChallengeResult(val latitude: Double, val longitude: Double) {
    companion object {
        @JvmStatic
        fun fromLocation(location: Location) = ChallengeResult(location.latitude, location.longitude)
    }
}
