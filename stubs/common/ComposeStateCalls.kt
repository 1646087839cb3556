// Compose runtime's MutableFloatState setter under its shrunk name (i), as ComposeUtilsKt calls it.
package common

import androidx.compose.runtime.MutableFloatState

fun MutableFloatState.i(value: Float) {
    floatValue = value
}
