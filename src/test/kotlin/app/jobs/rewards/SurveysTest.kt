package app.jobs.rewards

import app.testing.Screen
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.survey.bringmagic.LanleRenActivity
import com.app.tgtg.activities.survey.rewards.RewardsSurveyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The surveys (RewardsSurveyActivity after a special reward, LanleRenActivity): the answers are sent as tracked events, then the survey leads on. */
@RunWith(RobolectricTestRunner::class)
class SurveysTest {
    @get:Rule val backend = Backend()

    private fun open(redeemed: Boolean): RewardsSurveyActivity {
        backend.signIn("survey@example.com")
        val intent = Intent(ApplicationProvider.getApplicationContext(), RewardsSurveyActivity::class.java).putExtra("IS_REDEEMED", redeemed)
        return Robolectric.buildActivity(RewardsSurveyActivity::class.java, intent).setup().get()
    }

    @Test
    fun aRedeemedRewardsRatingIsTrackedAndDiscoverOpens() {
        val activity = open(redeemed = true)
        val screen = Screen(activity)
        screen.click("☆", last = true)
        screen.type("", "Great coffee")
        screen.click("Submit")
        assertEquals(MainActivity::class.java.name, awaitNextActivity(activity).component!!.className)
        awaitUntil { backend.call("test/events").contains("\"Action_Answer_Rewards_Redeemed_Survey\",\"Answer\":5,\"Free_Text_Answer\":\"Great coffee\"") }
    }

    @Test
    fun anUnusedRewardsReasonsAreTrackedOnceOneIsTicked() {
        val activity = open(redeemed = false)
        val screen = Screen(activity)
        assertFalse(screen.enabled("Submit"))
        screen.awaitText("I didn't know about it")
        screen.toggle(3)
        screen.click("Submit")
        assertEquals(MainActivity::class.java.name, awaitNextActivity(activity).component!!.className)
        awaitUntil { backend.call("test/events").contains("\"Action_Answer_Rewards_Not_Redeemed_Survey\",\"Answers\":[\"Didn't  know\"]") }
    }

    @Test
    fun theBringBackMagicSurveysAnswersAreTracked() {
        backend.signIn("survey@example.com")
        val activity = Robolectric.buildActivity(LanleRenActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), LanleRenActivity::class.java)).setup().get()
        val screen = Screen(activity)
        screen.toggle(1)
        screen.toggle(2)
        screen.type("", "More bakeries")
        screen.click("Rating submit")
        awaitUntil { backend.call("test/events").contains("\"Action_Answer_Bbm_Survey\",\"Answers\":[1,2],\"Free_Text_Answer\":\"More bakeries\"") }
        screen.awaitText(activity.getString(R.string.bbm_survey_thanks_body))
        screen.click(activity.getString(R.string.bbm_survey_thanks_browse))
        val next = awaitNextActivity(activity)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(NavigationTab.DISCOVER, next.getSerializableExtra("DESTINATION"))
    }
}
