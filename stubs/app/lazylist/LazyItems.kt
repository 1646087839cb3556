package app.lazylist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda

/** LazyListScope.items(count) { ... } with the default key and content type, for a lowered item content lambda. */
object LazyItems {
    @JvmStatic
    fun addItems(scope: LazyListScope, count: Int, itemContent: ComposableLambda) =
        lowered.LazyScopes.items(scope, count, null, { _: Int -> null }, itemContent)
}
