/*
 * Renders a padded column with a back text button above a large title.
 */
package app.ui.info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.NavHostScope
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/** A nav destination that shows [title] under a way back; going back hands [title] to [onBack]. */
@Composable
fun InfoScreen(scope: NavHostScope, title: String, onBack: (Any?) -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // The title string itself is handed to onBack, typed as Any?.
        TextButton(onClick = { onBack(title) }) { Text(stringResource(R.string.rewards_back)) }
        // 8dp of top padding separates the title from the back button above it.
        Text(title, style = AppTypography.Title, color = AppColors.textDark, modifier = Modifier.padding(top = 8.dp))
    }
}
