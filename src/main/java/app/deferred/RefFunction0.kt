/*
 * Runs a call on one shared Ref.ObjectRef as a no-argument function; caseIndex picks the callee at
 * construction, and invoke returns that callee's result unchanged.
 */
package app.deferred

import bo.app.l3
import bo.app.i1
import bo.app.q5
import bo.app.p5
import com.braze.Braze
import com.braze.support.ValidationUtils
import com.braze.support.WebContentUtils
import com.braze.ui.support.UriUtilsLogs
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * Every case passes the same ref to a single static call. Any index above 10 goes to UriUtilsLogs.b.
 */
class RefFunction0(
    val caseIndex: Int,
    val ref: Ref.ObjectRef<*>
) : Function0<Any?> {
    /**
     * Negative indices also fall through to UriUtilsLogs.b. The ref itself is passed, so a change
     * a callee makes to its element is seen by everyone holding the ref.
     */
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> l3.a(ref)
            1 -> i1.a(ref)
            2 -> q5.a(ref)
            3 -> q5.b(ref)
            4 -> p5.a(ref)
            5 -> Braze.Y0(ref)
            6 -> Braze.O(ref)
            7 -> ValidationUtils.e(ref)
            8 -> WebContentUtils.i(ref)
            9 -> WebContentUtils.b(ref)
            10 -> UriUtilsLogs.c(ref)
            else -> UriUtilsLogs.b(ref)
        }
}
