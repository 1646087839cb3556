/*
 * Reads the IS_REDEEMED extra, which is false when absent, and renders RewardsSurveyContent with
 * it through Compose, drawing edge to edge. Each time the activity resumes, it installs a new
 * ActionRunner bound to itself on the injected factory.
 */
package com.app.tgtg.activities.survey.rewards

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import base.DefaultConfig
import composables.ComposableLambda
import content.ContentSetter
import app.coroutine.ActionRunner
import survey.RewardsSurveyContent
import app.userstate.AppViewModelFactory
import javax.inject.Inject

class RewardsSurveyActivity : DefaultConfig(8) {

    @Inject
    lateinit var tokenManager: AppViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val isRedeemed = intent.getBooleanExtra("IS_REDEEMED", false)

        ContentSetter.setContent(
            this,
            ComposableLambda(
                true, 1308079567,
                RewardsSurveyContent(isRedeemed, 0, this)
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // This is reassigned on every resume rather than in onCreate, so after this activity comes
        // back to the front the factory's runner refers to it again.
        tokenManager.actionRunner = ActionRunner(this, 26)
    }

    companion object {
        const val REQUEST_TAG = 0
    }
}
