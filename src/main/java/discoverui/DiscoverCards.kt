package discoverui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.item.QuickFilter
import com.app.tgtg.model.remote.item.response.BasicItem

/** The quick filters above the Discover list: one chip a filter, selected while it is enabled. */
@Composable
fun quickFilters(filters: List<QuickFilter>, onFilterClick: (QuickFilter) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        filters.forEach { filter ->
            FilterChip(selected = filter.enabled, onClick = { onFilterClick(filter) }, label = { Text(filter.text) })
        }
    }
}

/** A favourite's card in the Discover favourites row: the store, the bag and how many are left. */
@Composable
fun favoriteCard(item: BasicItem?, onClick: () -> Unit) {
    if (item == null) return
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(item.store_?.storeName.orEmpty())
            Text(item.displayName)
            Text(item.itemsAvailable.toString())
        }
    }
}
