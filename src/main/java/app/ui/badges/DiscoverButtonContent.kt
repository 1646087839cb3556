package app.ui.badges

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The label of the badge info sheet's button when it was opened from Discover ("continue to the challenge"). */
internal val discoverButtonContent: @Composable RowScope.() -> Unit = { ButtonLabelContent(this, currentComposer, 0) }
