/*
 * Provides a one-argument function that ignores its input and returns null, shared through two
 * companion instances.
 */
package app.voucher2

import kotlin.jvm.internal.Lambda

class EmptyLambda(number: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = null

    companion object {
        @JvmField
        val zeroArg = EmptyLambda(0)

        @JvmField
        val oneArg = EmptyLambda(1)
    }
}
