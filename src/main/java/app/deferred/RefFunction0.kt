package app.deferred

import bo.app.a3_2
import bo.app.e5_2
import bo.app.f5_2
import bo.app.y0_2
import com.braze.Braze
import com.braze.support.ValidationUtils
import com.braze.support.WebContentUtils
import com.braze.ui.support.UriUtilsLogs as UriUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * Every case passes the same ref to a single static call. Any index above 10 goes to UriUtils.b.
 */
class RefFunction0(
    val caseIndex: Int,
    val ref: Ref.ObjectRef<*>
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> a3_2.a(ref)
            1 -> e5_2.a(ref)
            2 -> f5_2.a(ref)
            3 -> f5_2.b(ref)
            4 -> y0_2.a(ref)
            5 -> Braze.Y0(ref)
            6 -> Braze.O(ref)
            7 -> ValidationUtils.e(ref)
            8 -> WebContentUtils.i(ref)
            9 -> WebContentUtils.b(ref)
            10 -> UriUtils.c(ref)
            else -> UriUtils.b(ref)
        }
}
