package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** coil's AsyncImage with a placeholder painter shown while loading. */
@Composable
fun RemoteImage(model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, contentScale: ContentScale) {
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, placeholder = placeholder, contentScale = contentScale)
}
