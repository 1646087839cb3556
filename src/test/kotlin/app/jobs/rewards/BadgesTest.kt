/*
 * Tests the badges screen. open reaches it through the Profile tab's Badges row, waits until the
 * view model holds one badge collection of two badges, then optionally taps a badge by its visible
 * text. Orders planted before launch decide which badge is earned and when. One test touches a
 * Compose node by its position, found through the RootForTest view and its semantics tree; another
 * starts at Discover with launch. The call-to-action tests only inspect the started intent: its
 * target and, for Discover, the "DESTINATION" extra.
 */
package app.jobs.rewards

import app.testing.Screen
import app.jobs.profile.openProfileTab
import app.jobs.profile.tapAndOpen
import app.jobs.profile.user
import backend.BackendState
import java.time.ZoneOffset
import java.time.ZonedDateTime
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.testing.findViews
import app.testing.tapAt
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The badges screen, opened from the Profile tab's Badges row: the overview loads and a tapped badge's details offer its call to action. */
@RunWith(RobolectricTestRunner::class)
class BadgesTest {
    @get:Rule val backend = Backend()

    /**
     * A null badge leaves the overview open without tapping into any badge's details.
     */
    private fun open(badge: String?, beforeStart: () -> Unit = {}): BadgesActivity {
        val main = backend.openProfileTab("badges@example.com", beforeStart)
        val activity = tapAndOpen(main, main.getString(R.string.h11_profile_badges_title)) as BadgesActivity
        // The safe calls yield null until the badge state loads, so the wait holds until exactly
        // two badges are present.
        awaitUntil { activity.viewModel.userBadgeState.value?.badgeCollections?.single()?.badges?.size == 2 }
        badge?.let { Screen(activity).click(it) }
        return activity
    }

    @Test
    fun theLatestEarnedBadgeShowsTheDayItWasEarned() {
        val activity = open(null) {
            // A fixed UTC collection time makes the earned-day text predictable, matching the
            // formatted date below.
            val collected = ZonedDateTime.of(2026, 3, 2, 18, 30, 0, 0, ZoneOffset.UTC)
            backend.server.state.orders["done"] = BackendState.Order("done", backend.user.id, "1001", 1, "REDEEMED", collected)
        }
        val achieved = activity.getString(R.string.ui_badges_achieved_at, "Mar 2, 2026")
        Screen(activity).awaitText(achieved)
        // A touch on that day, beside the badge's image, opens the badge's details too.
        val root = findViews(activity.window.decorView) { it is RootForTest }.single()
        // Unmerged semantics nodes are searched, so the day's text is its own node; first() throws
        // if no node shows that text.
        val day = (root as RootForTest).semanticsOwner.getAllSemanticsNodes(false).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == achieved } == true }
        // Tapping the centre of that node's bounds hits the day text itself rather than the badge
        // image.
        tapAt(root, day.boundsInRoot.center.x, day.boundsInRoot.center.y)
        // The details sheet is open once its call-to-action text appears.
        Screen(activity).awaitText("Find a bag")
    }

    /** After the order that earned a badge, Discover's banner tells of it and opens the badges. */
    @Test
    fun discoversBannerTellsOfANewBadgeAndOpensTheBadges() {
        // The trailing block is launch's plant step; an order collected just now is what makes the
        // badge new for Discover's banner.
        val main = backend.launch("banner@example.com") { backend.server.state.orders["done"] = BackendState.Order("done", backend.user.id, "1001", 1, "REDEEMED", ZonedDateTime.now(ZoneOffset.UTC)) }
        // Quantity 1 picks the plural form for a single earned badge.
        Screen(main).click(main.resources.getQuantityString(R.plurals.discover_badges_earned, 1))
        assertEquals(BadgesActivity::class.java.name, awaitNextActivity(main).component!!.className)
    }

    @Test
    fun aBadgesCallToActionOpensDiscover() {
        val activity = open("First saver")
        Screen(activity).click("Find a bag")
        val next = awaitNextActivity(activity)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Discover is requested through the "DESTINATION" extra, read back as the NavigationTab it
        // was stored as.
        assertEquals(NavigationTab.DISCOVER, next.getSerializableExtra("DESTINATION"))
    }

    @Test
    fun aBadgesDetailsOpenTheirCallToActionTheOrderList() {
        val activity = open("Regular saver")
        Screen(activity).click("See your orders")
        assertEquals(OrderListActivity::class.java.name, awaitNextActivity(activity).component!!.className)
    }
}
