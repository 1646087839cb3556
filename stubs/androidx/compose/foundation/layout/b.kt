package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun Modifier.b(fraction: Float): Modifier = fillMaxHeight(fraction)
