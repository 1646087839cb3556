/*
 * Callback that serves both as a one-argument handler and as a no-argument action. As a handler,
 * variants 0 to 2 cast the value to ItemId and pass it to block, while any other variant passes a
 * String on only when it looks like a short amount. As an action, it asks the fragment's view
 * model to load payment methods when none are present, then sets the visibility state to true.
 */
package app.actions

import com.app.tgtg.model.remote.ItemId

internal class ValueInputHandler(
    private val variant: Int,
    private val block: (Any) -> Unit,
) : (Any) -> Unit, () -> Unit {

    /**
     * Set only by the secondary constructor and null otherwise, in which case invoke() skips the
     * visibility update.
     */
    private var visibleState: androidx.compose.runtime.MutableState<Any?>? = null
    private var methodsState: androidx.compose.runtime.State<*>? = null

    /** The payment options' "change method" action: shows the method picker once methods have loaded. */
    constructor(
        variant: Int,
        visibleState: androidx.compose.runtime.MutableState<Any?>,
        fragment: app.checkout.PaymentOptionsFragment,
        methodsState: androidx.compose.runtime.State<*>,
    ) : this(variant, { _ -> fragment.viewModel.loadPaymentMethods() }) {
        this.visibleState = visibleState
        this.methodsState = methodsState
    }

    override fun invoke() {
        val methods = methodsState?.value
        // Primary-constructor instances have no methodsState, so for them invoke() always runs
        // block(Unit).
        if (methods == null || (methods is Collection<*> && methods.isEmpty())) block(Unit)
        visibleState?.value = true
    }

    private fun select(id: ItemId) {
        when (variant) {
            0 -> this.block(id)
            1 -> this.block(id)
            else -> this.block(id)
        }
    }

    override fun invoke(value: Any) {
        when (variant) {
            0 -> select(value as ItemId)
            1 -> select(value as ItemId)
            2 -> select(value as ItemId)
            else -> {
                // Accepts an empty text or an amount with at most two decimals.
                val text = value as String
                // For example, "12,5" passes and "12.345" fails on three decimals. "123456789.5"
                // fails the length check, because its 11 characters exceed the under-10 limit.
                if (text.length == 0 || (text.length < 10 && Regex("^\\d+([.,])?\\d{0,2}$").matches(text))) {
                    this.block(text)
                }
            }
        }
    }
}
