package app.coroutines.scopes

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

object CoroutineScopes {
    /** A new scope running in [context]; its owner cancels it when done. */
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
