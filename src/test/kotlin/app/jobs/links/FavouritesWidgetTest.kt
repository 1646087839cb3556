/*
 * Tests the home-screen favourites widget through Robolectric's shadow AppWidgetManager. A test
 * marks favourites through the app's own ApiService, places a small widget with createWidget, then
 * polls the views last given to that widget until the expected line shows. The @Before step clears
 * WorkManager's process-wide instances and unregisters large-widget receivers, so each test's
 * broadcasts and update work reach only this app's small widget. The refresh test tells
 * update-worker runs apart by id: it takes the ids before the tap and then waits only on runs
 * enqueued after it.
 */
package app.jobs.links

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.testing.Backend
import app.testing.appGraph
import app.testing.awaitUntil
import com.app.tgtg.R
import com.app.tgtg.favWidget.FavouritesLargeWidget
import com.app.tgtg.favWidget.FavouritesSmallWidget
import com.app.tgtg.model.remote.item.requests.SetFavoriteRequest
import kotlinx.coroutines.runBlocking
import android.content.Intent
import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.app.tgtg.favWidget.WidgetUpdateWorker
import androidx.work.impl.WorkManagerImpl
import org.junit.Before
import org.junit.Assert.assertEquals
import app.testing.awaitNextActivity
import androidx.core.content.IntentCompat
import com.app.tgtg.activities.deeplink.DeepLinkActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.model.remote.ItemId
import org.robolectric.Robolectric
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The favourites widget on the home screen. */
@RunWith(RobolectricTestRunner::class)
class FavouritesWidgetTest {
    @get:Rule val backend = Backend()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The manager is shadowed so tests can place widgets and read the views the app last pushed to
     * them.
     */
    private val manager = AppWidgetManager.getInstance(context)

    /**
     * setFavorite is called on the app's ApiService from its graph and waited on with runBlocking,
     * and getOrThrow makes a failed request fail the test here.
     */
    private fun favourite(itemId: String) =
        runBlocking { appGraph().get(ApiService::class.java).setFavorite(itemId, SetFavoriteRequest(true)).getOrThrow() }

    /**
     * The views are fetched again on every call because each update pushes new views for the
     * widget id.
     */
    private fun firstLine(widgetId: Int) = shadowOf(manager).getViewFor(widgetId).findViewById<TextView>(R.id.widget_item_1).text.toString()

    @Test
    fun aPlacedWidgetShowsTheUsersFavourite() {
        backend.signIn("widget@example.com")
        favourite("1003")
        val id = shadowOf(manager).createWidget(FavouritesSmallWidget::class.java, R.layout.widget_favourites)
        // The expected line comes from the app's own format resource, filled with the store's name
        // and a count, so the test follows the wording of the resource.
        awaitUntil { firstLine(id) == context.getString(R.string.widget_favourites_item, "Green Grocer", 8) }
    }

    /** Every favourite the backend holds is listed; a tap on a line opens its bag through the app's link. */
    @Test
    fun aTapOnAFavouritesLineOpensItsBag() {
        backend.signIn("widget-tap@example.com")
        favourite("1003")
        favourite("1004")
        val id = shadowOf(manager).createWidget(FavouritesSmallWidget::class.java, R.layout.widget_favourites)
        // A lambda rather than a value, so every read gets the views from the latest update
        // instead of ones already replaced.
        val second = { shadowOf(manager).getViewFor(id).findViewById<TextView>(R.id.widget_item_2) }
        awaitUntil { second().text.toString() == context.getString(R.string.widget_favourites_item, "Sushi Bar", 1) }
        second().performClick()
        // The click fires the widget's intent from the application context, so the started intent
        // is read from the application's shadow, not from an activity.
        val link = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, link.component!!.className)
        // The link is run through DeepLinkActivity as the system would run it, and it ends on the
        // page of the second favourite.
        val next = awaitNextActivity(Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get())
        assertEquals(ItemViewActivity::class.java.name, next.component!!.className)
        assertEquals(ItemId("1004"), IntentCompat.getParcelableExtra(next, "item_id", ItemId::class.java))
    }

    @Test
    fun aSignedOutUserIsAskedToSignIn() {
        val id = shadowOf(manager).createWidget(FavouritesSmallWidget::class.java, R.layout.widget_favourites)
        // With nobody signed in, the first line shows the signed-out text instead of a favourite.
        awaitUntil { firstLine(id) == context.getString(R.string.widget_favourites_signed_out) }
    }

    /**
     * WorkManager keeps one instance per process: the app of this test starts its own, as a fresh install does.
     * Robolectric also hands the small widget's explicit broadcasts to its subclass, the large widget (a device
     * doesn't), and may keep a large-widget receiver injected with an earlier test's app: none is placed here.
     */
    @Before fun freshWorkManagerAndOnlyTheSmallWidget() {
        // Both static instances are set to null by reflection, so the next getInstance builds
        // WorkManager again with this test's app.
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { name ->
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Only receivers of the large widget class are unregistered; the small widget's receiver
        // stays to take the broadcasts.
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<FavouritesLargeWidget>().forEach(app::unregisterReceiver)
    }

    /** The WidgetUpdateWorker runs enqueued since [before]. */
    private fun updateRuns(before: Set<java.util.UUID> = emptySet()) =
        WorkManager.getInstance(context).getWorkInfosByTag(WidgetUpdateWorker::class.java.name).get().filter { it.id !in before }

    @Test
    fun theRefreshButtonRedrawsThroughTheUpdateWorker() {
        backend.signIn("widget-refresh@example.com")
        val id = shadowOf(manager).createWidget(FavouritesSmallWidget::class.java, R.layout.widget_favourites)
        // The system tells the provider when its first widget is placed; the app keeps the widget type and redraws it.
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(context, FavouritesSmallWidget::class.java))
        // Waits until at least one run exists and every run has succeeded; all alone would pass on
        // an empty list.
        awaitUntil { updateRuns().run { isNotEmpty() && all { it.state == WorkInfo.State.SUCCEEDED } } }
        // No favourites yet, so the widget is first drawn with its empty text.
        awaitUntil { firstLine(id) == context.getString(R.string.widget_favourites_empty) }
        favourite("1003")
        // The favourite is added only after the first redraw, and the ids of runs so far are
        // taken, so the next wait ignores those runs.
        val placed = updateRuns().map { it.id }.toSet()
        shadowOf(manager).getViewFor(id).findViewById<View>(R.id.widget_refresh).performClick()
        awaitUntil { updateRuns(placed).run { isNotEmpty() && all { it.state == WorkInfo.State.SUCCEEDED } } }
        // Only the run started by the refresh tap can have drawn the grocer's favourite, so this
        // line proves the button redraws through the worker.
        awaitUntil { firstLine(id) == context.getString(R.string.widget_favourites_item, "Green Grocer", 8) }
    }
}
