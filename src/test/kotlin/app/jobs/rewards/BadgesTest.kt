package app.jobs.rewards

import app.testing.Screen
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.util.NavigationTab
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The badges screen (BadgesActivity), opened as a badge deep link opens it: the overview loads and the badge's details offer its call to action. */
@RunWith(RobolectricTestRunner::class)
class BadgesTest {
    @get:Rule val backend = Backend()

    private fun open(badgeId: String?): BadgesActivity {
        backend.signIn("badges@example.com")
        val intent = Intent(ApplicationProvider.getApplicationContext(), BadgesActivity::class.java)
            .putExtra("badgeId", badgeId).putExtra("openedFrom", "PROFILE")
        return Robolectric.buildActivity(BadgesActivity::class.java, intent).setup().get()
    }

    @Test
    fun aBadgesCallToActionOpensDiscover() {
        val activity = open("1")
        awaitUntil { activity.viewModel.userBadgeState.value?.badgeCollections?.single()?.badges?.size == 2 }
        Screen(activity).click("Find a bag")
        val next = awaitNextActivity(activity)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(NavigationTab.DISCOVER, next.getSerializableExtra("DESTINATION"))
    }

    @Test
    fun aDeepLinkedBadgeOpensItsDetailsAndItsCallToActionTheOrderList() {
        val activity = open("2")
        Screen(activity).click("See your orders")
        assertEquals(OrderListActivity::class.java.name, awaitNextActivity(activity).component!!.className)
    }
}
