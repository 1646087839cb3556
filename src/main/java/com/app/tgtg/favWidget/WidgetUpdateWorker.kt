/*
 * Background work that makes every placed widget of one kind redraw, by broadcasting the standard
 * update action with all of that provider's current ids.
 */
package com.app.tgtg.favWidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

class WidgetUpdateWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    val context: Context = appContext

    override suspend fun doWork(): ListenableWorker.Result {
        // Work with no "type" input fails without broadcasting anything.
        inputData.getString("type") ?: return ListenableWorker.Result.failure()
        // Only "largeWidget" selects the large provider, and any other value falls back to the
        // small one.
        val widgetType = if (inputData.getString("type") == "largeWidget") {
            FavouritesLargeWidget::class.java
        } else
            FavouritesSmallWidget::class.java
        // The ids are looked up for the chosen component when the work runs, so instances added
        // later are included.
        Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, widgetType)
            .also { intent ->
                context.sendBroadcast(
                    intent.putExtra(
                        AppWidgetManager.EXTRA_APPWIDGET_IDS,
                        AppWidgetManager.getInstance(context)
                            .getAppWidgetIds(ComponentName(context, widgetType))
                    )
                )
            }
        return ListenableWorker.Result.success()
    }
}
