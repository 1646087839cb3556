/*
 * Wraps a Kotlin function as an AndroidX Consumer, and each kind forwards accept to the same
 * function. equals and hashCode follow the wrapped function, so any Consumer that is also a
 * FunctionAdapter and delegates to that same function compares equal.
 */
package app.discover

import androidx.core.util.Consumer
import kotlin.jvm.internal.FunctionAdapter

class FunctionConsumer(public val kind: Int, val function: (Any?) -> Unit) : Consumer<Any?>, FunctionAdapter {
    override fun accept(value: Any?) {
        when (kind) { 0 -> { function(value) } else -> { function(value) } }
    }

    override fun equals(other: Any?): Boolean {
        when (kind) { 0 -> return if (other is Consumer<*> && other is FunctionAdapter) function == other.functionDelegate else false else -> return if (other is Consumer<*> && other is FunctionAdapter) function == other.functionDelegate else false }
    }

    override fun getFunctionDelegate(): Function<*> =
        when (kind) { 0 -> function else -> function }

    override fun hashCode() =
            when (kind) { 0 -> function.hashCode() else -> function.hashCode() }
}
