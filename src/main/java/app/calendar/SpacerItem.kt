/*
 * Provides a lazy-list item lambda that inserts a fixed square gap.
 */
package app.calendar

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Every item gets the same 35 dp spacer, whatever Int is passed.
 */
val SpacerItem: @Composable LazyItemScope.(Int) -> Unit = {
        Spacer(modifier = Modifier.size(35.dp))
    }
