/*
 * Home-screen widget provider for favourites that registers its type string when the widget is
 * enabled, removes it when disabled, and turns three custom broadcast actions into a
 * repository-driven redraw. The type string, "smallWidget" by default, is the key shared with the
 * repository's widget-type store, so a subclass passing another value keeps its own entry. System
 * update callbacks are handed to a coroutine along with this provider, the context, the manager
 * and the ids.
 */
package com.app.tgtg.favWidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import app.api2.AuthRepository
import app.userstate.AppPreferences
import app.util.Callbackable
import app.compose.ComposeError
import app.coroutines.CoroutineLauncher
import app.widget.FavouriteWidgetRepository
import app.widget.FavouritesWidgetBase
import app.widget.WidgetUpdateCoroutine
import javax.inject.Inject

open class FavouritesSmallWidget(kind: Int = 1, private val widgetType: String = "smallWidget") :
    FavouritesWidgetBase(kind) {

    @Inject lateinit var widgetPreferences: AuthRepository

    @Inject lateinit var favouriteWidgetRepository: FavouriteWidgetRepository

    override fun onDisabled(context: Context) {
        this.favouriteWidgetRepository.widgetTypeStore
            .removeWidgetType(widgetType)
    }

    override fun onEnabled(context: Context) {
        this.favouriteWidgetRepository.addWidgetType(widgetType)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // The super call runs first so the base class still sees every broadcast; a null intent or
        // action stops here, and unknown actions fall through untouched.
        val action = intent?.action ?: return
        when (action) {
            "ACTION_REFRESH" -> this.favouriteWidgetRepository.refreshWidgets()

            "ACTION_CUSTOMER_ACCOUNT" -> {
                // Toggle the stored customer account flag before redrawing
                AppPreferences.setCustomerAccount(!AppPreferences.isCustomerAccount())
                this.favouriteWidgetRepository.refreshWidgets()
            }
            "ACTION_CONTENT_REFRESH" -> {
                // The flag is set before the refresh call so that the redraw it starts can read
                // it.
                AppPreferences.setContentRefresh(true)
                this.favouriteWidgetRepository.refreshWidgets()
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        CoroutineLauncher.launch(
            ComposeError.createScope(Callbackable.INSTANCE),
            null,
            null,
            WidgetUpdateCoroutine(
                this,
                context,
                appWidgetIds,
                appWidgetManager,
                null
            ),
            3
        )
    }
}
