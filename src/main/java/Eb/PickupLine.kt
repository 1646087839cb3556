/*
 * Draws the pickup text with MapSheetTexts.Pickup, run by callComposable on the caller's composer
 * and changed flags.
 */
package Eb

import androidx.compose.runtime.Composer
import app.ui.components.callComposable
import app.ui.components2.MapSheetTexts

/** The item card's pickup line. */
object PickupLine {
    @JvmStatic fun y(changed: Int, composer: Composer, text: String) = callComposable(composer, changed) { MapSheetTexts.Pickup(text) }
}
