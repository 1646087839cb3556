package app.jobs.items

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.di.Navigator
import app.store.view.StorePreviewFragment
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitUntil
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.model.remote.StoreId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A store's preview sheet (from the map and Discover) and its full page. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    @get:Rule val backend = Backend()

    private fun host(): FragmentActivity {
        backend.signIn("store@example.com")
        return Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @Test
    fun thePreviewSheetShowsTheStoreAndItsBagsAndOpensTheStorePage() {
        val host = host()
        // As Discover's store bucket opens it.
        val sheet = StorePreviewFragment()
        sheet.arguments = bundleOf("storeId" to StoreId("101"), "openedFrom" to "Discover")
        sheet.show(host.supportFragmentManager, "StorePreviewFragment")
        host.supportFragmentManager.executePendingTransactions()
        awaitUntil { sheet.viewModel.storeInfo.value != null && sheet.adapter.items.isNotEmpty() }
        assertEquals("Corner Bakery", sheet.binding!!.guide.text.toString())
        assertEquals(2, sheet.adapter.items.size)
        sheet.binding!!.storePreviewAbout.performClick()
        val next = shadowOf(host).nextStartedActivity
        assertEquals(StoreViewActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun theStorePageShowsTheStoreAndItsBags() {
        val host = host()
        Navigator.openStore(host, storeId = "102")
        val page = Robolectric.buildActivity(StoreViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        awaitUntil { "Vegetable bag" in Screen(page).texts() }
        assertEquals("Green Grocer", page.binding.storeName.text.toString())
    }

    @Test
    fun anUnknownStoreLeavesThePage() {
        val host = host()
        Navigator.openStore(host, storeId = "999")
        val page = Robolectric.buildActivity(StoreViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        awaitUntil { page.isFinishing }
        assertTrue(page.binding.storeName.text.isEmpty())
    }
}
