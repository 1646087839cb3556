/*
 * Gives callers that pass the composer themselves a single static entry point for the rating line.
 */
package p9

import androidx.compose.runtime.Composer
import app.ui.components.callComposable
import app.ui.components2.MapSheetTexts

/** The item card's rating line. */
object RatingLine {
    /**
     * Renders MapSheetTexts.Rating for value inside callComposable, using the caller's composer
     * and changed flags.
     */
    @JvmStatic fun r(changed: Int, flags: Int, defaults: Int, composer: Composer, value: Double) =
        callComposable(composer, changed) { MapSheetTexts.Rating(value) }
}
