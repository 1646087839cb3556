/*
 * Wraps the card's slot content in a full-width box that gets a rounded 2 dp border only while the
 * card is highlighted.
 */
package markers

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable

/**
 * The body of the offset card: [content], outlined in [color] while [highlighted], with the
 * card's [cornerRadius].
 */
class CardBackgroundContent(
    private val highlighted: Boolean,
    private val cornerRadius: Float,
    private val color: Long,
    private val content: Function2<Composer, Int, Unit>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = callComposable(composer, changed) {
        // The colour arrives as a packed Long and is reinterpreted bit for bit as the ULong that
        // Color takes. cornerRadius is read in dp, so 12f gives 12 dp corners.
        val outline = if (highlighted) Modifier.border(2.dp, Color(color.toULong()), RoundedCornerShape(cornerRadius.dp)) else Modifier
        Box(Modifier.fillMaxWidth().then(outline)) {
            // The content is passed 0 as its changed flags, so none of its inputs are reported as
            // already known.
            content.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
