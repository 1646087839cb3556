package graphics

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.toComposePathEffect

fun DashEffect(effect: android.graphics.PathEffect): PathEffect = effect.toComposePathEffect()
