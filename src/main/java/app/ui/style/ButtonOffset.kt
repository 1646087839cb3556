package app.ui.style

import androidx.compose.ui.unit.IntOffset

/** The offset packed by ButtonComposable.packOffset: x in the high 32 bits, y in the low ones. */
fun ButtonOffset(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
