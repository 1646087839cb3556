package app.referral2

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.X_2
import app.analytics2.EventTrackingManager
import app.api2.UserRepository
import com.app.tgtg.R
import java.util.Locale

class ReferralViewModel(
    savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    eventTrackingManager: EventTrackingManager,
) : ViewModel() {
    val eventTracking: EventTrackingManager = eventTrackingManager
    val savedStateHandle: SavedStateHandle = savedStateHandle
    val mutableCountryName: X_2<Boolean> = X_2()
    /**
     * The same instance as mutableCountryName, exposed under a second name.
     */
    val countryName: X_2<Boolean> = mutableCountryName
    val pendingLiveData: X_2<Boolean> = X_2()

    /**
     * A missing country ISO gives null; only a thrown exception falls back to the service name.
     */
    fun resolveCountryName(context: Context): String? =
        try {
            // The name is shown in the default locale, so "FR" becomes "France" in English.
            userRepository.getUser().countryIso?.let { iso ->
                Locale("", iso).displayCountry
            }
        } catch (e: Exception) {
            context.getString(R.string.AppBrand_ServiceName)
        }
}
