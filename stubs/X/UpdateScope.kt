package X

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** RecomposeScopeImpl's block field under its R8 name: setting it is updateScope. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("the recompose block can only be set")
    set(value) = updateScope(value as (Composer, Int) -> Unit)
