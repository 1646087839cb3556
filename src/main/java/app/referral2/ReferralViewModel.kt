/*
 * Holds the invite screen's repository, analytics and saved state, together with two LiveData that
 * the loader posts to. One is a Boolean loading flag exposed under three names, and the other is a
 * one-shot error event. It also builds the share link and a display country name from repository
 * data.
 */
package app.referral2

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.analytics2.EventTrackingManager
import app.api2.UserRepository
import app.events.UiEvent
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.user.response.C2CReferralType
import com.app.tgtg.R
import java.util.Locale

class ReferralViewModel(
    savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    eventTrackingManager: EventTrackingManager,
) : ViewModel() {
    val eventTracking: EventTrackingManager = eventTrackingManager
    val savedStateHandle: SavedStateHandle = savedStateHandle
    /**
     * countryName and loading both return this same instance, so a post to any of the three
     * reaches observers of all of them.
     */
    val mutableCountryName: MutableLiveData<Boolean> = MutableLiveData()
    val countryName: MutableLiveData<Boolean> = mutableCountryName
    /**
     * Errors are wrapped in UiEvent, and the value may be null.
     */
    val pendingLiveData: MutableLiveData<UiEvent<GenericErrors>?> = MutableLiveData()

    /** The loading flag, under the name the invite screen uses (the same instance as [countryName]). */
    val loading: MutableLiveData<Boolean> get() = mutableCountryName

    val stateHandle: SavedStateHandle get() = savedStateHandle
    val userManager: UserRepository get() = userRepository
    val analytics: EventTrackingManager get() = eventTracking

    /** The deep link a shared invite carries: the campaign or always-on referral page with the user's code. */
    @Suppress("UNUSED_PARAMETER")
    fun getReferralLink(context: Context): String {
        val referral = userRepository.getUserSettings().mobileC2CReferral
        // A PERSON_A_INCENTIVIZED referral gets the first base path. Any other type, or a null
        // referral, gets the always-on path.
        val baseUrl = if (referral?.type == C2CReferralType.PERSON_A_INCENTIVIZED) "https://share.app.example/c2c/referralcode/"
        else "https://share.app.example/c2c/referral-code/always-on/"
        // A missing referral code appends nothing, which leaves just the base path.
        return baseUrl + (referral?.c2cReferralCode ?: "")
    }

    /**
     * Returns null when the user has no countryIso. Any exception thrown while reading the user or
     * building the locale falls back to the service name string.
     */
    fun resolveCountryName(context: Context): String? =
        try {
            userRepository.getUser().countryIso?.let { iso ->
                Locale("", iso).displayCountry
            }
        } catch (e: Exception) {
            context.getString(R.string.AppBrand_ServiceName)
        }
}
