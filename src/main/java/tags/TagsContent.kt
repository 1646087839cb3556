/*
 * A composable lambda that draws ItemTagInfo entries as small rounded chips in a row with 4dp
 * gaps, tagged "ItemTags" for UI tests. Each chip's background comes from
 * AppUtils.getTagDisplayOrder(tag.id) and its text colour from AppUtils.getTagWeight(tag.id), so
 * both follow the tag's id.
 */
package tags

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import app.util.AppUtils
import com.app.tgtg.model.remote.item.ItemTagInfo
import theme.AppTypography

/** An item card's tags as chips, each coloured by its kind. */
class TagsContent(@JvmField val kind: Int, private val tags: List<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), modifier = Modifier.testTag("ItemTags")) {
            // Elements that aren't ItemTagInfo are skipped without error, so the untyped list may
            // hold anything; a list with no ItemTagInfo gives an empty row.
            tags.filterIsInstance<ItemTagInfo>().forEach { tag ->
                Text(
                    text = tag.shortText,
                    modifier = Modifier
                        .background(AppUtils.getTagDisplayOrder(tag.id), RoundedCornerShape(4.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = AppUtils.getTagWeight(tag.id),
                    style = AppTypography.badgeLabel,
                )
            }
        }
    }
}
