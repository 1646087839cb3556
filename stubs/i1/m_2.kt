package i1

/** The receiver of an inline ConstraintLayout's content. */
typealias m_2 = androidx.constraintlayout.compose.ConstraintLayoutScope
