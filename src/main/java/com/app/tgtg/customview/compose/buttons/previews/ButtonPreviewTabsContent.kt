/*
 * A Compose preview for buttons: three enums name the type, appearance and size, and
 * ButtonPreviewUiState holds one of each. ButtonPreviewTabsContent is stateless; it draws a tab
 * row per enum through the generic OptionTabs and reports each pick through its callbacks, so the
 * caller owns the state and passes a new one to redraw. The button below the tabs is built only
 * from that state.
 */
package com.app.tgtg.customview.compose.buttons.previews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

enum class ButtonPreviewType { FILLED, OUTLINED, TEXT }

enum class ButtonPreviewAppearance { DEFAULT, DESTRUCTIVE }

/**
 * height is in dp, applied in ButtonPreviewTabsContent as the button's height.
 */
enum class ButtonPreviewSize(val height: Int) { SMALL(32), MEDIUM(40), LARGE(52) }

/** What the button preview shows: one button of the chosen type, appearance and size. */
data class ButtonPreviewUiState(
    val type: ButtonPreviewType = ButtonPreviewType.FILLED,
    val appearance: ButtonPreviewAppearance = ButtonPreviewAppearance.DEFAULT,
    val size: ButtonPreviewSize = ButtonPreviewSize.MEDIUM,
)

@Composable
fun TitleComposable(titleText: String, modifier: Modifier = Modifier) {
    /**
     * The caller's modifier comes first, with 16 dp of padding added after it.
     */
    Text(text = titleText, style = MaterialTheme.typography.titleLarge, modifier = modifier.padding(16.dp))
}

/** Tab rows to pick the type, appearance and size, above the button they describe. */
@Composable
fun ButtonPreviewTabsContent(
    uiState: ButtonPreviewUiState,
    onTypeSelected: (ButtonPreviewType) -> Unit,
    onAppearanceSelected: (ButtonPreviewAppearance) -> Unit,
    onSizeSelected: (ButtonPreviewSize) -> Unit,
) {
    // Leaves 64 dp at the top and 16 dp between each tab row and the button.
    Column(modifier = Modifier.fillMaxSize().padding(top = 64.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        OptionTabs(ButtonPreviewType.entries, uiState.type, onTypeSelected)
        OptionTabs(ButtonPreviewAppearance.entries, uiState.appearance, onAppearanceSelected)
        OptionTabs(ButtonPreviewSize.entries, uiState.size, onSizeSelected)
        // The size picks the height, e.g. MEDIUM gives 40 dp, LARGE 52 dp.
        val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(uiState.size.height.dp)
        // Only the filled button uses these colours; DESTRUCTIVE fills it with the theme's error
        // colour.
        val colors = if (uiState.appearance == ButtonPreviewAppearance.DESTRUCTIVE) {
            ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
        } else {
            ButtonDefaults.buttonColors()
        }
        // Outlined and text buttons show the appearance in their content colour (primary by default).
        val accent = if (uiState.appearance == ButtonPreviewAppearance.DESTRUCTIVE) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
        // The label names the current choice, e.g. "OUTLINED DESTRUCTIVE LARGE".
        val label = uiState.type.name + " " + uiState.appearance.name + " " + uiState.size.name
        when (uiState.type) {
            ButtonPreviewType.FILLED -> Button(onClick = {}, modifier = modifier, colors = colors) { Text(label) }
            ButtonPreviewType.OUTLINED -> OutlinedButton(onClick = {}, modifier = modifier, colors = ButtonDefaults.outlinedButtonColors(contentColor = accent)) { Text(label) }
            ButtonPreviewType.TEXT -> TextButton(onClick = {}, modifier = modifier, colors = ButtonDefaults.textButtonColors(contentColor = accent)) { Text(label) }
        }
    }
}

@Composable
private fun <T : Enum<T>> OptionTabs(options: List<T>, selected: T, onSelected: (T) -> Unit) {
    // selected is always one of options, since callers pass an enum's entries, so indexOf finds a
    // valid tab.
    TabRow(selectedTabIndex = options.indexOf(selected)) {
        // One tab per option, labelled with the enum name; a tap reports that option upward.
        options.forEach { option ->
            Tab(selected = option == selected, onClick = { onSelected(option) }, text = { Text(option.name) })
        }
    }
}
