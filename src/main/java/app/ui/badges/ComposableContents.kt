package app.ui.badges

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import theme.AppColors

/** Composable contents that the badges screen's lowered lambdas hand to IconButton. */
object ComposableContents {
    /** The badges top bar's info action icon. */
    @JvmField
    val topBarIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Info, contentDescription = stringResource(R.string.badges_info), tint = AppColors.textPrimaryColor)
    }
}
