package app.order2

import androidx.activity.OnBackPressedDispatcher

/** R8's name for [OnBackPressedDispatcher.onBackPressed]. */
internal fun OnBackPressedDispatcher.e() = onBackPressed()
