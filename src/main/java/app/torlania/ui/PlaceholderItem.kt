/*
 * Wraps ListPlaceholder as a lazy-list item lambda that can be passed to item().
 */
package app.torlania.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.common.ListPlaceholder

internal object PlaceholderItem {

    val content: @Composable LazyItemScope.() -> Unit = {
        ListPlaceholder()
    }
}
