/*
 * Wraps a Material3 TopAppBar that shows the label on a single line and a back arrow that runs
 * onAction. An optional scroll behaviour lets the bar react to scrolling content.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/** A screen's top app bar showing [label], with a back button that runs [onAction]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LabelHolder(
    label: String,
    modifier: Modifier = Modifier,
    onAction: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // A long label is cut to one line with an ellipsis. A null scrollBehavior leaves the bar fixed
    // while content scrolls.
    TopAppBar(
        title = { Text(label, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onAction) {
                // The AutoMirrored arrow flips in right-to-left layouts. It has no content
                // description.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        scrollBehavior = scrollBehavior,
    )
}
