package com.app.tgtg.activities.charity.help

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.badge.ScreenRenderer
import app.coroutine.CharitySupportViewModel
import app.terms.state.DefaultConfig
import composables.ComposableLambda
import content.ContentSetter

/**
 * The charity partner's message to support; the "order_id" extra, when given, names the order it
 * is about. The screen itself is ScreenRenderer's kind 1.
 */
class CharityContactUsActivity : DefaultConfig(0) {

    val viewModelLazy: Lazy<CharitySupportViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        ContentSetter.setContent(this, ComposableLambda(true, -1344321545, ScreenRenderer(this, 1)))
    }
}
