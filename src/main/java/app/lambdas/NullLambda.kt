/*
 * A one-argument function that ignores its input and always returns null; INSTANCE is one shared
 * copy.
 */
package app.lambdas

import kotlin.jvm.internal.Lambda

class NullLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullLambda(1)
    }
}
