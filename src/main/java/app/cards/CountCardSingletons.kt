package app.cards

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Content that CountCard shares across instances. */
object CountCardSingletons {
    /** The close mark inside the card's corner button. */
    val iconButtonContent: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}
