package A

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** LazyListScope.item(content) with no key or content type; content is a lowered composable lambda. */
object p_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun p(scope: LazyListScope, content: Any) =
        scope.item(content = content as @Composable LazyItemScope.() -> Unit)
}
