/*
 * Drives the Profile tab through the shared helpers: each test signs a user up, reaches the tab
 * with openProfileTab, then reads the ProfileFragment's view model or taps rows by their string
 * resource and checks which screen comes next. Data the tab must show is planted in
 * openProfileTab's beforeStart block, which runs after sign-in but before the app launches, so the
 * tab's first load already sees it. tapAndOpen builds the started screen and follows screens that
 * close at once, while awaitNextActivity only reads the started intent without building anything.
 */
package app.jobs.profile

import app.profile.ProfileFragment
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitNextActivity
import app.util.NavigationTab
import backend.BackendState
import com.app.tgtg.R
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.helpdesk.HelpCenterActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Profile tab, opened from MainActivity's bottom navigation: its details, top bar and menu rows. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    /**
     * A JUnit rule field is created again for each test, so every test signs up against its own
     * backend state.
     */
    @get:Rule val backend = Backend()

    @Test
    fun theProfileTabShowsTheUsersNameAndProfileDetails() {
        val main = backend.openProfileTab("paula@example.com")
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        // The expected name is the sign-up email's part before the @.
        assertEquals("paula", fragment.viewModel.nameFlow.value)
        assertNotNull(fragment.viewModel.profile.value!!.moneySaved)
        // A user with no orders has saved nothing, so the impact line is formatted with 0;
        // awaitText waits until that text shows.
        Screen(main).awaitText(main.getString(R.string.profile_impact_co2, 0))
    }

    @Test
    fun theTopBarOpensNotificationsAndMembershipTheExploreTab() {
        val main = backend.openProfileTab("paula@example.com")
        Screen(main).click(main.getString(R.string.profile_top_notifications))
        // Only the intent's target is checked; the notifications screen itself is never built.
        assertEquals(NotificationSettingsActivity::class.java.name, awaitNextActivity(main).component!!.className)
        Screen(main).click(main.getString(R.string.profile_menu_membership))
        // The membership row starts no activity: it switches the main screen's own tab, so
        // currentTab is checked in place of a started intent.
        assertEquals(NavigationTab.DISCOVER, main.currentTab)
    }

    @Test
    fun theOrdersRowOpensTheOrderList() {
        val main = backend.openProfileTab("olga@example.com") {
            val state = backend.server.state
            // The order uses the first item the backend holds and is already REDEEMED, so it
            // counts as a finished order once the tab loads.
            state.orders["done-1"] = BackendState.Order("done-1", backend.user.id, state.items.keys.first(), 1, "REDEEMED", ZonedDateTime.now())
        }
        assertEquals(OrderListActivity::class.java, tapAndOpen(main, main.getString(R.string.profile_menu_orders)).javaClass)
    }

    @Test
    fun eachMenuRowOpensTheAppsScreenForIt() {
        val main = backend.openProfileTab("paula@example.com")
        // Keys are distinct labels, but three of them lead to AccountDetailsActivity, so a label
        // may share its target with another.
        val screens = mapOf(
            R.string.manage_account_account_details to AccountDetailsActivity::class.java,
            R.string.profile_menu_wallet to VoucherActivity::class.java,
            R.string.profile_menu_rewards to SpecialRewardsActivity::class.java,
            R.string.profile_menu_payment_details to PaymentOptionsActivity::class.java,
            R.string.profile_menu_email_change to AccountDetailsActivity::class.java,
            R.string.profile_menu_shops to AccountDetailsActivity::class.java,
            R.string.profile_menu_help to HelpCenterActivity::class.java,
            R.string.h11_profile_badges_title to BadgesActivity::class.java,
        )
        // Every row is tapped on the same main screen; the label text is the assertion message, so
        // a failure names the row.
        for ((label, screen) in screens) {
            assertEquals(main.getString(label), screen, tapAndOpen(main, main.getString(label)).javaClass)
        }
    }

    @Test
    fun withTheR4ExperimentTheTopBarSearchesTheUsersOrdersAndOpensOne() {
        // Filled inside the beforeStart block, which runs during openProfileTab, so it holds the
        // order id before the search runs.
        var bakery = ""
        val main = backend.openProfileTab("sam@example.com") {
            // The experiment is set on the user before launch, so the top bar is built with the
            // search entry.
            backend.user.experiments[app.profile.R_4_ALTERATIONS_BUTTON] = "treatment"
            // Only the first order's id is kept; the second exists so the search has a result to
            // leave out.
            bakery = app.jobs.orders.createOrder("1001")
            app.jobs.orders.createOrder("1003")
        }
        val search = tapAndOpen(main, main.getString(R.string.profile_top_search))
        Screen(search).type(search.getString(R.string.order_search_hint), "bakery")
        Screen(search).awaitText("Corner Bakery · Bakery bag")
        assertFalse(Screen(search).texts().any { "Green Grocer" in it })
        Screen(search).click("Corner Bakery · Bakery bag")
        // The opened screen receives the order as a parcelable under "ORDERID", whose value must
        // be the tapped order's id.
        assertEquals(bakery, awaitNextActivity(search).getParcelableExtra<com.app.tgtg.model.remote.OrderId>("ORDERID")!!.value)
    }
}
