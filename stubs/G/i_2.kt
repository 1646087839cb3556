package G

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

typealias i_2 = LazyListScope

/** LazyListScope.items(count, key, contentType, itemContent) under its R8 name; itemContent is a lowered composable lambda. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.d(count: Int, key: Any?, contentType: Any?, itemContent: Any) =
    items(
        count,
        key as ((Int) -> Any)?,
        contentType as (Int) -> Any?,
        itemContent as @Composable LazyItemScope.(Int) -> Unit
    )
