package app.dispatch

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.focus.FocusState
import app.address.Province
import app.api2.UserRepository
import app.checkout2.CheckoutViewModel
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import concurrent.BackgroundFlagWriter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex

// Members DispatchFunction calls under their R8 names or other names than the classes declare.

/** FocusState.isFocused. */
internal fun FocusState.a(): Boolean = isFocused

/** OnBackPressedDispatcher.onBackPressed. */
internal fun OnBackPressedDispatcher.e() = onBackPressed()

/** Job.isActive of the countdown's job. */
internal fun BackgroundFlagWriter.g(): Boolean = isActive()

/** Job.cancel of the countdown's job. */
internal fun BackgroundFlagWriter.a(cause: CancellationException?) = cancel(cause)

/** Mutex.unlock for the owner a cancelled waiter held. */
internal fun Mutex.f(owner: Any?) = unlock(owner)

/** The address form the province list belongs to. */
internal val CheckoutViewModel.fragment: XmlCheckoutAddressFragment
    get() = checkNotNull(addressForm?.get()) { "No address form lists provinces" }

/** A province's code (its abbreviation, e.g. "MI"). */
internal val Province.code: String get() = abbreviation

/** The signed-in user's profile. */
internal fun UserRepository.getProfile() = getUser()
