package theme

import com.app.tgtg.R

/** The theme the app started with; SplashActivity sets it before any screen is drawn. */
object BaseState {
    @JvmStatic
    var themeResId: Int = R.style.AppTheme
}
