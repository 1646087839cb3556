package com.app.tgtg.activities.tabmepage.settings.specialrewards

import android.os.Bundle
import androidx.activity.viewModels
import app.activities.listeners.ActionCallback
import app.badge.ScreenRenderer
import app.notifications.settings.ActivityInjectorBase
import app.torlania.RewardState
import app.userstate.AppViewModelFactory
import content.ContentSetter

/**
 * The user's special rewards from stores: the active list, the used and expired ones, and the
 * sheet that redeems one. A reward id handed in as "remoteSelectedReward" opens its sheet.
 */
class SpecialRewardsActivity : ActivityInjectorBase(2) {

    lateinit var viewModelFactory: AppViewModelFactory

    val viewModel: RewardState by viewModels()

    fun viewModel(): RewardState = viewModel

    private val backPressedCallback by lazy { ActionCallback(this, 4) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        ContentSetter.setContent(this, ScreenRenderer(this, 25))
    }

    companion object {
        @JvmField
        val defaultIndex: Int = 0
    }
}
