/*
 * Draws edge to edge and hands the whole screen to a Compose lambda built around a ScreenRenderer
 * over this activity. Each time the activity resumes, it gives the injected factory a new
 * ActionRunner bound to itself.
 */
package com.app.tgtg.activities.survey.bringmagic

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import base.DefaultConfig
import composables.ComposableLambda
import content.ContentSetter
import app.coroutine.ActionRunner
import app.badge.ScreenRenderer
import app.userstate.AppViewModelFactory
import javax.inject.Inject

class LanleRenActivity : DefaultConfig(7) {

    @Inject
    lateinit var tokenManager: AppViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        ContentSetter.setContent(this, ComposableLambda(true, 1332065062, ScreenRenderer(this, 21)))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume rather than once in onCreate, so each return to the foreground
        // overwrites any runner set before.
        tokenManager.actionRunner = ActionRunner(this, 25)
    }

    companion object {
        const val REQUEST_TAG = 0
    }
}
