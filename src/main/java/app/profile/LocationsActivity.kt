package app.profile

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity

/** The user's locations, opened with a fade from the profile menu: the account details, which list the saved addresses. */
class LocationsActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handOnTo(AccountDetailsActivity::class.java)
    }
}
