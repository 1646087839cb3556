/*
 * Callback that returns null for any argument; DEFAULT and ALTERNATE are two shared instances of
 * it.
 */
package app.actions

import kotlin.jvm.internal.Lambda

internal class NullLambda(variant: Int) : Lambda<Any?>(1), (Any?) -> Any? {
        override fun invoke(p1: Any?): Any?  = null

    companion object {
        @JvmField
        val DEFAULT = NullLambda(0)

        @JvmField
        val ALTERNATE = NullLambda(1)
    }
}
