/*
 * Shows a modal bottom sheet with a title, a message and an OK button. Swiping the sheet away and
 * tapping OK both go through the same onDismiss, so the caller must stop showing the sheet there.
 */
package app.ui.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R

/** The invite-friends sheet on Discover; swiping it away or tapping OK calls [onDismiss]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun dismissibleSheet(onDismiss: () -> Unit) {
    // onDismissRequest only reports the request. The sheet stays until the caller stops calling
    // this function.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(24.dp)) {
            Text(stringResource(R.string.h4_referral_sheet_title))
            Text(stringResource(R.string.h4_referral_sheet_message), Modifier.padding(top = 8.dp))
            TextButton(onClick = onDismiss, modifier = Modifier.padding(top = 16.dp)) {
                Text(stringResource(R.string.common_ok))
            }
        }
    }
}
