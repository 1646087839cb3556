package j0

typealias q_2 = androidx.compose.ui.Modifier

/** Modifier.then under its R8 name. */
fun androidx.compose.ui.Modifier.a(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)
