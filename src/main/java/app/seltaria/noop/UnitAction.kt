/*
 * A single shared function object that does nothing when called.
 */
package app.seltaria.noop

object UnitAction : () -> Unit {
    override fun invoke() {}
}
