/*
 * Exposes the badges top bar title as a raw two-argument function: TITLE casts a composable lambda
 * to its (Composer, Int) form and calls it with changed flags 0.
 */
package badges

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R

/** The badges screen's top bar title. */
object BadgeTitles {
    private val content: @Composable () -> Unit = { Text(stringResource(R.string.ui_util_badges_title)) }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val TITLE: Function2<Any?, Any?, Any?> = { composer, _ ->
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
