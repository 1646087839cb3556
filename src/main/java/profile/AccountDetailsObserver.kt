package profile

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.model.AddressType
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity

/**
 * Observes the account details state for its activity: kind 0 takes the toolbar title, kind 2 a
 * request to delete the account (consumed from [event], then the privacy screen opens in delete
 * mode, its result coming back to the activity's launcher), any other kind a request to open the
 * address screen for an address type.
 */
class AccountDetailsObserver<T>(
    private val activity: AccountDetailsActivity,
    private val kind: Int,
    private val event: MutableLiveData<Boolean>? = null,
) : (T) -> Unit {
    override fun invoke(value: T) {
        when (kind) {
            0 -> activity.title = value as String?
            2 -> if (value == true) {
                event?.value = false
                activity.launcher.launch(Intent(activity, PrivacyActionActivity::class.java).putExtra(PrivacyActionActivity.EXTRA_DELETE, true))
            }
            else -> (value as AddressType?)?.let { activity.showAddressFragment(it) }
        }
    }
}
