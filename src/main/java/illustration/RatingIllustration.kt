/*
 * Shows a drawable as the rating screen's fixed-size image.
 */
package illustration

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The rating screen's illustration from a drawable resource. */
@Composable
fun RatingIllustration(modifier: Modifier, drawableRes: Int) {
    // The size is fixed at 160dp on top of the caller's modifier. With a null description,
    // accessibility services treat the image as decoration.
    Image(painterResource(drawableRes), contentDescription = null, modifier = modifier.size(160.dp))
}
