package com.app.tgtg.activities.locationpicker

import android.graphics.Color
import androidx.core.view.WindowCompat

/** Lays the picker's map under transparent system bars; its views pad themselves with the insets. */
internal fun LocationPickerActivity.setUpWindow() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}
