/*
 * Hosts the account management screen as Compose content driven by ManageAccountViewModel. Before
 * composing, onCreate colours the status bar with bg_screen, registers a back-press callback and
 * sets up insets.
 */
package com.app.tgtg.activities.tabprofile.manageaccount

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.notifications.settings.ActivityInjectorBase
import app.activities.listeners.ActionCallback
import com.app.tgtg.R
import app.manageaccount.ManageAccountViewModel
import app.util.AppUtils

class ManageAccountActivity : ActivityInjectorBase(14){

    /**
     * This holds the Lazy delegate itself rather than a delegated property, so the ViewModel is
     * created only when its value is first read.
     */
    val viewModel = viewModels<ManageAccountViewModel>()

    private val backPressedCallback = ActionCallback(this, 17)

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first so the activity is initialised before the window and back
        // dispatcher are used.
        super.onCreate(savedInstanceState)
        AppUtils.setStatusBar(window, this, R.color.bg_screen, true)
        onBackPressedDispatcher.addCallback(backPressedCallback)
        setupInsets()
        setContent {
            ManageAccountScreen(viewModel)
        }
    }

    companion object {
        /**
         * Zero is the code for "no value".
         */
        const val defaultCode = 0
    }
}
