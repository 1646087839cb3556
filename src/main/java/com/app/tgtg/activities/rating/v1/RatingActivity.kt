/*
 * Hosts the rating flow: it sets the rating_activity layout, whose navigation host fragment
 * carries the question screens, and styles the window with a white status bar and dark icons. Each
 * time it resumes, it hands a new ActionRunner bound to itself to the injected tokenManager.
 */
package com.app.tgtg.activities.rating.v1

import javax.inject.Inject
import app.coroutine.ActionRunner
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.fragment.NavHostFragment
import app.userstate.AppViewModelFactory
import base.DefaultConfig
import androidx.core.content.res.ResourcesCompat
import com.app.tgtg.R
import app.coroutines.CoroutineLauncher

class RatingActivity : DefaultConfig(5) {
    @Inject lateinit var tokenManager: AppViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CoroutineLauncher.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.rating_activity)
        (supportFragmentManager.findFragmentById(R.id.fragment_nav_host_rating) as NavHostFragment).navController
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ResourcesCompat.getColor(resources, R.color.color_base_white, null)
        }
        // The white bar set just above needs dark icons to stay readable, and a light appearance
        // gives them.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so after each return to the screen the listener refers to
        // this activity.
        tokenManager.authListener = ActionRunner(this, 22)
    }
}
