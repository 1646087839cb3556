package b1

import androidx.compose.ui.text.style.TextDecoration

object k_2 {
    @JvmField val b: TextDecoration = TextDecoration.None
    @JvmField val c: TextDecoration = TextDecoration.Underline
    @JvmField val d: TextDecoration = TextDecoration.LineThrough
}
