package app.jobs.rewards

import app.testing.Screen
import app.jobs.profile.openProfileTab
import app.jobs.profile.tapAndOpen
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.awaitUntil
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

    private fun open(badge: String): BadgesActivity {
        val main = backend.openProfileTab("badges@example.com")
        val activity = tapAndOpen(main, main.getString(R.string.h11_profile_badges_title)) as BadgesActivity
        awaitUntil { activity.viewModel.userBadgeState.value?.badgeCollections?.single()?.badges?.size == 2 }
        Screen(activity).click(badge)
        return activity
    }

    @Test
    fun aBadgesCallToActionOpensDiscover() {
        val activity = open("First saver")
        Screen(activity).click("Find a bag")
        val next = awaitNextActivity(activity)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(NavigationTab.DISCOVER, next.getSerializableExtra("DESTINATION"))
    }

    @Test
    fun aBadgesDetailsOpenTheirCallToActionTheOrderList() {
        val activity = open("Regular saver")
        Screen(activity).click("See your orders")
        assertEquals(OrderListActivity::class.java.name, awaitNextActivity(activity).component!!.className)
    }
}
