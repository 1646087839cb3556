/*
 * Draws the badges top bar's back arrow when invoked with a Composer. The composable lambda in
 * content is cast to its (Composer, Int) form and called with changed flags 0.
 */
package badges

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import theme.AppColors

/** The badges top bar's navigation icon: a back arrow that runs [onBackPressed]. */
class NavigationIconContent(@JvmField val kind: Int, @JvmField val onBackPressed: Function0<*>) : (Any?, Any?) -> Any? {
    /**
     * Tapping the arrow calls onBackPressed; its label comes from R.string.badges_back and its
     * tint from AppColors.textPrimaryColor.
     */
    private val content: @Composable () -> Unit = {
        IconButton(onClick = { onBackPressed.invoke() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.badges_back), tint = AppColors.textPrimaryColor)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        // Unit is returned because the interface's result is Any?.
        return Unit
    }
}
