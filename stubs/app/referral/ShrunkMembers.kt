// R8-shrunk member names that app.referral reads from served library types.
package app.referral

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.W700 (Bold), the companion's seventh weight. */
internal val FontWeight.Companion.g: FontWeight get() = FontWeight.W700
