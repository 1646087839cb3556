package app.auth

import androidx.compose.ui.text.TextStyle

/** How a button lays out its content: the gap between icon and label, the label's style and the icons' size (dp). */
data class ButtonStyle(
    val iconSpacing: Float = 8f,
    val textStyle: TextStyle = TextStyle.Default,
    val iconSize: Float = 20f,
)
