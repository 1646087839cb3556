// R8-shrunk name of androidx.core's InputContentInfoCompat: b is its implementation (M1.g_2).
package n

import androidx.core.view.inputmethod.InputContentInfoCompat

class q_2(info: InputContentInfoCompat) {
    @JvmField
    val b = M1.g_2(info)
}
