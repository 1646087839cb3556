/*
 * Builds a bottom sheet body from arguments already lowered for Compose, so the caller supplies
 * the composer, the changed flags and a defaults bitmask. bottomSheetContent first resolves each
 * defaultable argument from that bitmask. It then lays out a full-width column with an optional
 * drag handle, an optional header row and the content slot. The header row and the content slot
 * are both padded by config.horizontalPadding.
 */
package sheetviews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.components.callComposable
import sheets.SheetConfig
import theme.AppColors
import theme.AppTypography

/** Bottom sheet bodies, for callers that pass the composer and changed/default flags themselves. */
object SheetViews {

    /**
     * A sheet body laid out by [config]: drag handle, a header row with [onBack], [title] and
     * [onClose] (each left out when absent or empty), then [content]. Bits of [defaults] mark
     * the arguments the caller left out (2 modifier, 4 onBack, 8 onClose, 32 title action).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun bottomSheetContent(
        config: SheetConfig,
        modifier: Modifier?,
        onBack: Function0<*>?,
        onClose: Function0<*>?,
        title: String?,
        titleAction: Function2<*, *, *>?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callComposable(composer, changed) {
        // A set bit means the caller omitted that argument, so the passed value is ignored. For
        // example, defaults = 6 drops modifier (6 and 2 is 2) and onBack (6 and 4 is 4), but keeps
        // onClose because 6 and 8 is 0.
        val base = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
        val back = if (defaults and 4 != 0) null else onBack
        val close = if (defaults and 8 != 0) null else onClose
        // The untyped lambda is cast to the composable shape, which takes the composer and the
        // changed flags.
        val action = (if (defaults and 32 != 0) null else titleAction) as Function2<Composer, Int, Unit>?
        Column(base.fillMaxWidth().testTag("BottomSheetContent")) {
            if (config.showDragHandle) {
                BottomSheetDefaults.DragHandle(Modifier.align(Alignment.CenterHorizontally))
            }
            // The header row appears when any one of its parts exists; a null or empty title with
            // no buttons and no action skips the whole row.
            if (back != null || close != null || !title.isNullOrEmpty() || action != null) {
                Row(Modifier.fillMaxWidth().padding(horizontal = config.horizontalPadding), verticalAlignment = Alignment.CenterVertically) {
                    if (back != null) {
                        IconButton(onClick = { back.invoke() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppColors.textPrimary)
                        }
                    }
                    // Weight 1 makes the title fill the space between the back button and the
                    // trailing action and close button, which keeps those at the row's ends; a
                    // null title draws empty text.
                    Text(
                        text = title.orEmpty(),
                        style = AppTypography.sheetTitle,
                        color = AppColors.textPrimary,
                        modifier = Modifier.weight(1f),
                    )
                    // The title action runs in the current composer with changed 0, so Compose
                    // checks all of its inputs itself.
                    action?.invoke(currentComposer, 0)
                    if (close != null) {
                        IconButton(onClick = { close.invoke() }) {
                            Icon(Icons.Filled.Close, contentDescription = null, tint = AppColors.textPrimary)
                        }
                    }
                }
            }
            // The content gets this inner column as its ColumnScope receiver, along with the
            // current composer and changed 0.
            Column(Modifier.fillMaxWidth().padding(horizontal = config.horizontalPadding)) {
                (content as Function3<ColumnScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
            }
        }
    }
}
