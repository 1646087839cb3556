package app.jobs.rewards

import app.testing.Screen
import android.content.Intent
import app.jobs.orders.buy
import app.jobs.orders.openOrderFromMain
import app.jobs.orders.swipe
import app.jobs.profile.openProfileTab
import app.jobs.profile.tapAndOpen
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.testing.awaitNextActivity
import org.junit.Assert.assertEquals
import app.testing.Backend
import app.testing.awaitUntil
import backend.BackendState
import com.app.tgtg.R
import com.app.tgtg.activities.orderview.OrderSwiper
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.activities.survey.bringmagic.LanleRenActivity
import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Special rewards (SpecialRewardsActivity): a reward earned at a store is celebrated after paying, reached from the order that earned it and redeemed by swiping its slider. */
@RunWith(RobolectricTestRunner::class)
class SpecialRewardsTest {
    @get:Rule val backend = Backend()

    /** Signs up a user who collected two bags at the bakery; a third bought there earns its "Free coffee". */
    private fun regular(): BackendState.User {
        backend.signIn("regular@example.com")
        val state = backend.server.state
        val user = state.users.values.single()
        repeat(2) { state.orders["collected$it"] = BackendState.Order("collected$it", user.id, "1001", 1, "REDEEMED", ZonedDateTime.now(ZoneOffset.UTC)) }
        return user
    }

    /**
     * Paying for the third bag celebrates the reward it earns; collecting it shows the reward on the order screen;
     * tapping it opens the reward's sheet, whose slider redeems it once swiped past 95%.
     */
    @Test
    fun theRewardACollectedOrderEarnedIsRedeemedBySwipingItsSlider() {
        val user = regular()
        Screen(Robolectric.buildActivity(PostPurchaseActivity::class.java, buy(backend, null)).setup().get()).awaitText("Free coffee")
        val order = openOrderFromMain(Intent())
        swipe(Screen(order).views<OrderSwiper>().first(), to = 1f)
        // The first collect also opens the bring-back-magic survey (SurveysTest).
        assertEquals(LanleRenActivity::class.java.name, awaitNextActivity(order).component!!.className)
        Screen(order).click("Free coffee")
        val next = awaitNextActivity(order)
        assertEquals(SpecialRewardsActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(SpecialRewardsActivity::class.java, next).setup().get()
        val screen = Screen(activity)
        awaitUntil { screen.texts(); screen.views<OrderSwiper>().isNotEmpty() }
        assertEquals(true, screen.texts().containsAll(listOf("Ready to use", "Slide to use your reward")))
        swipe(screen.views<OrderSwiper>().single(), to = 1f)
        awaitUntil { screen.texts(); "r1" in user.redeemedRewards }
        awaitUntil { activity.viewModel.redeemedFlow.value?.status == "REDEEMED" }
        // The sheet (its texts start at its scrim's "Close sheet", after the list's) now heads the reward as used.
        screen.await { screen.texts().dropWhile { it != "Close sheet" }.let { "Used" in it && "Reward claimed" in it && "Ready to use" !in it } }
        // Closed by its cross, the sheet leaves the list, which no longer offers the used reward as ready to use.
        screen.touchNode("the sheet's close button") { nodes ->
            nodes.lastOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsProperties.Text) == null && it.config.getOrNull(SemanticsProperties.ContentDescription) == null }
        }
        screen.await { "Ready to use" !in screen.texts() }
    }

    /** With a used reward, the Profile tab's Rewards list offers the used and expired ones; tapping that opens their list. */
    @Test
    fun theUsedAndExpiredEntryOpensTheirList() {
        val main = backend.openProfileTab("regular@example.com") {
            val state = backend.server.state
            val user = state.users.values.single()
            repeat(3) { state.orders["collected$it"] = BackendState.Order("collected$it", user.id, "1001", 1, "REDEEMED", ZonedDateTime.now(ZoneOffset.UTC)) }
            user.redeemedRewards["r1"] = ZonedDateTime.now(ZoneOffset.UTC).toString()
        }
        val activity = tapAndOpen(main, main.getString(R.string.profile_menu_rewards))
        Screen(activity).click(activity.getString(R.string.rewards_show_expired_vouchers))
        // The used reward, which the list of open ones leaves out, is listed there.
        Screen(activity).awaitText("Free coffee")
    }

    /** The Rewards list's own Back leaves the screen, as the system back does. */
    @Test
    fun theListsBackLeavesTheScreen() {
        val main = backend.openProfileTab("regular@example.com")
        val activity = tapAndOpen(main, main.getString(R.string.profile_menu_rewards))
        Screen(activity).click(activity.getString(R.string.rewards_back))
        awaitUntil { activity.isFinishing }
    }
}
