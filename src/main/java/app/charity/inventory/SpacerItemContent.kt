/*
 * Supplies the fixed 24 dp vertical gap that the inventory list inserts between its header section
 * and the changelog rows.
 */
package app.charity.inventory

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SpacerItemContent {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(
            modifier = Modifier.height(24.dp),
        )
    }
}
