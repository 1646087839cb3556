package app.obnedor.callbacks

typealias ConstrainScope = androidx.constraintlayout.compose.ConstrainScope
