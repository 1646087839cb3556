package app.jobs.profile

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import app.profile.ProfileFragment
import app.testing.Backend
import app.testing.Screen
import app.testing.appGraph
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.testing.tap
import app.userstate.AnalyticsSender
import com.app.tgtg.R
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The signed-in user, as the backend stand-in holds it. */
internal val Backend.user get() = server.state.users.values.single()

/** Robolectric's network has no capabilities by default; the Profile tab loads only on one that reaches the internet. */
internal fun online() {
    val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/**
 * Signs [email] up, starts the app from its launcher icon (consent answered) into the main screen and taps
 * the Profile tab; returns the main screen once the tab shows the user's profile.
 */
internal fun Backend.openProfileTab(email: String, beforeStart: () -> Unit = {}): MainActivity {
    signIn(email)
    beforeStart()
    online()
    runBlocking { appGraph().get(AnalyticsSender::class.java).saveConsent(false) }
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
    val main = Robolectric.buildActivity(MainActivity::class.java, awaitNextActivity(splash)).setup().get()
    main.binding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
    val fragment = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
    awaitUntil { fragment.viewModel.profile.value != null && !fragment.viewModel.isLoading.value }
    return main
}

/**
 * Taps what shows [label] on [from] and builds the screen that starts; a screen that only hands on to
 * another (and closes) is followed to that one.
 */
internal fun tapAndOpen(from: Activity, label: String): Activity {
    Screen(from).click(label)
    return openNext(from)
}

/** Builds the screen that [from] started, following screens that only hand on to another. */
@Suppress("UNCHECKED_CAST")
internal fun openNext(from: Activity): Activity {
    val intent = awaitNextActivity(from)
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    val next = Robolectric.buildActivity(type, intent).setup().get()
    return if (next.isFinishing) openNext(next) else next
}

/** The manage-account menu, reached from the Profile tab's "Manage account" row. */
internal fun Backend.openManageAccount(email: String): ManageAccountActivity {
    val main = openProfileTab(email)
    return tapAndOpen(main, main.getString(R.string.profile_menu_manage_account)) as ManageAccountActivity
}

/** Account details, as the Profile tab's row opens it. */
internal fun Backend.openAccountDetails(email: String): AccountDetailsActivity {
    val main = openProfileTab(email)
    return tapAndOpen(main, main.getString(R.string.manage_account_account_details)) as AccountDetailsActivity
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
    tap(app.latestPopupWindow.contentView.findViewById<Button>(R.id.btn_primary))
}
