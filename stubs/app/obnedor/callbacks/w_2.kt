@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.obnedor.callbacks

/** The inline ConstraintLayout's measurer (made from the screen's density); internal to constraintlayout-compose. */
internal typealias w_2 = androidx.constraintlayout.compose.Measurer
