package com.app.tgtg

import android.app.Application
import androidx.work.Configuration
import app.di.AppGraph
import app.di.ApplicationComponent
import app.di.ApplicationModule
import app.module.AppModule
import app.network.NetworkClient
import app.preferences.PreferencesModule
import app.userstate.AppPreferences
import app.userstate.PreferencesManager
import com.app.tgtg.gateway.local.LocalDatabase
import components.ComponentHolder

/** The application: it creates the app-wide DI component on first use. */
class MainApplication : Application(), ComponentHolder, Configuration.Provider {

    private val component: ApplicationComponent by lazy {
        val graph = AppGraph(this)
        val module = ApplicationModule(m.a_2(this), AppModule(), PreferencesModule(), AppModule(), O5.RemoteConfigModule())
        AppGraph.register(module, graph)
        graph.addSource(LocalDatabase::class.java)
        graph.addSource(NetworkClient::class.java)
        ApplicationComponent(module)
    }

    override fun generatedComponent(): Any = component

    /** WorkManager starts on first use with the default configuration. */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        component
        // The app-wide preference files that PreferencesManager's companion hands out (app data such as
        // the reminder prompt flag and the last server message seen); built once, as the app starts.
        PreferencesManager(getSharedPreferences("TGTG.PREF", MODE_PRIVATE), AppPreferences.prefs, getSharedPreferences("TGTG.APP_DATA", MODE_PRIVATE))
    }
}
