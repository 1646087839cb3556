package E

/** MutableInteractionSource under its shrunk name. */
typealias l_2 = androidx.compose.foundation.interaction.MutableInteractionSource
