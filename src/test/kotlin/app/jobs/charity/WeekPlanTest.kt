package app.jobs.charity

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.testing.Backend
import app.testing.Screen
import app.testing.findViews
import com.app.tgtg.model.remote.user.response.charity.CharityDaySchedule
import app.ui.SuccessState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The week plan on the Plan tab: the week's days as the backend plans them from the collection days. */
@RunWith(RobolectricTestRunner::class)
class WeekPlanTest {
    @get:Rule val backend = Backend()

    @Test
    fun thePlanTabShowsTheWeeksCollectionDays() {
        backend.signInCharityPartner()
        val activity = startCharityApp()
        val screen = Screen(activity)
        screen.awaitText("City Food Bank")
        clickTag(screen, "PlanTab")
        val plan = activity.charityPlanViewModel
        screen.awaitText("Week " + plan.weekNumberFlow.value)
        screen.await { plan.scheduleFlow.value is SuccessState }
        val days = (plan.scheduleFlow.value as SuccessState).days
        assertEquals(7, days.size)
        // Wednesdays, Saturdays and Sundays aren't the seed charity's collection days.
        assertEquals(3, days.count { it is CharityDaySchedule.Unavailable })
    }

    /** The tab bar's labels are all alike; its items are told apart by their test tags. */
    private fun clickTag(screen: Screen, tag: String) {
        screen.roots().flatMap { root -> findViews(root) { it is RootForTest } }.flatMap { (it as RootForTest).semanticsOwner.getAllSemanticsNodes(true) }
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.OnClick].action!!.invoke()
        screen.frames()
    }
}
