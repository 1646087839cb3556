package c1

typealias b_2 = androidx.compose.ui.unit.Density

/** Density.density under its R8 name. */
fun androidx.compose.ui.unit.Density.a(): Float = density
