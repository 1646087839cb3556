package app.jobs.rewards

import app.testing.Screen
import android.content.Intent
import app.jobs.orders.createOrder
import app.jobs.orders.openOrderFromMain
import app.jobs.orders.swipe
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.testing.nextActivityOrNull
import app.util.NavigationTab
import backend.BackendState
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.orderview.OrderSwiper
import com.app.tgtg.activities.survey.bringmagic.LanleRenActivity
import com.app.tgtg.activities.survey.rewards.RewardsSurveyActivity
import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The surveys a collect on the order screen leads to: about the reward the user redeemed or let expire (RewardsSurveyActivity),
 * else once the bring-back-magic one (LanleRenActivity). The answers are sent as tracked events, then the survey leads on.
 */
@RunWith(RobolectricTestRunner::class)
class SurveysTest {
    @get:Rule val backend = Backend()

    /** Collects a new bag of the bakery on its order screen (opened from the main screen's banner); returns what the screen opens. */
    private fun collect(): Intent {
        createOrder("1001")
        val order = openOrderFromMain(Intent())
        swipe(Screen(order).views<OrderSwiper>().first(), to = 1f)
        return awaitNextActivity(order)
    }

    /**
     * Starts the app for a user who earned the bakery's "Free coffee" with three bags bought there [daysAgo] days ago ([redeemed] at
     * the store or not; it runs out after 30 days), then collects a fourth; returns the reward survey that opens.
     */
    private fun surveyAfterReward(daysAgo: Long, redeemed: Boolean): RewardsSurveyActivity {
        backend.launch("survey@example.com") {
            val state = backend.server.state
            val user = state.users.values.single()
            val bought = ZonedDateTime.now(ZoneOffset.UTC).minusDays(daysAgo)
            repeat(3) { state.orders["c$it"] = BackendState.Order("c$it", user.id, "1001", 1, "REDEEMED", bought) }
            if (redeemed) user.redeemedRewards["r1"] = bought.toString()
        }
        val next = collect()
        assertEquals(RewardsSurveyActivity::class.java.name, next.component!!.className)
        assertEquals(redeemed, next.getBooleanExtra("IS_REDEEMED", !redeemed))
        return Robolectric.buildActivity(RewardsSurveyActivity::class.java, next).setup().get()
    }

    @Test
    fun aRedeemedRewardsRatingIsTrackedOnceAndDiscoverOpens() {
        val activity = surveyAfterReward(daysAgo = 1, redeemed = true)
        val screen = Screen(activity)
        screen.awaitText("Corner Bakery")
        screen.click("☆", last = true)
        screen.type("", "Great coffee")
        screen.click("Submit")
        assertEquals(MainActivity::class.java.name, awaitNextActivity(activity).component!!.className)
        awaitUntil { backend.call("test/events").contains("\"Action_Answer_Rewards_Redeemed_Survey\",\"Answer\":5,\"Free_Text_Answer\":\"Great coffee\"") }
        // Answered, the reward is no longer asked about.
        awaitUntil { "r1" in backend.server.state.users.values.single().surveyedRewards }
    }

    @Test
    fun anExpiredRewardsReasonsAreTrackedOnceOneIsTicked() {
        val activity = surveyAfterReward(daysAgo = 40, redeemed = false)
        val screen = Screen(activity)
        assertFalse(screen.enabled("Submit"))
        screen.awaitText("I didn't know about it")
        screen.toggle(3)
        screen.click("Submit")
        assertEquals(MainActivity::class.java.name, awaitNextActivity(activity).component!!.className)
        awaitUntil { backend.call("test/events").contains("\"Action_Answer_Rewards_Not_Redeemed_Survey\",\"Answers\":[\"Didn't  know\"]") }
    }

    /** A reward redeemed in the session (after the collect that earned it) is asked about at the next collect, whose order shows no reward. */
    @Test
    fun aRewardRedeemedInTheSessionIsAskedAboutAtTheNextCollect() {
        backend.launch("survey@example.com") {
            val state = backend.server.state
            val user = state.users.values.single()
            repeat(2) { state.orders["c$it"] = BackendState.Order("c$it", user.id, "1001", 1, "REDEEMED", ZonedDateTime.now(ZoneOffset.UTC)) }
        }
        createOrder("1001")
        val order = openOrderFromMain(Intent())
        swipe(Screen(order).views<OrderSwiper>().first(), to = 1f)
        assertEquals(LanleRenActivity::class.java.name, awaitNextActivity(order).component!!.className)
        Screen(order).click("Free coffee")
        val rewards = Robolectric.buildActivity(SpecialRewardsActivity::class.java, awaitNextActivity(order)).setup().get()
        val screen = Screen(rewards)
        awaitUntil { screen.texts(); screen.views<OrderSwiper>().isNotEmpty() }
        swipe(screen.views<OrderSwiper>().single(), to = 1f)
        awaitUntil { screen.texts(); rewards.viewModel.redeemedFlow.value?.status == "REDEEMED" }
        createOrder("1001")
        val later = openOrderFromMain(Intent())
        swipe(Screen(later).views<OrderSwiper>().first(), to = 1f)
        val next = awaitNextActivity(later)
        assertEquals(RewardsSurveyActivity::class.java.name, next.component!!.className)
        assertEquals(true, next.getBooleanExtra("IS_REDEEMED", false))
        Screen(Robolectric.buildActivity(RewardsSurveyActivity::class.java, next).setup().get()).awaitText("Corner Bakery")
        // The later order earned no reward: its screen shows none.
        Screen(later).settle(1_000)
        assertFalse(Screen(later).texts().any { "Reward claimed" in it || "Free coffee" in it })
    }

    /** The first collect opens the bring-back-magic survey; its answers are tracked and it leads to Discover. A later collect opens none. */
    @Test
    fun theBringBackMagicSurveyOpensOnceAfterACollect() {
        backend.launch("survey@example.com")
        val next = collect()
        assertEquals(LanleRenActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(LanleRenActivity::class.java, next).setup().get()
        val screen = Screen(activity)
        screen.awaitText(activity.getString(R.string.bbm_survey_option_6))
        screen.toggle(1)
        screen.toggle(2)
        screen.type("", "More bakeries")
        screen.touch("Submit")
        awaitUntil { backend.call("test/events").contains("\"Action_Answer_Bbm_Survey\",\"Answers\":[1,2],\"Free_Text_Answer\":\"More bakeries\"") }
        screen.awaitText(activity.getString(R.string.bbm_survey_thanks_body))
        screen.click(activity.getString(R.string.bbm_survey_thanks_browse))
        val main = awaitNextActivity(activity)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(NavigationTab.DISCOVER, main.getSerializableExtra("DESTINATION"))
        createOrder("1001")
        val order = openOrderFromMain(Intent())
        swipe(Screen(order).views<OrderSwiper>().first(), to = 1f)
        Screen(order).awaitText("Status: REDEEMED")
        assertNull(nextActivityOrNull(order, 2_000))
    }
}
