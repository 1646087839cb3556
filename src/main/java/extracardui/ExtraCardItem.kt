package extracardui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.item.response.ExtraCard

/** The card that stands in the favourites row in place of an item, e.g. a prompt to add favourites. */
@Composable
fun extraCardItem(card: ExtraCard, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text(card.extraCardText.orEmpty(), modifier = Modifier.padding(12.dp))
    }
}
