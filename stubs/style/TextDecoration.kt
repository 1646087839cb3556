package style

object TextDecoration {
    @JvmField val none: androidx.compose.ui.text.style.TextDecoration = androidx.compose.ui.text.style.TextDecoration.None
    @JvmField val underline: androidx.compose.ui.text.style.TextDecoration = androidx.compose.ui.text.style.TextDecoration.Underline
    @JvmField val lineThrough: androidx.compose.ui.text.style.TextDecoration = androidx.compose.ui.text.style.TextDecoration.LineThrough
}
