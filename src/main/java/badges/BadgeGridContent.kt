package badges

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.badge.UserBadgeViewModel
import app.ui.badges.BadgeCollectionDivider
import app.ui.badges.BadgeSectionHeader
import app.ui.badges.BadgeView
import com.app.tgtg.R
import com.app.tgtg.model.remote.badge.Badge
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse

/**
 * The badges grid: each collection's title across the full width, its badges three to a row and a divider;
 * with no badge at all, an empty-state card that runs [onEmptyStateCardClick].
 */
class BadgeGridContent(
    @JvmField val data: UserBadgesResponse,
    @JvmField val viewModel: UserBadgeViewModel,
    @JvmField val onBadgeClick: Function1<*, *>,
    @JvmField val onEmptyStateCardClick: Function0<*>,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val grid = scope as LazyGridScope
        val onClick = onBadgeClick as (Badge) -> Any?
        val collections = data.badgeCollections
        if (collections.all { it.badges.isEmpty() }) {
            grid.item(span = { GridItemSpan(maxLineSpan) }) {
                Column(Modifier.fillMaxWidth().clickable { onEmptyStateCardClick.invoke() }.padding(16.dp)) {
                    Text(stringResource(R.string.ui_badges_empty_title), fontWeight = FontWeight.Bold)
                    Text(stringResource(R.string.ui_badges_empty_message))
                }
            }
            return Unit
        }
        for (collection in collections) {
            val title = collection.title
            if (title != null) {
                grid.item(span = { GridItemSpan(maxLineSpan) }) { BadgeSectionHeader(title) }
            }
            grid.items(collection.badges) { badge -> BadgeView(badge) { onClick(it) } }
            grid.item(span = { GridItemSpan(maxLineSpan) }) { BadgeCollectionDivider() }
        }
        return Unit
    }
}
