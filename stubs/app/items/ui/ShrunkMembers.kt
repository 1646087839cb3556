// R8-shrunk member names that the merged lambdas of this package call on served library types;
// each hands on to the public member it stands for.
package app.items.ui

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.serialization.json.JsonBuilder

/** JsonBuilder.ignoreUnknownKeys */
var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }

/** DrawScope.size, as Size's packed value (width bits high, height bits low). */
fun DrawScope.f(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** toPx of a Dp value. */
fun Density.S(dp: Int): Float = dp.dp.toPx()
