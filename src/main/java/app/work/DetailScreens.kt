package app.work

import androidx.compose.ui.focus.focusRequester
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.order2.OrderStatusViewModel
import app.profile.model.ProfileUiState
import app.ui.components.callComposable
import com.app.tgtg.R
import theme.AppTypography

/** Detail screens called with an explicit composer (R8 merged them into this class). */
object DetailScreens {
    /** Where the order stands ([viewModel]); [onClose] leaves, [onHelp] asks for help with it. */
    @JvmStatic
    fun OrderStatusDetail(
        activity: Activity, viewModel: OrderStatusViewModel, onClose: () -> Unit, onHelp: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        val state = viewModel.orderState.collectAsState().value
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(state.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }, style = AppTypography.title)
            TextButton(onClick = onHelp) { Text(activity.getString(R.string.manage_account_help_with_order)) }
            TextButton(onClick = onClose) { Text(stringResource(R.string.rewards_back)) }
        }
    }

    /** The profile's header in its style ([uiState]); [onEdit] opens the details, a tap hands the state to [onClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ProfileDetail(
        modifier: Modifier?, uiState: ProfileUiState, onEdit: () -> Unit, onClick: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        val click = onClick as (Any?) -> Any?
        Column(
            (if (modifier == null || defaults and 1 != 0) Modifier else modifier).fillMaxWidth()
                .background(uiState.primaryColor).clickable { click(uiState) }.padding(16.dp),
        ) {
            Text(uiState.style, style = AppTypography.title, color = uiState.secondaryColor)
            TextButton(onClick = onEdit) { Text(stringResource(R.string.rewards_back), color = uiState.secondaryColor) }
        }
    }

    /** The redeemed reward's survey; submitting or cancelling runs [onDone]. */
    @JvmStatic
    fun RedeemedSurveyScreen(viewModel: survey.rewards.RewardsRedeemedSurveyViewModel, onDone: () -> Unit, composer: Composer, changed: Int) =
        callComposable(composer, changed) { survey.RedeemedSurvey(viewModel, onDone, onDone) }

    /** [title] over its [subtitle]. */
    @JvmStatic
    fun TitleBlock(modifier: androidx.compose.ui.Modifier, title: String, subtitle: String, composer: androidx.compose.runtime.Composer, changed: Int) =
        callComposable(composer, changed) {
            androidx.compose.foundation.layout.Column(modifier) {
                androidx.compose.material3.Text(title, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
                androidx.compose.material3.Text(subtitle, style = androidx.compose.material3.MaterialTheme.typography.bodyMedium)
            }
        }

    /** A one-line field holding [text], focused through [focusRequester]; edits go to [onValueChange]. */
    @JvmStatic
    fun InputField(text: String, focusRequester: androidx.compose.ui.focus.FocusRequester, onValueChange: (String) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        callComposable(composer, changed) {
            androidx.compose.material3.OutlinedTextField(
                value = text,
                onValueChange = onValueChange,
                singleLine = true,
                modifier = androidx.compose.ui.Modifier.fillMaxWidth().focusRequester(focusRequester)
            )
        }

    /** A text button at the head of a detail screen running [onClick]. */
    @JvmStatic
    fun HeaderAction(onClick: Function0<Unit>, composer: Composer, changed: Int) = callComposable(composer, changed) {
        TextButton(onClick = onClick) { Text(stringResource(R.string.common_ok), style = AppTypography.actionLabel) }
    }

    /** A full-width button at the foot of a detail screen running [onClick]. */
    @JvmStatic
    fun FooterAction(onClick: Function0<Unit>, composer: Composer, changed: Int) = callComposable(composer, changed) {
        androidx.compose.material3.Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.continue_button))
        }
    }

    /** A text button within a detail screen's content running [onClick]. */
    @JvmStatic
    fun InlineAction(onClick: Function0<Unit>, composer: Composer, changed: Int) = callComposable(composer, changed) {
        TextButton(onClick = onClick) { Text(stringResource(R.string.continue_button), style = AppTypography.actionLabel) }
    }

    @JvmStatic
    fun SelectionList(items: List<*>, selected: String?, onSelect: Function1<Any?, *>, labelOf: Function1<Any?, *>, composer: Composer, changed: Int) =
        callComposable(composer, changed) { SelectionListContent(items, selected, { onSelect.invoke(it) }, { labelOf.invoke(it) }) }
}
