package com.google.android.material.datepicker

import androidx.compose.runtime.Composer
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/** R8 outlines that landed in this class: string concatenations, Modifier.Element's default any/then, remembered no-op callbacks. */
object f_2 {
    @JvmStatic fun a(element: Modifier.Element, predicate: (Modifier.Element) -> Boolean): Boolean = predicate(element)

    @JvmStatic fun b(modifier: Modifier, other: Modifier): Modifier =
        if (other === Modifier) modifier else CombinedModifier(modifier, other)

    @JvmStatic fun k(prefix: String, value: Float, suffix: String): String = prefix + value + suffix

    @JvmStatic fun l(prefix: String, value: Int): String = prefix + value

    @JvmStatic fun o(first: String?, second: String?): String = first + second

    @JvmStatic fun p(first: Any?, separator: String?, second: Any?): String = "$first$separator$second"

    /** Remembers and returns a callback that does nothing (the default for the [kind]-th optional handler). */
    @JvmStatic fun h(kind: Int, composer: Composer): () -> Unit {
        val callback: () -> Unit = {}
        composer.updateRememberedValue(callback)
        return callback
    }

    /** The outlined check of a value whose shrunk cast type was removed; the value itself is not used. */
    @JvmStatic fun B(value: Any?) {
        value?.javaClass
    }

    /** Closes the group opened for a remembered interaction source and returns the click callback that runs [action]. */
    @JvmStatic fun i(composer: Composer, isNode: Boolean, tag: Int, action: Function0<*>): () -> Unit {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return { action.invoke() }
    }

    /** HorizontalAnchorable.linkTo with its default mask: bit 2 leaves the margin at 0, bit 4 the gone margin. */
    @JvmStatic fun d(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, Dp(if (mask and 2 != 0) 0f else margin), Dp(0f))

    /** VerticalAnchorable.linkTo with its default mask, as [d]. */
    @JvmStatic fun e(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, Dp(if (mask and 2 != 0) 0f else margin), Dp(0f))
}
