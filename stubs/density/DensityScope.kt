package density

typealias DensityScope = androidx.compose.ui.unit.Density
