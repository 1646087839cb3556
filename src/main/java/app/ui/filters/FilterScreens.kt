package app.ui.filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import lanleren.OptionState
import theme.AppTypography

/** The filter sheet's rows, called with an explicit composer (R8 merged them into this class). */
object FilterScreens {
    /** One option of a filter: its [title] and a radio button; a tap picks it unless it is disabled. */
    @JvmStatic
    fun FilterOption(modifier: Modifier?, title: String, state: OptionState, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, changed) {
            Row(
                (if (modifier == null || defaults and 1 != 0) Modifier else modifier).fillMaxWidth()
                    .clickable(enabled = state.isEnabled) { onClick() }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = state.isSelected, onClick = onClick, enabled = state.isEnabled)
                Text(title, style = AppTypography.body)
            }
        }

    /** A filter that is on or off ([value]; missing counts as off): [onToggle] flips it, [onClear] turns it off. */
    @JvmStatic
    fun ToggleFilter(modifier: Modifier?, value: Boolean?, onToggle: () -> Unit, onClear: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, changed) {
            Switch(
                checked = value == true,
                onCheckedChange = { on -> if (on) onToggle() else onClear() },
                modifier = if (modifier == null || defaults and 1 != 0) Modifier else modifier,
            )
        }

    /** The filter screen's title, large, as its header. */
    @JvmStatic
    fun FilterHeader(composer: Composer, changed: Int) = callComposable(composer, changed) {
        Text(
            androidx.compose.ui.res.stringResource(com.app.tgtg.R.string.discover_filter_title),
            style = AppTypography.Title,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
    }

    /** The food types that can be filtered on, one row each. */
    @JvmStatic
    fun FilterList(composer: Composer, changed: Int) = callComposable(composer, changed) {
        androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth()) {
            listOf(
                com.app.tgtg.R.string.discover_filter_meals,
                com.app.tgtg.R.string.discover_filter_bakery,
                com.app.tgtg.R.string.discover_filter_groceries,
                com.app.tgtg.R.string.discover_filter_other,
            ).forEach { res ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                    Text(androidx.compose.ui.res.stringResource(res), style = AppTypography.body)
                }
            }
        }
    }

    /** The rule and spacing closing the filter screen. */
    @JvmStatic
    fun FilterFooter(composer: Composer, changed: Int) = callComposable(composer, changed) {
        androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            androidx.compose.material3.HorizontalDivider()
        }
    }

    /** The rule between two filter sections. */
    @JvmStatic
    fun FilterDivider(composer: Composer, changed: Int) = callComposable(composer, changed) {
        androidx.compose.material3.HorizontalDivider(Modifier.padding(horizontal = 16.dp))
    }

    /** The filter screen's title. */
    @JvmStatic
    fun FilterTitle(composer: Composer, changed: Int) = callComposable(composer, changed) {
        Text(
            androidx.compose.ui.res.stringResource(com.app.tgtg.R.string.discover_filter_title),
            style = AppTypography.cardTitle,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }
}
