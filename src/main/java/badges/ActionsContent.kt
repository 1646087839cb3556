package badges

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import theme.AppColors

/** The badges top bar's actions: an info icon that runs [onInfoPressed]. */
class ActionsContent(@JvmField val kind: Int, @JvmField val onInfoPressed: Function0<*>) : (Any?, Any?, Any?) -> Any? {
    private val content: @Composable () -> Unit = {
        IconButton(onClick = { onInfoPressed.invoke() }) {
            Icon(Icons.Outlined.Info, contentDescription = stringResource(R.string.badges_info), tint = AppColors.textPrimaryColor)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}
