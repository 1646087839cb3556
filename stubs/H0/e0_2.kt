@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package H0

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LookaheadCapablePlaceable

typealias e0_2 = LookaheadCapablePlaceable

/** LookaheadCapablePlaceable's members under their R8 names; v0 is the packed position. */
fun LookaheadCapablePlaceable.q0(): LookaheadCapablePlaceable? = child
fun LookaheadCapablePlaceable.t0(): MeasureResult = measureResult
fun LookaheadCapablePlaceable.Q(line: AlignmentLine): Int = get(line)
fun LookaheadCapablePlaceable.y0() = replace()
fun LookaheadCapablePlaceable.v0(): Long = (position.x.toLong() shl 32) or (position.y.toLong() and 0xFFFFFFFFL)
var LookaheadCapablePlaceable.g: Boolean
    get() = isPlacingForAlignment
    set(value) { isPlacingForAlignment = value }
/**
 * h shares g's isPlacingForAlignment flag here; Compose's LookaheadCapablePlaceable keeps
 * isShallowPlacing as a separate flag.
 */
var LookaheadCapablePlaceable.h: Boolean
    get() = isPlacingForAlignment
    set(value) { isPlacingForAlignment = value }
fun MeasureResult.c(): Map<AlignmentLine, Int> = alignmentLines
