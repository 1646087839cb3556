/*
 * A function object that ignores its argument and always returns null.
 */
package app.state

object NullResultLambda : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return null
    }
}
