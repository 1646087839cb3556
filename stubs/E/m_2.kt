package E

/** PressInteraction.Cancel: built from a press and ending it like a release; named next to Press (n_2) and Release (o_2). */
typealias m_2 = androidx.compose.foundation.interaction.PressInteraction.Cancel
