package app.jobs.profile

import android.app.Application
import android.content.Intent
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The signed-in user, as the backend stand-in holds it. */
internal val Backend.user get() = server.state.users.values.single()

/** The manage-account menu, as the profile tab opens it. */
internal fun openManageAccount(): ManageAccountActivity =
    Robolectric.buildActivity(ManageAccountActivity::class.java, Intent().putExtra("isOpenedFromProfileTorlaNia", false)).setup().get()

/** Account details, as the manage-account menu's row opens it. */
internal fun openAccountDetails(): AccountDetailsActivity {
    val menu = openManageAccount()
    Screen(menu).click(menu.getString(R.string.manage_account_account_details))
    return Robolectric.buildActivity(AccountDetailsActivity::class.java, awaitNextActivity(menu)).setup().get()
}

/** The address form that account details shows once an address row is tapped. */
internal fun awaitAddressForm(activity: AccountDetailsActivity): XmlCheckoutAddressFragment {
    var form: XmlCheckoutAddressFragment? = null
    awaitUntil { activity.supportFragmentManager.fragments.filterIsInstance<XmlCheckoutAddressFragment>().firstOrNull()?.also { form = it }?.view != null }
    return form!!
}

/** Taps the primary button of the confirmation popup once it shows. */
internal fun confirmPopup() {
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    awaitUntil { app.latestPopupWindow?.isShowing == true }
    app.latestPopupWindow.contentView.findViewById<Button>(R.id.btn_primary).performClick()
}
