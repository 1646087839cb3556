package app.jobs.items

import android.content.Intent
import android.view.View
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitUntil
import app.testing.tap
import app.items.ui.ManufacturerFragment
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.main.fragments.manufacturers.about.ManufacturerAboutActivity
import com.app.tgtg.model.remote.item.response.ModularFeedAction
import com.app.tgtg.model.remote.manufacturer.request.ActionType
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

    private fun openFeed() = backend.openParcelFeed("parcel@example.com")

    private fun openParcel() = backend.openParcel("parcel@example.com")

    @Test
    fun theDeliveryRowLeadsToTheFeedAndATappedParcelShowsItsPage() {
        val page = openParcel()
        val delivery = page.getString(R.string.manufacturer_item_details_callback_delivery_date_format, "in 2 to 4 working days")
        Screen(page).await { Screen(page).texts().containsAll(listOf("Bread parcel", "Long-life bread and crackers, sent by post.", delivery)) }
        // The parcel's name stands below the top bar, not under its title.
        val name = page.binding.cmManufacturerDetailsContent.itemTitle
        Screen(page).await { IntArray(2).also(name::getLocationInWindow)[1] >= (page.binding.toolbarTitle.parent as View).bottom }
        // The backend gives no count of parcels sold today, so the page names none (it read "0+ sold today").
        assertTrue(Screen(page).texts().none { it.endsWith("sold today") })
    }

    @Test
    fun shareSendsTheParcelsLink() {
        val page = openParcel()
        assertEquals("Share", page.binding.ibShareMnu.contentDescription)
        tap(page.binding.ibShareMnu)
        val share = shadowOf(page).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("2001"))
    }

    @Test
    fun theStoryCardOpensTheAboutPagesWithTheirQuiz() {
        val main = openFeed()
        Screen(main).click(main.getString(R.string.manufacturer_story_card_title))
        val about = started<ManufacturerAboutActivity>(main)
        val screen = Screen(about)
        screen.awaitText("What is a parcel?")
        screen.click(about.getString(R.string.manufacturer_about_next))
        screen.click(about.getString(R.string.manufacturer_about_next))
        awaitUntil { about.binding!!.aboutViewPager.currentItem == 2 }
        screen.awaitText("Why would you buy a parcel?")
        screen.click("To save money")
        assertTrue(about.answers[2])
        screen.click(about.getString(R.string.manufacturer_about_close))
        assertTrue(about.isFinishing)
    }

    @Test
    fun aCategorySearchShowsOnlyTheMatchingParcels() {
        val main = openFeed()
        val feed = main.supportFragmentManager.findFragmentByTag(NavigationTab.MANUFACTURER.name) as ManufacturerFragment
        // What a tapped category card of a carousel sends (the stand-in's feed has no carousel to tap).
        feed.dispatch(ModularFeedAction(ActionType.QUERY, "Bread", "bread"))
        // The search's rows replace the feed: the story card goes, the bread parcel stays (the whole feed came back unsearched).
        Screen(main).await(10_000) { main.getString(R.string.manufacturer_story_card_title) !in Screen(main).texts() }
        Screen(main).awaitText("Bread parcel")
    }
}
