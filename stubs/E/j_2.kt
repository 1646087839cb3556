package E

/** Interaction: what an interaction source emits. */
typealias j_2 = androidx.compose.foundation.interaction.Interaction
