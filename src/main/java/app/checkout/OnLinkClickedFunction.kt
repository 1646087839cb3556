/*
 * Wraps onLinkClicked on a fragment as a one-argument function reference, so each invoke passes
 * the link string to that fragment.
 */
package app.checkout

import kotlin.jvm.internal.FunctionReferenceImpl

class OnLinkClickedFunction(
    receiver: PaymentOptionsFragment,
    val mode: Int,
) : FunctionReferenceImpl(
    1,
    receiver,
    PaymentOptionsFragment::class.java,
    "onLinkClicked",
    "onLinkClicked(Ljava/lang/String;)V",
    0,
), Function1<String, Any?> {
    override fun invoke(p0: String) {
        (this.receiver as PaymentOptionsFragment).onLinkClicked(p0)
    }
}
