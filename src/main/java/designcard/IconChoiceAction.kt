package designcard

import androidx.compose.runtime.MutableIntState

/** Picks the [index]-th card icon: the design's icon state takes that icon's drawable. */
class IconChoiceAction(private val index: Int, private val iconState: MutableIntState) : () -> Unit {
    override fun invoke() {
        iconState.intValue = ICONS[index]
    }

    companion object {
        /** The three icons in the order the design card shows them. */
        @JvmField
        val ICONS = intArrayOf(2131231141, 2131231140, 2131231142)
    }
}
