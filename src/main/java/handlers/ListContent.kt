/*
 * Draws a vertical list of text rows from three parallel lists and makes a row tappable when its
 * link is present. The title list decides how many rows there are. Subtitles and links are matched
 * to titles by index.
 */
package handlers

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.di.Navigator
import app.ui.components.callComposable
import theme.AppColors
import theme.AppTypography

/**
 * A card's list: row i shows [titles][i] with [subtitles][i] under it; a row whose [links][i] is
 * a non-blank text opens that link from [activity] when tapped.
 */
class ListContent(
    @JvmField val kind: Int,
    private val titles: List<*>,
    private val subtitles: List<*>,
    private val links: List<*>,
    private val activity: Activity,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Called by Compose with the column scope, the composer and the change flags.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When only bit 0x10 of the 0x11 mask is set in the change flags and the composer may
        // skip, the whole group is skipped and nothing is redrawn.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer, 0) {
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                // Extra subtitles or links beyond the title count are ignored. A missing entry
                // means that row has no subtitle or is not tappable.
                titles.forEachIndexed { index, title ->
                    val link = links.getOrNull(index)?.toString()?.takeIf { it.isNotBlank() }
                    // For example, a link of "  " is blank and becomes null, so that row gets a
                    // plain Modifier and ignores taps.
                    val row = if (link != null) Modifier.clickable { Navigator.openUrl(activity, link) } else Modifier
                    Column(row.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        // A null title is shown as empty text, so the row keeps its place in the
                        // list.
                        Text(text = title?.toString().orEmpty(), style = AppTypography.bodyEmphasized, color = AppColors.textPrimary)
                        // Only a null or missing subtitle drops the second line. An empty string
                        // still produces an empty Text.
                        subtitles.getOrNull(index)?.toString()?.let {
                            Text(text = it, style = AppTypography.bodySmall, color = AppColors.textSecondary)
                        }
                    }
                }
            }
        }
    }
}
