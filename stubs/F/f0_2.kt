package F

/**
 * Receiver of the content lambda that lays out a title and a run of tag chips: a FlowRow's scope, written as
 * its RowScope face (FlowRowScope itself needs an opt-in that the callers don't declare).
 */
typealias f0_2 = androidx.compose.foundation.layout.RowScope
