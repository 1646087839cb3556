/*
 * Lays out a store button's content in a row, centred vertically with 8 dp between its parts.
 * Either icon is drawn only when its resource id is non-null.
 */
package app.store.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.i2_2

/** The inside of a store button: the optional leading icon, the label and the optional trailing icon. */
@Composable
fun StoreButtonLabel(styleConfig: i2_2, leadingIcon: Int?, label: String, trailingIcon: Int?) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The icons are decorative, so contentDescription is null and screen readers hear only the
        // label; both icons are fixed at 20 dp.
        leadingIcon?.let { Icon(painterResource(it), contentDescription = null, modifier = Modifier.size(20.dp)) }
        // A long label stays on one line and ends in an ellipsis instead of wrapping.
        Text(text = label, maxLines = 1, overflow = TextOverflow.Ellipsis)
        trailingIcon?.let { Icon(painterResource(it), contentDescription = null, modifier = Modifier.size(20.dp)) }
    }
}
