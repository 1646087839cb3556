package E

/** PressInteraction.Release: built from a press; the ripple ends its effect on it. */
typealias o_2 = androidx.compose.foundation.interaction.PressInteraction.Release
