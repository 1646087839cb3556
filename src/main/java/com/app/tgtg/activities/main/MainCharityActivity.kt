package com.app.tgtg.activities.main

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import app.home.CharityHomeViewModel
import app.terms.state.BaseActivity
import app.ui.CharityPlanViewModel
import com.app.tgtg.R

/**
 * The signed-in home of a charity partner: its Home and Plan tabs share the two view models below.
 * The tabs' navigation host (see app.deferred.SwitchingFunction1) is set into [container].
 */
class MainCharityActivity : BaseActivity() {

    val charityHomeViewModel: CharityHomeViewModel by viewModels()
    val charityPlanViewModel: CharityPlanViewModel by viewModels()

    lateinit var container: FrameLayout
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = FrameLayout(this).apply { id = R.id.main_fragment_container }
        setContentView(container)
    }
}
