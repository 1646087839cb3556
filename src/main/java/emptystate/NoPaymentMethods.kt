/*
 * Shows a centred empty state for a user without saved payment methods: an icon above a title and
 * an explanation, in one padded column.
 */
package emptystate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tgtg.R

/** Shown in place of the list when the user has no saved payment methods. */
@Composable
fun NoPaymentMethods(modifier: Modifier = Modifier) {
    // Fills the width and centres each child, with 12dp between icon, title and text; the wide
    // side padding keeps the centred lines short.
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and read only the two texts.
        Icon(Icons.Filled.Info, contentDescription = null, tint = Color(0xFF00615F), modifier = Modifier.size(48.dp))
        Text(
            text = stringResource(R.string.payment_methods_empty_title),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        // Set smaller than the title and in a fixed grey, so it reads as the secondary line.
        Text(
            text = stringResource(R.string.payment_methods_empty_text),
            fontSize = 14.sp,
            color = Color(0xFF5E5E5E),
            textAlign = TextAlign.Center,
        )
    }
}
