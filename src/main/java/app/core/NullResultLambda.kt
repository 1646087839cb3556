/*
 * A one-argument function that ignores its input and returns null; INSTANCE is a shared arity-1
 * copy.
 */
package app.core

import kotlin.jvm.internal.Lambda

class NullResultLambda(i: Int) : Lambda<Any?>(i), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullResultLambda(1)
    }
}
