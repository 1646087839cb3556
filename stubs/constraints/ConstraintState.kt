package constraints

typealias ConstraintState = androidx.constraintlayout.core.state.State
