package app.dranonia

import androidx.activity.OnBackPressedDispatcher

// OnBackPressedDispatcher's shrunk member names as this package calls them.

/** onBackPressed */
internal fun OnBackPressedDispatcher.e() = onBackPressed()
