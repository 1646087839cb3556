package app.calendar

import com.google.android.material.appbar.AppBarLayout

/** The offset listeners of an app bar, as far as callers remove them. */
class AppBarListeners(private val layout: AppBarLayout) {
    fun remove(listener: AppBarLayout.OnOffsetChangedListener) = layout.removeOnOffsetChangedListener(listener)
}

/** The offset listeners of this bar (R8's name for its listener list). */
val AppBarLayout.h: AppBarListeners
    get() = AppBarListeners(this)
