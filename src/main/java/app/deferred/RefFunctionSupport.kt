package app.deferred

import com.braze.Braze
import com.braze.support.ValidationUtils
import com.braze.support.WebContentUtils
import kotlin.jvm.internal.Ref

/** A log-message lambda of the served Braze SDK (a private static taking the captured ref), called by its compiled name. */
private fun brazeMessage(owner: Class<*>, name: String, ref: Ref.ObjectRef<*>): Any? =
    owner.getDeclaredMethod(name, Ref.ObjectRef::class.java).apply { isAccessible = true }.invoke(null, ref)

/** Braze.logCustomEvent's log lines (R8's Y0 and O). */
fun Braze.Companion.Y0(ref: Ref.ObjectRef<*>): Any? = brazeMessage(Braze::class.java, "logCustomEvent\$lambda\$36\$lambda\$33", ref)

fun Braze.Companion.O(ref: Ref.ObjectRef<*>): Any? = brazeMessage(Braze::class.java, "logCustomEvent\$lambda\$36\$lambda\$34", ref)

/** ValidationUtils.ensureBrazeFieldLength's log line (R8's e). */
fun ValidationUtils.e(ref: Ref.ObjectRef<*>): Any? = brazeMessage(ValidationUtils::class.java, "ensureBrazeFieldLength\$lambda\$0", ref)

/** WebContentUtils.unpackZipIntoDirectory's log lines (R8's i and b). */
fun WebContentUtils.i(ref: Ref.ObjectRef<*>): Any? = brazeMessage(WebContentUtils::class.java, "unpackZipIntoDirectory\$lambda\$10\$lambda\$7", ref)

fun WebContentUtils.b(ref: Ref.ObjectRef<*>): Any? = brazeMessage(WebContentUtils::class.java, "unpackZipIntoDirectory\$lambda\$10\$lambda\$9", ref)
