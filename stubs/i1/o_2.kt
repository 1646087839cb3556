@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package i1

/** The constraint set an inline ConstraintLayout builds from its scope; internal to constraintlayout-compose. */
internal typealias o_2 = androidx.constraintlayout.compose.ConstraintSetForInlineDsl
