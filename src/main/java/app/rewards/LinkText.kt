package app.rewards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * A reward's terms line: the claimed or the not-claimed text, all of it the link to [url], which
 * goes to [onSelected] when tapped.
 */
@Composable
fun showLinkText(
    modifier: Modifier,
    isClaimed: Boolean,
    nonClaimedString: Int,
    claimedString: Int,
    url: String?,
    onSelected: (String) -> Unit,
) {
    val textRes = if (isClaimed) claimedString else nonClaimedString
    showLinkText(modifier, url != null, textRes, textRes, url, { link: Any? -> onSelected(link as String) }, currentComposer, 0)
}
