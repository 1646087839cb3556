/*
 * Implements the account details row actions and the error handler as one function object chosen
 * by selector. 0 shows a loading-timeout toast for a Throwable. 1 to 5 and the else branch open
 * EditDataActivity for a profile field, 6 requests account deletion, and 7 to 9 open the home,
 * work or other address screen. For every selector but 0, arg is the clicked View, which is cast
 * but not otherwise used. Dietary, gender and the address branches also log a field-screen
 * analytics event naming the screen.
 */
package accountdetails

import app.model.AddressType
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import android.view.View
import android.widget.Toast
import collect.MapBuilder
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import app.email.ProfileField

class FieldClickHandler(
    val fragment: AccountDetailsFragment,
    val selector: Int
) : (Any) -> Unit {
    /**
     * Any selector above 9, such as the 10 the gender row uses, falls through to the else branch.
     */
    override fun invoke(arg: Any) {
        when (selector) {
            0 -> {
                // The error's content is not shown; every error gets the same timeout message.
                val error = arg as Throwable
                val dummyIndex = AccountDetailsFragment.DUMMY_INDEX
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.account_settings_loading_timeout),
                    Toast.LENGTH_SHORT
                ).show()
            }
            1 -> {
                val view = arg as View
                val dummyIndex = AccountDetailsFragment.DUMMY_INDEX
                fragment.openEditScreen(ProfileField.NAME)
            }
            2 -> {
                val view = arg as View
                val dummyIndex = AccountDetailsFragment.DUMMY_INDEX
                // The event is logged after the edit screen is started; the name, email, phone and
                // country branches log none.
                fragment.openEditScreen(ProfileField.DIETARY)
                val viewModel = fragment.viewModel
                viewModel.trackEvent(
                    AnalyticsEvent.TEMP_SCREEN_ACCT_DETAILS_FIELD,
                    MapBuilder.mapOf(Pair(AnalyticsProperty.SCREEN, "food_preferences"))
                )
            }
            3 -> {
                val view = arg as View
                val dummyIndex = AccountDetailsFragment.DUMMY_INDEX
                fragment.openEditScreen(ProfileField.EMAIL)
            }
            4 -> {
                val view = arg as View
                val dummyIndex = AccountDetailsFragment.DUMMY_INDEX
                fragment.openEditScreen(ProfileField.PHONE)
            }
            5 -> {
                val view = arg as View
                val dummyIndex = AccountDetailsFragment.DUMMY_INDEX
                fragment.openEditScreen(ProfileField.COUNTRY)
            }
            6 -> {
                val view = arg as View
                val dummyIndex = AccountDetailsFragment.DUMMY_INDEX
                val viewModel = fragment.viewModel
                // Posting true only signals the request; whatever observes deleteAccountEvent
                // carries out the deletion flow, and postValue delivers later on the main thread.
                val flow = viewModel.deleteAccountEvent
                flow.postValue(true)
            }
            7 -> {
                val view = arg as View
                val dummyIndex = AccountDetailsFragment.DUMMY_INDEX
                // These branches require the host to be AccountDetailsActivity; the cast throws if
                // it is another type or the fragment is detached.
                val activity = fragment.activity as AccountDetailsActivity
                activity.showAddressFragment(AddressType.HOME)
                val viewModel = fragment.viewModel
                viewModel.trackEvent(
                    AnalyticsEvent.TEMP_SCREEN_ACCT_DETAILS_FIELD,
                    MapBuilder.mapOf(Pair(AnalyticsProperty.SCREEN, "poi_home"))
                )
            }
            8 -> {
                val view = arg as View
                val dummyIndex = AccountDetailsFragment.DUMMY_INDEX
                val activity = fragment.activity as AccountDetailsActivity
                activity.showAddressFragment(AddressType.WORK)
                val viewModel = fragment.viewModel
                viewModel.trackEvent(
                    AnalyticsEvent.TEMP_SCREEN_ACCT_DETAILS_FIELD,
                    MapBuilder.mapOf(Pair(AnalyticsProperty.SCREEN, "poi_work"))
                )
            }
            9 -> {
                val view = arg as View
                val dummyIndex = AccountDetailsFragment.DUMMY_INDEX
                val activity = fragment.activity as AccountDetailsActivity
                activity.showAddressFragment(AddressType.OTHER)
                val viewModel = fragment.viewModel
                viewModel.trackEvent(
                    AnalyticsEvent.TEMP_SCREEN_ACCT_DETAILS_FIELD,
                    MapBuilder.mapOf(Pair(AnalyticsProperty.SCREEN, "poi_other"))
                )
            }
            else -> {
                val view = arg as View
                val dummyIndex = AccountDetailsFragment.DUMMY_INDEX
                fragment.openEditScreen(ProfileField.GENDER)
                val viewModel = fragment.viewModel
                viewModel.trackEvent(
                    AnalyticsEvent.TEMP_SCREEN_ACCT_DETAILS_FIELD,
                    MapBuilder.mapOf(Pair(AnalyticsProperty.SCREEN, "gender"))
                )
            }
        }
    }
}
