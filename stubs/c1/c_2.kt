package c1

import androidx.compose.ui.unit.Density

fun c_2(density: Float, fontScale: Float): Density = Density(density, fontScale)
