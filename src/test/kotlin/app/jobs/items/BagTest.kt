package app.jobs.items

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.di.Navigator
import app.testing.Backend
import app.testing.awaitUntil
import com.app.tgtg.activities.itemview.ItemViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A bag's page, opened as the lists open it (Navigator.openItemView). */
@RunWith(RobolectricTestRunner::class)
class BagTest {
    @get:Rule val backend = Backend()

    private fun openBag(itemId: String): ItemViewActivity {
        backend.signIn("bag@example.com")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openItemView(hostActivity = host, itemId = itemId)
        val intent: Intent = shadowOf(host).nextStartedActivity
        val page = Robolectric.buildActivity(ItemViewActivity::class.java, intent).setup().get()
        awaitUntil { page.viewModel.item.value != null && page.viewModel.loadingState.value == false }
        return page
    }

    @Test
    fun aBagsPageShowsTheBagFromTheBackend() {
        val page = openBag("1001")
        assertTrue(texts(page.window.decorView).containsAll(listOf("Bakery bag", "Corner Bakery - Harbour", "A mix of bread and pastries.")))
    }

    @Test
    fun reserveOpensTheCheckout() {
        val page = openBag("1001")
        page.binding.btnPositive.performClick()
        awaitUntil { page.supportFragmentManager.findFragmentByTag("CHECKOUT") != null }
    }

    @Test
    fun theHeartFavouritesTheBagAndTappedAgainUnfavouritesIt() {
        val page = openBag("1001")
        val user = backend.server.state.users.values.single()
        page.binding.favouriteIcon.performClick()
        awaitUntil { "1001" in user.favourites }
        awaitUntil { page.viewModel.favouriteUpdatingState.value == true }
        page.binding.favouriteIcon.performClick()
        awaitUntil { "1001" !in user.favourites }
    }

    @Test
    fun shareSendsTheBagsLink() {
        val page = openBag("1001")
        page.binding.itemReload.performClick()
        val chooser = shadowOf(page).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/item/1001/"))
    }

    @Test
    fun aSoldOutBagShowsItsSoldOutStateAndNearbyBags() {
        backend.server.state.items["1004"]!!.stock = 0
        val page = openBag("1004")
        awaitUntil { page.viewModel.refreshedState.value != null }
        val nearby = page.viewModel.refreshedState.value!!
        assertTrue(nearby.isNotEmpty() && nearby.none { it.information.itemId == "1004" })
        assertEquals(View.VISIBLE, page.binding.nearByStoresBottomView.visibility)
    }
}

/** The texts shown under [view], from views and Compose content. */
internal fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
    if (view.visibility == View.VISIBLE) {
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is RootForTest) view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).forEach { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }
    return out
}

/** Clicks the Compose node under [view] whose text is [text]. */
internal fun clickComposeText(view: View, text: String) {
    val nodes = ArrayList<SemanticsNode>()
    fun collect(v: View) {
        if (v is RootForTest) nodes.addAll(v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true))
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
    }
    collect(view)
    val node = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.getOrNull(SemanticsActions.OnClick) != null }
    node.config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper()
}
