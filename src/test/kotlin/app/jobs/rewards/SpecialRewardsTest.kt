package app.jobs.rewards

import app.testing.Screen
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.testing.awaitUntil
import backend.BackendState
import com.app.tgtg.activities.orderview.OrderSwiper
import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Special rewards (SpecialRewardsActivity): a reward earned at a store is redeemed by swiping its slider. */
@RunWith(RobolectricTestRunner::class)
class SpecialRewardsTest {
    @get:Rule val backend = Backend()

    /** Signs up a user who collected three bags at the bakery, which earns its "Free coffee". */
    private fun regular(): BackendState.User {
        backend.signIn("regular@example.com")
        val state = backend.server.state
        val user = state.users.values.single()
        repeat(3) { state.orders["collected$it"] = BackendState.Order("collected$it", user.id, "1001", 1, "REDEEMED", ZonedDateTime.now(ZoneOffset.UTC)) }
        return user
    }

    /** The list shows the earned reward; tapping it opens its sheet, whose slider redeems it once swiped past 95%. */
    @Test
    fun anEarnedRewardIsRedeemedBySwipingItsSlider() {
        val user = regular()
        val activity = Robolectric.buildActivity(SpecialRewardsActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), SpecialRewardsActivity::class.java)).setup().get()
        val screen = Screen(activity)
        screen.click("Free coffee")
        awaitUntil { screen.texts(); screen.views<OrderSwiper>().isNotEmpty() }
        val slider = screen.views<OrderSwiper>().single()
        slider.progress = 100
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        awaitUntil { screen.texts(); "r1" in user.redeemedRewards }
        awaitUntil { activity.viewModel.redeemedFlow.value?.status == "REDEEMED" }
    }
}
