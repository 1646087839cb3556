package app.jobs.items

import android.content.Intent
import app.items.ui.ManufacturerFragment
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitUntil
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.main.fragments.manufacturers.about.ManufacturerAboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Parcels from manufacturers: Discover's delivery row, the parcel feed, a parcel's page and the story behind them. */
@RunWith(RobolectricTestRunner::class)
class ParcelsTest {
    @get:Rule val backend = Backend()

    /** Discover's row for parcels, tapped: the main screen on the parcel feed, once its rows are in. */
    private fun openFeed(): MainActivity {
        val discover = backend.openMain("parcel@example.com", NavigationTab.DISCOVER)
        scrollDiscoverTo(discover, "See all parcels")
        Screen(discover).click("See all parcels")
        val main = started<MainActivity>(discover)
        val feed = main.supportFragmentManager.findFragmentByTag(NavigationTab.MANUFACTURER.name) as ManufacturerFragment
        awaitUntil { (feed.adapter?.itemCount ?: 0) > 0 }
        return main
    }

    /** Taps the feed's parcel card; its page, once the parcel has loaded. */
    private fun openParcel(): ManufacturerItemDetailsActivity {
        val main = openFeed()
        Screen(main).click("Corner Bakery - Bread parcel")
        val page = started<ManufacturerItemDetailsActivity>(main)
        awaitUntil { page.viewModel.item.value != null }
        return page
    }

    @Test
    fun theDeliveryRowLeadsToTheFeedAndATappedParcelShowsItsPage() {
        val page = openParcel()
        Screen(page).await { Screen(page).texts().containsAll(listOf("Bread parcel", "Long-life bread and crackers, sent by post.")) }
    }

    @Test
    fun shareSendsTheParcelsLink() {
        val page = openParcel()
        assertTrue(page.binding.ibShareMnu.isShown)
        page.binding.ibShareMnu.performClick()
        val share = shadowOf(page).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("2001"))
    }

    @Test
    fun theStoryCardOpensTheAboutPagesWithTheirQuiz() {
        val main = openFeed()
        Screen(main).click(main.getString(R.string.manufacturer_story_card_title))
        val about = started<ManufacturerAboutActivity>(main)
        val screen = Screen(about)
        screen.click(about.getString(R.string.manufacturer_about_next))
        screen.click(about.getString(R.string.manufacturer_about_next))
        awaitUntil { about.binding!!.aboutViewPager.currentItem == 2 }
        screen.click(about.getString(R.string.manufacturer_about_close))
        assertTrue(about.isFinishing)
    }
}
