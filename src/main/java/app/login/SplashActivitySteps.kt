package app.login

import com.app.tgtg.activities.login.SplashActivity

/** Starts the signed-in user's startup load once the consent dialog has been answered. */
fun SplashActivity.onStartAppFlow() = startAppFlow()
