/*
 * Draws the order history's Material 3 top app bar: a fixed title string and a back arrow. The bar
 * is tied to the given scroll behavior, so it reacts to the list's scrolling. Its content is a
 * composable lambda, called as a plain function with the scaffold's composer and change flags.
 */
package navigationui

import android.app.Activity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R

/** Top bar of the order history scaffold: title and a back arrow that closes [activity]. */
@OptIn(ExperimentalMaterial3Api::class)
class ScaffoldTopBar(
    private val kind: Int,
    private val activity: Activity?,
    private val scrollBehavior: TopAppBarScrollBehavior,
) : (Composer?, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changed: Int) {
        val content: @Composable () -> Unit = {
            TopAppBar(
                title = { Text(stringResource(R.string.order_history_title)) },
                navigationIcon = {
                    IconButton(onClick = { activity?.finish() }) {
                        // No content description, so screen readers give the arrow no label. With
                        // a null activity the tap does nothing.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                scrollBehavior = scrollBehavior,
            )
        }
        (content as (Composer?, Int) -> Unit).invoke(composer, changed)
    }
}
