package profile

import app.model.AddressType
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity

/**
 * Observes the account details state for its activity: kind 0 takes the toolbar title, any other
 * kind takes a request to open the address screen for an address type.
 */
class AccountDetailsObserver<T>(
    private val activity: AccountDetailsActivity,
    private val kind: Int,
) : (T) -> Unit {
    override fun invoke(value: T) {
        when (kind) {
            0 -> activity.title = value as String?
            else -> (value as AddressType?)?.let { activity.showAddressFragment(it) }
        }
    }
}
