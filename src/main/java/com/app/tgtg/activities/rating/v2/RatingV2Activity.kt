package com.app.tgtg.activities.rating.v2

import android.os.Bundle
import androidx.activity.Q_2
import androidx.activity.viewModels
import app.badge.ScreenRenderer
import app.explore.RatingViewModel
import app.terms.state.BaseActivity
import content.ContentSetter

/** The order rating, second version: a navigation host of rating pages for the order handed in. */
class RatingV2Activity : BaseActivity() {

    val viewModelLazy = viewModels<RatingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, Q_2(this, 22))
        ContentSetter.setContent(this, ScreenRenderer(this, 20))
    }
}
