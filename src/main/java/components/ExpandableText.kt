/*
 * Shows text cut to a few lines with a toggle beneath it, and a lowered adapter maps a defaults
 * bitmask onto the composable's defaults. The composable learns from the collapsed layout whether
 * the text overflows, and shows the toggle only in that case or while expanded.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.ui.components.callComposable
import com.app.tgtg.R

/** Text cut to a few lines with a toggle below it that shows the rest or collapses it again. */
@Composable
fun ExpandableText(
    text: String?,
    modifier: Modifier = Modifier,
    collapsedMaxLines: Int = 3,
    style: TextStyle = TextStyle.Default,
    toggleStyle: TextStyle = style,
    showMoreText: String = stringResource(R.string.expandable_text_show_more),
    showLessText: String = stringResource(R.string.expandable_text_show_less),
) {
    // Null or empty text renders nothing, not even the toggle.
    if (text.isNullOrEmpty()) return
    // The expanded flag survives configuration changes, while the overflow flag resets whenever
    // the text changes.
    var expanded by rememberSaveable { mutableStateOf(false) }
    var overflows by remember(text) { mutableStateOf(false) }
    Column(modifier = modifier) {
        // Overflow is measured only while collapsed, because the expanded layout never overflows;
        // the last collapsed result is kept so the toggle stays after expanding.
        Text(
            text = text,
            style = style,
            maxLines = if (expanded) Int.MAX_VALUE else collapsedMaxLines,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { if (!expanded) overflows = it.hasVisualOverflow },
        )
        // Text that fits within collapsedMaxLines gets no toggle.
        if (overflows || expanded) {
            Text(
                text = if (expanded) showLessText else showMoreText,
                style = toggleStyle,
                modifier = Modifier.clickable { expanded = !expanded },
            )
        }
    }
}

/**
 * Lowered adapter for the composable above.
 */
object ExpandableText {
    /** [ExpandableText] for callers that pass the composer and the changed/default flags themselves. */
    @JvmStatic
    fun show(
        modifier: Modifier?, text: String?, collapsedMaxLines: Int, style: TextStyle?, toggleStyle: TextStyle?,
        showMoreText: String?, showLessText: String?, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        // The style is resolved first because bit 16 makes the toggle style fall back to it.
        val textStyle = if (defaults and 8 != 0 || style == null) TextStyle.Default else style
        // Defaults bits: 1 modifier, 4 collapsedMaxLines to 3, 8 style, 16 toggle style, 32 and 64
        // the two toggle strings. For example, defaults = 12 gives 3 lines and the default style,
        // which the toggle then follows unless it was given its own.
        ExpandableText(
            text = text,
            modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            collapsedMaxLines = if (defaults and 4 != 0) 3 else collapsedMaxLines,
            style = textStyle,
            toggleStyle = if (defaults and 16 != 0 || toggleStyle == null) textStyle else toggleStyle,
            showMoreText = if (defaults and 32 != 0 || showMoreText == null) stringResource(R.string.expandable_text_show_more) else showMoreText,
            showLessText = if (defaults and 64 != 0 || showLessText == null) stringResource(R.string.expandable_text_show_less) else showLessText,
        )
    }
}
