package app.obnedor.callbacks

/** The receiver of an inline ConstraintLayout's content: it makes the references and resets them. */
typealias ConstraintSetHolder = androidx.constraintlayout.compose.ConstraintLayoutScope
