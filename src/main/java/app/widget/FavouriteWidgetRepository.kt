package app.widget

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.api.ApiService
import app.userstate.AppPreferences
import com.app.tgtg.favWidget.WidgetUpdateWorker
import com.app.tgtg.model.remote.widgets.response.FavouriteWidgetResponse
import javax.inject.Inject
import javax.inject.Singleton

/** The home-screen widget types the user has placed ("smallWidget", "largeWidget"), kept in the settings. */
class WidgetTypeStore(private val key: String = "favouriteWidgetTypes") {
    fun widgetTypes(): Set<String> = AppPreferences.prefs.getStringSet(key, emptySet()).orEmpty()

    fun addWidgetType(type: String) {
        AppPreferences.prefs.edit().putStringSet(key, widgetTypes() + type).apply()
    }

    fun removeWidgetType(type: String) {
        AppPreferences.prefs.edit().putStringSet(key, widgetTypes() - type).apply()
    }

    fun clear() {
        AppPreferences.prefs.edit().remove(key).apply()
    }
}

/**
 * The favourites widget's data (api/widget/v1/getfavorites) and its redraws: a change of
 * favourites schedules a WidgetUpdateWorker for each placed widget type.
 */
@Singleton
class FavouriteWidgetRepository @Inject constructor(
    private val context: Context,
    private val apiService: ApiService,
) {
    val widgetTypeStore = WidgetTypeStore()

    suspend fun getFavorites(): Result<FavouriteWidgetResponse> = apiService.getFavouriteWidget()

    fun addWidgetType(type: String) {
        widgetTypeStore.addWidgetType(type)
        refreshWidgets()
    }

    fun refreshWidgets() {
        AppPreferences.setContentRefresh(true)
        widgetTypeStore.widgetTypes().forEach { type ->
            runCatching {
                WorkManager.getInstance(context).enqueue(
                    OneTimeWorkRequest.Builder(WidgetUpdateWorker::class.java).setInputData(workDataOf("type" to type)).build()
                )
            }
        }
    }

    fun refresh() = refreshWidgets()
    fun refreshWidget() = refreshWidgets()
    fun updateWidget() = refreshWidgets()
    fun updateWidgets() = refreshWidgets()

    /** An item was opened from a widget: redraw the widgets, whose stock may be out of date. */
    fun onOpenedFromWidget() = refreshWidgets()

    /** Signed out: the widgets show the signed-out state on their next redraw. */
    fun clear() = refreshWidgets()
}
