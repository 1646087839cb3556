/*
 * Holds the Default, Main and IO dispatchers as @JvmField fields, readable from Java as static
 * fields.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineContexts {
    @JvmField val DEFAULT: CoroutineDispatcher = Dispatchers.Default
    @JvmField val MAIN: CoroutineDispatcher = Dispatchers.Main
    @JvmField val IO: CoroutineDispatcher = Dispatchers.IO
}
