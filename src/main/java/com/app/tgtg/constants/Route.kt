package com.app.tgtg.constants

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.util.NavigationTab
import app.util.StartupDestination

/** A screen the app can be sent to from anywhere, with what it opens on. */
sealed class Route {
    abstract fun createIntent(context: Context): Intent

    fun navigate(context: Context, extras: Bundle?) {
        val intent = createIntent(context)
        extras?.let { intent.putExtras(it) }
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The main screen on [tab] (else its default), after [startup]; [clearTask] drops the screens below. */
    class MainActivity(
        private val tab: NavigationTab?,
        private val startup: StartupDestination?,
        private val singleTop: Boolean,
        private val clearTask: Boolean,
    ) : Route() {
        override fun createIntent(context: Context): Intent {
            val intent = Intent(context, com.app.tgtg.activities.main.MainActivity::class.java)
            tab?.let { intent.putExtra(EXTRA_TAB, it) }
            startup?.let { intent.putExtra(EXTRA_STARTUP, it) }
            if (singleTop) intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
    }

    companion object {
        const val EXTRA_TAB = "DESTINATION"
        const val EXTRA_STARTUP = "ACTION"
    }
}
