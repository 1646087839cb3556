/*
 * Hosts the demographics navigation graph in a fragment container. It lets content draw edge to
 * edge under a status bar tinted with the bottom-sheet colour and showing dark icons. On each
 * resume it gives the injected factory a new ActionRunner bound to this activity.
 */
package com.app.tgtg.activities.demographics

import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.fragment.NavHostFragment
import app.coroutines.CoroutineLauncher
import app.terms.state.DefaultConfig
import app.userstate.AppViewModelFactory
import app.coroutine.ActionRunner
import com.app.tgtg.R
import javax.inject.Inject
import androidx.core.content.res.ResourcesCompat

class DemographicsActivity : DefaultConfig(2) {

    @Inject
    lateinit var tokenManager: AppViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Let content draw under system bars
        CoroutineLauncher.setDecorFitsSystemWindows(window, false)

        setContentView(R.layout.activity_demographics)
        // This lookup must follow setContentView, because inflating the layout creates the
        // fragment; the cast throws if the id is absent or holds another fragment type.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.demographics_nav_host_fragment) as NavHostFragment
        navHostFragment.navController

        // statusBarColor only applies when this flag is set and translucent status is cleared,
        // which is why both calls come before the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ResourcesCompat.getColor(resources, R.color.bottomSheetBackground, null)

        // Light system bar appearance
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume rather than once in onCreate, so it replaces whatever listener the
        // shared factory held while this activity was in the background.
        tokenManager.listener = ActionRunner(this, 6)
    }
}
