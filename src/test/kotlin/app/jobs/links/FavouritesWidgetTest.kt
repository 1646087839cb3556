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
import com.app.tgtg.favWidget.FavouritesSmallWidget
import com.app.tgtg.model.remote.item.requests.SetFavoriteRequest
import kotlinx.coroutines.runBlocking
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
    private val manager = AppWidgetManager.getInstance(context)

    private fun favourite(itemId: String) =
        runBlocking { appGraph().get(ApiService::class.java).setFavorite(itemId, SetFavoriteRequest(true)).getOrThrow() }

    private fun firstLine(widgetId: Int) = shadowOf(manager).getViewFor(widgetId).findViewById<TextView>(R.id.widget_item_1).text.toString()

    @Test
    fun aPlacedWidgetShowsTheUsersFavourite() {
        backend.signIn("widget@example.com")
        favourite("1003")
        val id = shadowOf(manager).createWidget(FavouritesSmallWidget::class.java, R.layout.widget_favourites)
        awaitUntil { firstLine(id) == context.getString(R.string.widget_favourites_item, "Green Grocer", 8) }
    }

    @Test
    fun aSignedOutUserIsAskedToSignIn() {
        val id = shadowOf(manager).createWidget(FavouritesSmallWidget::class.java, R.layout.widget_favourites)
        awaitUntil { firstLine(id) == context.getString(R.string.widget_favourites_signed_out) }
    }
}
