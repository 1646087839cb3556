package com.app.tgtg.activities.main

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.actions.HomeTab
import app.deferred.SwitchingFunction1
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

    /** The charity screens' navigation, once the content is composed. */
    var navController: NavHostController? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = FrameLayout(this).apply { id = R.id.main_fragment_container }
        container.addView(ComposeView(this).apply {
            setContent {
                val controller = rememberNavController().also { navController = it }
                val selectedTab = remember { mutableStateOf<Any?>(HomeTab.INSTANCE) }
                val planSheetVisible = remember { mutableStateOf(false) }
                NavHost(controller, startDestination = HomeTab.INSTANCE) {
                    SwitchingFunction1(controller, selectedTab, charityHomeViewModel, planSheetVisible, charityPlanViewModel, 1).invoke(this)
                }
            }
        })
        setContentView(container)
    }
}
