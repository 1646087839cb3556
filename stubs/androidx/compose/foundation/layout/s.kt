package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun Modifier.s(): Modifier = wrapContentHeight()
