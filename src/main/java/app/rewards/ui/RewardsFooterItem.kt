/*
 * Renders one lazy-list item chosen by version: 1 draws a spacer and then the view-finder footer,
 * while 0 and every other value draw a loading indicator with the given padding.
 */
package app.rewards.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import loading.LoadingIndicator
import theme.Dimens
import views.ViewFinder

class RewardsFooterItem(private val padding: Float, private val version: Int) {
    @Composable
    operator fun invoke(p0: LazyItemScope) {
        Renderer(version, p0, padding)
    }
}

@Composable
private fun Renderer(version: Int, scope: LazyItemScope, padding: Float) {
    when (version) {
        0 -> {
            val pad: Float = padding
            LoadingIndicator(pad)
        }
        // The spacer height comes from Dimens.defaultPadding, not from the padding field, which
        // only reaches the footer.
        1 -> {
            // Spacer above the list footer
            Spacer(modifier = Modifier.height(Dimens.defaultPadding))
            val pad2 = padding
            ViewFinder.Footer(pad2)
        }
        else -> {
            val pad3 = padding
            LoadingIndicator(pad3)
        }
    }
}
