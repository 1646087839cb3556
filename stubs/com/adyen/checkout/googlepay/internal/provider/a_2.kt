// R8-merged success listeners (shrunk name in Adyen's Google Pay package): every kind hands the task's result on
// to the wrapped function.
package com.adyen.checkout.googlepay.internal.provider

import com.google.android.gms.tasks.OnSuccessListener

class a_2(private val kind: Int, private val block: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        block(result)
    }
}
