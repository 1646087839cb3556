package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun Modifier.d(fraction: Float): Modifier = fillMaxWidth(fraction)
