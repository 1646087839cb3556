/*
 * Adapts a Kotlin function to a LiveData Observer: each emitted value goes to the function, and
 * equality and hashing come from that function alone, ignoring kind.
 */
package app.notifications.settings

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val kind: Int,
    val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(p0: Any?) {
        function(p0)
    }

    override fun hashCode(): Int = function.hashCode()
}
