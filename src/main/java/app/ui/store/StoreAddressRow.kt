/*
 * Shows one tappable row with a location pin and the address text, the whole padded row forwarding
 * taps to onClick.
 */
package app.ui.store

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The pickup address; a tap opens the store. */
@Composable
fun StoreAddressRow(address: String, onClick: () -> Unit) {
    // clickable comes before padding, so the 16 dp margin is part of the touch area.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.LocationOn, contentDescription = null)
        // The text has no weight or line limit, so a long address wraps.
        Text(text = address, modifier = Modifier.padding(start = 8.dp))
    }
}
