package com.app.tgtg.activities.badges

import android.os.Bundle
import androidx.activity.Q_2
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.badge.BadgeDetailsLoader
import app.badge.BadgesStatusLoader
import app.badge.InjectableActivity
import app.badge.ScreenRenderer
import app.badge.UserBadgeViewModel
import content.ContentSetter
import kotlinx.coroutines.launch

/**
 * The user's badges: the overview and each badge's details, with call-to-action routing. A badge id
 * handed in as "badgeId" (a badge deep link) opens that badge's details.
 */
class BadgesActivity : InjectableActivity(0) {

    private val viewModelLazy = viewModels<UserBadgeViewModel>()

    val viewModel: UserBadgeViewModel get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, Q_2(this, 4))
        ContentSetter.setContent(this, ScreenRenderer(this, 0))
        if (savedInstanceState == null) {
            val badgeId = intent.getStringExtra("badgeId")?.toIntOrNull()
            viewModel.viewModelScope.launch {
                BadgesStatusLoader(viewModel).load()
                if (badgeId != null) BadgeDetailsLoader(viewModel, badgeId).load()
            }
        }
    }
}
