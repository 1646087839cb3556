// R8-shrunk member names that app.profile reads from served library types.
package app.profile

import androidx.compose.ui.Modifier

/** Modifier.then */
internal fun Modifier.a(other: Modifier): Modifier = then(other)
