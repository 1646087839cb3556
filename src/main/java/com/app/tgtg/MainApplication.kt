package com.app.tgtg

import android.app.Application
import app.di.AppGraph
import app.di.ApplicationComponent
import app.di.ApplicationModule
import app.module.AppModule
import app.network.NetworkClient
import app.preferences.PreferencesModule
import com.app.tgtg.gateway.local.LocalDatabase
import components.ComponentHolder

/** The application: it creates the app-wide DI component on first use. */
class MainApplication : Application(), ComponentHolder {

    private val component: ApplicationComponent by lazy {
        val graph = AppGraph(this)
        val module = ApplicationModule(m.a_2(this), AppModule(), PreferencesModule(), AppModule(), O5.b_2())
        AppGraph.register(module, graph)
        graph.addSource(LocalDatabase::class.java)
        graph.addSource(NetworkClient::class.java)
        ApplicationComponent(module)
    }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        component
    }
}
