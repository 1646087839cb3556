package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import theme.AppColors

/** The app theme's composition locals: [themeLocal] gives the screens the app's colours. */
object AppThemeLocals {
    val themeLocal: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors }
}
