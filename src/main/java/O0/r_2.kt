/*
 * Combines two values of one semantics property in a single two-argument lambda class, where the
 * int chooses the policy and the companion keeps one shared instance per kind. Every merge works
 * on the first and second argument in that order. The list kinds concatenate them, several kinds
 * keep the first value, the dialog, popup and pane-title kinds always throw, and the
 * accessibility-action kind merges label and action field by field. The helpers a and b are called
 * only from invoke.
 */
package O0

import androidx.compose.ui.semantics.AccessibilityAction
import com.google.android.material.datepicker.f_2
import kotlin.jvm.internal.Lambda

/**
 * Merge functions for semantics properties; [a] selects which property's policy applies.
 */
class r_2(@JvmField val a: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    companion object {
        init { r_2(0) }
        /**
         * Field b holds the instance for kind 1, and fields c through m hold kinds 3 to 13 in
         * order.
         */
        @JvmField val b: r_2 = r_2(1)
        init { r_2(2) }
        @JvmField val c: r_2 = r_2(3)
        @JvmField val d: r_2 = r_2(4)
        @JvmField val e: r_2 = r_2(5)
        @JvmField val f: r_2 = r_2(6)
        @JvmField val g: r_2 = r_2(7)
        @JvmField val h: r_2 = r_2(8)
        @JvmField val i: r_2 = r_2(9)
        @JvmField val j: r_2 = r_2(10)
        @JvmField val k: r_2 = r_2(11)
        @JvmField val l: r_2 = r_2(12)
        @JvmField val m: r_2 = r_2(13)
    }

    /**
     * If the first list is null, the second list is returned as it is. Otherwise the result is a
     * new list with the first list's elements followed by the second's, so [x] and [y] give [x,
     * y]. A null second list with a non-null first list throws at parent!!.
     */
    fun a(child: List<Any?>?, parent: List<Any?>?): List<Any?>? = when (a) {
        1 -> if (child == null) parent
                else child.toMutableList().apply { addAll(parent!!) }
        else -> if (child == null) parent
                else child.toMutableList().apply { addAll(parent!!) }
    }

    /**
     * The argument is not read. Only kind 3 returns normally; kind 4 throws the dialog message and
     * every other kind throws the popup message.
     */
    fun b(child: Unit?): Unit = when (a) {
        3 -> Unit
        4 -> throw IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.")
        else -> throw IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.")
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (a) {
        // Kind 0 passes both arguments to f_2.B and then always ends in a NullPointerException.
        0 -> {
            f_2.B(p1)
            f_2.B(p2)
            throw NullPointerException()
        }

        1 -> @Suppress("UNCHECKED_CAST")
             a(p1 as List<Any?>?, p2 as List<Any?>?)

        2 -> {
            f_2.B(p1)
            f_2.B(p2)
            null
        }

        // For kind 3, b returns Unit, so the first value comes back unchanged.
        3 -> {
            val value = p1 as Unit?
            @Suppress("UNUSED_VARIABLE") val other = p2 as Unit?
            b(value)
            value
        }

        // For kind 4, b always throws, so the return is never reached.
        4 -> {
            val value = p1 as Unit?
            @Suppress("UNUSED_VARIABLE") val other = p2 as Unit?
            b(value)
            value
        }

        // For kind 5, b takes its else branch and throws the popup message.
        5 -> {
            val value = p1 as Unit?
            p2 as Unit?
            b(value)
            value
        }

        6 -> {
            val value = p1 as String?
            @Suppress("UNUSED_VARIABLE") val other = p2 as String?
            when (a) {
                // The inner when matches the same int as the outer one, so kind 6 always throws
                // here.
                6       -> throw IllegalStateException("merge function called on unmergeable property PaneTitle.")
                else    -> value
            }
        }

        7 -> {
            // The second argument is cast without a nullable type, so a null second value fails
            // here even though only the first value is returned.
            val value = p1 as g_2?
            (p2 as g_2).a
            value
        }

        8 -> {
            val value = p1 as String?
            @Suppress("UNUSED_VARIABLE") val other = p2 as String?
            when (a) {
                // Here the int is 8, so the pane-title branch cannot match and the first string is
                // returned.
                6 -> throw IllegalStateException("merge function called on unmergeable property PaneTitle.")
                else -> value
            }
        }

        9 -> @Suppress("UNCHECKED_CAST")
             a(p1 as List<Any?>?, p2 as List<Any?>?)

        10 -> {
            // The second value must be a non-null Number. It is converted but discarded, and the
            // result is the first Float.
            val value = p1 as Float?
            (p2 as Number).toFloat()
            value
        }

        11 -> {
            // The second value must be a non-null Boolean. The result is the first value, which
            // may be null.
            val value = p1 as Boolean?
            p2 as Boolean
            value
        }

        12 -> {
            val value = p1 as AccessibilityAction<Function<Boolean>>?
            val other = p2 as AccessibilityAction<Function<Boolean>>?
            // Each field falls back to the other value when missing.
            AccessibilityAction(value?.label ?: other!!.label, value?.action ?: other!!.action)
        }

        else -> p1 ?: p2
    }
}
