package app.jobs.items

import android.content.Intent
import android.app.Activity
import app.di.Navigator
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import app.items.ui.ManufacturerFragment
import app.testing.Backend
import app.testing.awaitUntil
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.main.fragments.manufacturers.about.ManufacturerAboutActivity
import com.app.tgtg.model.remote.item.response.ItemMnuV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Parcels from manufacturers: the feed, a parcel's page and the story behind them. */
@RunWith(RobolectricTestRunner::class)
class ParcelsTest {
    @get:Rule val backend = Backend()

    private fun feed(): ManufacturerFragment {
        backend.signIn("parcel@example.com")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.navigate(host, NavigationTab.FAVORITES)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The parcel feed in the main screen's tab container, where MainActivity shows NavigationTab.MANUFACTURER.
        val feed = ManufacturerFragment()
        main.supportFragmentManager.beginTransaction().replace(R.id.main_fragment_container, feed, NavigationTab.MANUFACTURER.name).commitNow()
        awaitUntil { feed.lastResponse != null || (feed.adapter?.itemCount ?: 0) > 0 }
        return feed
    }

    /** Taps the feed's only parcel and opens the page it starts, once its parcel has loaded. */
    private fun openParcel(feed: ManufacturerFragment): ManufacturerItemDetailsActivity {
        val parcels = feed.adapter!!.items!!.mapNotNull { (it.element as? ItemMnuV2)?.item }
        assertEquals(listOf("2001"), parcels.map { it.itemId.value })
        feed.dispatch(parcels.single())
        val page = Robolectric.buildActivity(ManufacturerItemDetailsActivity::class.java, shadowOf(feed.requireActivity()).nextStartedActivity).setup().get()
        awaitUntil { page.viewModel.item.value != null }
        return page
    }

    @Test
    fun theFeedListsTheParcelsAndATapOpensTheParcelsPage() {
        val page = openParcel(feed())
        assertEquals("Bread parcel", page.viewModel.item.value!!.information.name)
    }

    @Test
    fun shareSendsTheParcelsLink() {
        val page = openParcel(feed())
        page.binding.ibShareMnu.performClick()
        val share = shadowOf(page).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("2001"))
    }

    @Test
    fun theStoryCardOpensTheAboutPagesWithTheirQuiz() {
        val feed = feed()
        feed.onStoryCardClicked()
        val about = Robolectric.buildActivity(ManufacturerAboutActivity::class.java, shadowOf(feed.requireActivity()).nextStartedActivity).setup().get()
        val views = about.binding!!
        views.nextButton.performClick()
        views.nextButton.performClick()
        awaitUntil { views.aboutViewPager.currentItem == 2 }
        views.closeButton.performClick()
        assertTrue(about.isFinishing)
    }
}
