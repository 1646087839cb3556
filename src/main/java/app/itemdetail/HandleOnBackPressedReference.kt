/*
 * Forwards each no-argument call to the callback's handleOnBackPressed.
 */
package app.itemdetail

class HandleOnBackPressedReference(private val callback: SeltaRiaBackCallback) : Function0<Unit> {
    override fun invoke() {
        callback.handleOnBackPressed()
    }
}
