package unit

import androidx.compose.ui.unit.IntOffset

/** IntOffset.plus */
object OffsetMath {
    @JvmStatic
    fun plus(a: IntOffset, b: IntOffset): IntOffset = a + b
}
