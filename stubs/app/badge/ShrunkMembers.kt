// R8-shrunk member names that app.badge reads from served library types.
package app.badge

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.W700 (Bold), the companion's seventh weight. */
internal val FontWeight.Companion.g: FontWeight get() = FontWeight.W700

/** PagerState.getCurrentPage */
internal fun androidx.compose.foundation.pager.PagerState.j(): Int = currentPage

/** PagerState's current page as a state, read each time its value is. */
internal val androidx.compose.foundation.pager.PagerState.t: androidx.compose.runtime.State<Int>
    get() = object : androidx.compose.runtime.State<Int> {
        override val value: Int get() = currentPage
    }
