package app.profile

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity

/** Account settings (e-mail change included), started for a result: the account details screen. */
class AccountSettingsActivity : ComponentActivity() {
    companion object {
        const val EXTRA_IS_APPLE_USER = "extra_is_apple_user"
        const val REQUEST_CODE_ACCOUNT_SETTINGS = 4103
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handOnTo(AccountDetailsActivity::class.java)
    }
}
