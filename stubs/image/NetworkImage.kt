package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** coil's AsyncImage(model, contentDescription, modifier, contentScale). */
@Composable
fun NetworkImage(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale) {
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier ?: Modifier, contentScale = contentScale)
}
