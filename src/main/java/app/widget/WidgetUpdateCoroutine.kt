package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import app.api2.AuthRepository
import com.app.tgtg.R
import com.app.tgtg.activities.deeplink.DeepLinkActivity
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.favWidget.FavouritesLargeWidget
import com.app.tgtg.favWidget.FavouritesSmallWidget
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Redraws the favourites widgets [appWidgetIds] of [widget]: signed out they ask the user to sign
 * in; signed in they list the favourite stores with what is left (as many as the layout's four
 * lines hold; both widgets share it). A tap on a line opens that favourite's bag, elsewhere the app; the refresh icon asks the widget to refresh.
 */
class WidgetUpdateCoroutine(
    private val widget: FavouritesWidgetBase,
    private val context: Context,
    private val appWidgetIds: IntArray,
    private val appWidgetManager: AppWidgetManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /** Redraws run one at a time in the order they began, so an earlier, slower fetch can't draw over a newer one. */
    override suspend fun invoke(scope: CoroutineScope) = REDRAWS.withLock { redraw() }

    private suspend fun redraw() {
        val (auth, repository, lines, provider) = when (widget) {
            is FavouritesLargeWidget -> Quad(widget.widgetPreferences, widget.favouriteWidgetRepository, 4, FavouritesLargeWidget::class.java)
            is FavouritesSmallWidget -> Quad(widget.widgetPreferences, widget.favouriteWidgetRepository, 4, FavouritesSmallWidget::class.java)
            else -> return
        }
        val views = RemoteViews(context.packageName, R.layout.widget_favourites)
        views.setTextViewText(R.id.widget_title, context.getString(R.string.widget_favourites_title))
        // Each line: its text, and the favourite's item id that a tap on it opens.
        val texts: List<Pair<String, String?>> = when {
            !(auth as AuthRepository).sessionChecker.isLoggedIn() -> listOf(context.getString(R.string.widget_favourites_signed_out) to null)
            else -> (repository as FavouriteWidgetRepository).getFavorites().fold(
                onSuccess = { response ->
                    response.items.take(lines).map { item ->
                        context.getString(R.string.widget_favourites_item, item.storeName.orEmpty(), item.itemsAvailable) to item.itemId
                    }.ifEmpty { listOf(context.getString(R.string.widget_favourites_empty) to null) }
                },
                onFailure = { listOf(context.getString(R.string.widget_favourites_error) to null) },
            )
        }
        ITEM_IDS.forEachIndexed { index, id ->
            val (text, itemId) = texts.getOrNull(index) ?: (null to null)
            views.setViewVisibility(id, if (text == null) View.GONE else View.VISIBLE)
            views.setTextViewText(id, text)
            if (itemId != null) {
                val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://item/$itemId?fromWidget=true"), context, DeepLinkActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                views.setOnClickPendingIntent(id, PendingIntent.getActivity(context, id, link, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            }
        }
        val open = Intent(context, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        views.setOnClickPendingIntent(
            R.id.widget_root,
            PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT),
        )
        val refresh = Intent(context, provider).setAction("ACTION_REFRESH")
        views.setOnClickPendingIntent(
            R.id.widget_refresh,
            PendingIntent.getBroadcast(context, 0, refresh, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT),
        )
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }

    private data class Quad(val auth: Any, val repository: Any, val lines: Int, val provider: Class<*>)

    private companion object {
        val REDRAWS = Mutex()
        val ITEM_IDS = intArrayOf(R.id.widget_item_1, R.id.widget_item_2, R.id.widget_item_3, R.id.widget_item_4)
    }
}
