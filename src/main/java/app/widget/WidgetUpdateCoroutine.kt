package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import app.api2.AuthRepository
import com.app.tgtg.R
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.favWidget.FavouritesLargeWidget
import com.app.tgtg.favWidget.FavouritesSmallWidget
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Redraws the favourites widgets [appWidgetIds] of [widget]: signed out they ask the user to sign
 * in; signed in they list the favourite stores with what is left (one line on the small widget,
 * four on the large one). A tap opens the app, the refresh icon asks the widget to refresh.
 */
class WidgetUpdateCoroutine(
    private val widget: FavouritesWidgetBase,
    private val context: Context,
    private val appWidgetIds: IntArray,
    private val appWidgetManager: AppWidgetManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val (auth, repository, lines, provider) = when (widget) {
            is FavouritesLargeWidget -> Quad(widget.widgetPreferences, widget.favouriteWidgetRepository, 4, FavouritesLargeWidget::class.java)
            is FavouritesSmallWidget -> Quad(widget.widgetPreferences, widget.favouriteWidgetRepository, 1, FavouritesSmallWidget::class.java)
            else -> return
        }
        val views = RemoteViews(context.packageName, R.layout.widget_favourites)
        views.setTextViewText(R.id.widget_title, context.getString(R.string.widget_favourites_title))
        val texts = when {
            !(auth as AuthRepository).sessionChecker.isLoggedIn() -> listOf(context.getString(R.string.widget_favourites_signed_out))
            else -> (repository as FavouriteWidgetRepository).getFavorites().fold(
                onSuccess = { response ->
                    response.items.take(lines).map { item ->
                        context.getString(R.string.widget_favourites_item, item.storeName.orEmpty(), item.itemsAvailable)
                    }.ifEmpty { listOf(context.getString(R.string.widget_favourites_empty)) }
                },
                onFailure = { listOf(context.getString(R.string.widget_favourites_error)) },
            )
        }
        ITEM_IDS.forEachIndexed { index, id ->
            val text = texts.getOrNull(index)
            views.setViewVisibility(id, if (text == null) View.GONE else View.VISIBLE)
            views.setTextViewText(id, text)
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
        val ITEM_IDS = intArrayOf(R.id.widget_item_1, R.id.widget_item_2, R.id.widget_item_3, R.id.widget_item_4)
    }
}
