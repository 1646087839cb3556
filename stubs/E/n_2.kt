package E

/** PressInteraction.Press: built from a press position; the ripple starts its effect on it. */
typealias n_2 = androidx.compose.foundation.interaction.PressInteraction.Press
