package E

/** PressInteraction: the ripple hands these to its press handler and every other interaction to its state layer. */
typealias p_2 = androidx.compose.foundation.interaction.PressInteraction
