/*
 * Shows the onboarding screen. It sets the layout, applies the status bar style and content
 * insets, then puts an OnboardingFragment into the container on a fresh start.
 */
package com.app.tgtg.activities.login.onboarding

import android.os.Bundle
import androidx.fragment.app.commit
import app.badge.InjectableActivity
import app.onboarding.OnboardingFragment
import app.util.AppUtils
import com.app.tgtg.R

class OnboardingActivity : InjectableActivity(12) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_fragment)
        AppUtils.setStatusBarStyle(window, this, R.color.light_grey_background, true)
        updateContentInsets()
        // The fragment is added only when there is no saved state, because after recreation the
        // fragment manager restores the existing fragment and a second add would stack a
        // duplicate.
        if (savedInstanceState == null) supportFragmentManager.commit {
            add(R.id.container, OnboardingFragment(), null)
        }
    }

}
