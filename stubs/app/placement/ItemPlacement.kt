package app.placement

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

object ItemPlacement {
    /** LazyItemScope.animateItem with its default fade and placement specs. */
    @JvmStatic fun animateItem(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }
}
