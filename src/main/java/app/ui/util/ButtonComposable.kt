package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.ui.components.LoadingIndicator
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/** Buttons of the charity day screens. */
object ButtonComposable {
    /** The charity schedule page while its week loads: a centred spinner. */
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingIndicator()
        }
    }

    /** The coroutine scope of [owner]'s lifecycle (lifecycleScope). */
    @JvmStatic
    fun lifecycleScopeOf(owner: androidx.lifecycle.LifecycleOwner): androidx.lifecycle.LifecycleCoroutineScope =
        owner.lifecycleScope

    /** A smiley row asking how the pickups went; a tap opens the collection days. */
    @Composable
    fun SmileyReportButton(modifier: Modifier = Modifier, navigateToCollectionDays: () -> Unit) {
        Row(
            modifier = modifier.wrapContentHeight().clickable(onClick = navigateToCollectionDays).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Face, contentDescription = null, modifier = Modifier.size(32.dp), tint = AppColors.primary)
            Column(modifier = Modifier.padding(start = 12.dp)) {
                Text(text = stringResource(R.string.ui_charity_report_title), color = AppColors.textPrimary, style = AppTypography.titleSmall)
                Text(text = stringResource(R.string.ui_charity_report_action), color = AppColors.primary, style = AppTypography.bodySmall)
            }
        }
    }
}
