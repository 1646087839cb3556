/*
 * Compose bodies for shared sheets and dialogs: a retry label, a confirm card, a store details
 * sheet and a pickup options list. None of them holds state of its own; taps go out through the
 * lambdas they are given, so callers decide what happens next. The store sheet waits for its hide
 * animation to end before running its callbacks. The pickup list checks the row whose id equals
 * the selected one and closes itself after a pick.
 */
package shared

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.util.AppUtils
import com.app.tgtg.R
import com.app.tgtg.model.remote.ParcelPickupOptionId
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoResponse
import com.app.tgtg.model.remote.manufacturer.response.PickupOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppColors
import theme.AppTypography

/**
 * Only the label; the button around it and its click come from the caller.
 */
@Composable
fun RetryButtonLabel() {
    Text(text = stringResource(R.string.map_try_again), color = AppColors.surface, style = AppTypography.button)
}

/** The body of the confirm dialog: a question with confirm and cancel. */
@Composable
fun ConfirmDialogContent(confirm: () -> Unit, dismiss: () -> Unit) {
    // The ConfirmDialog test tag lets UI tests find the card; both callbacks pass straight to the
    // buttons, and nothing here closes the dialog itself.
    Card(
        modifier = Modifier.fillMaxWidth().padding(24.dp).testTag("ConfirmDialog"),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
    ) {
        Column(Modifier.padding(24.dp)) {
            Text(text = stringResource(R.string.common_are_you_sure), style = AppTypography.heading, color = AppColors.textPrimary)
            Spacer(Modifier.height(24.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = dismiss) {
                    Text(text = stringResource(R.string.common_cancel), style = AppTypography.button, color = AppColors.textSecondary)
                }
                Spacer(Modifier.width(8.dp))
                Button(onClick = confirm, colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)) {
                    Text(text = stringResource(R.string.shared_confirm), style = AppTypography.button, color = AppColors.surface)
                }
            }
        }
    }
}

/**
 * A store's details in a bottom sheet. "Find store" hides the sheet, then runs [onHide] and
 * [onFindStoreClicked].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreDetailsSheetContent(
    title: String?,
    name: String,
    address: String,
    date: String,
    isOpen: Boolean,
    scope: CoroutineScope,
    sheetState: SheetState,
    onHide: () -> Unit,
    onFindStoreClicked: () -> Unit,
) {
    // Tagged StoreDetailsSheet for tests; a null title drops that line instead of leaving an empty
    // gap.
    Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp).testTag("StoreDetailsSheet")) {
        title?.let { Text(text = it, style = AppTypography.caption, color = AppColors.textSecondary) }
        Text(text = name, style = AppTypography.heading, color = AppColors.textPrimary)
        Spacer(Modifier.height(8.dp))
        Text(text = address, style = AppTypography.body, color = AppColors.textPrimary)
        Text(text = date, style = AppTypography.body, color = AppColors.textPrimary)
        // Open and closed differ in both wording and colour: primary when open, the secondary text
        // colour otherwise.
        Text(
            text = stringResource(if (isOpen) R.string.shared_store_open else R.string.shared_store_closed),
            style = AppTypography.bodyStrong,
            color = if (isOpen) AppColors.primary else AppColors.textSecondary,
        )
        Spacer(Modifier.height(16.dp))
        // The hide runs in the given scope, and invokeOnCompletion fires when that job ends,
        // whether the hide finished or was cancelled, so the callbacks come after the animation
        // stops.
        Button(
            onClick = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // The order is fixed: onHide, then onFindStoreClicked, once each per tap.
                    onHide()
                    onFindStoreClicked()
                }
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
        ) {
            Text(text = stringResource(R.string.shared_find_store), style = AppTypography.button, color = AppColors.surface)
        }
    }
}

/**
 * The pickup options of a parcel, grouped by category; tapping one selects it and closes the list.
 */
@Composable
fun PickupOptionsSheetContent(
    scrollState: ScrollState = rememberScrollState(),
    onCloseList: () -> Unit,
    response: ParcelMdoResponse?,
    selectedId: ParcelPickupOptionId?,
    onSelectPickupId: (ParcelPickupOptionId) -> Unit,
) {
    // Scroll is applied before padding, so the vertical padding scrolls with the content; a null
    // response leaves only the heading.
    Column(Modifier.fillMaxWidth().verticalScroll(scrollState).padding(vertical = 16.dp).testTag("PickupOptionsSheet")) {
        Text(
            text = stringResource(R.string.checkout_pickup_options),
            modifier = Modifier.padding(horizontal = 24.dp),
            style = AppTypography.heading,
            color = AppColors.textPrimary,
        )
        // Null categories and null option lists both become empty loops; a null category title
        // just omits that section header.
        response?.parcelMdoCategories.orEmpty().forEach { category ->
            category.mdoCategoryTitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
                    style = AppTypography.sectionTitle,
                    color = AppColors.textPrimary,
                )
            }
            // A row is checked when its pickupOptionId equals selectedId; if several options share
            // that id, each of them is checked.
            category.mdoPickupOptions.orEmpty().forEach { option ->
                PickupOptionRow(option, option.pickupOptionId == selectedId) {
                    // Select first, then close, so the caller has the new id before the list goes
                    // away.
                    onSelectPickupId(option.pickupOptionId)
                    onCloseList()
                }
                HorizontalDivider(Modifier.padding(horizontal = 24.dp), color = AppColors.divider)
            }
        }
    }
}

/**
 * One selectable row: a radio, up to three text lines from the first pickupInfo entry and the
 * distance, then the price at the end.
 */
@Composable
private fun PickupOptionRow(option: PickupOption, selected: Boolean, onClick: () -> Unit) {
    // The whole row and the radio share onClick, so tapping either one selects the option.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column the space left after the radio and price, which pushes
        // the price to the right edge.
        Column(Modifier.weight(1f)) {
            // Only the first pickupInfo entry is shown; a null or empty list gives no title or
            // subtitle.
            val info = option.pickupInfo?.firstOrNull()
            info?.pickupTitle?.let { Text(text = it, style = AppTypography.bodyStrong, color = AppColors.textPrimary) }
            info?.pickupSubtitle?.let { Text(text = it, style = AppTypography.caption, color = AppColors.textSecondary) }
            option.pickupDistance?.let { Text(text = it, style = AppTypography.caption, color = AppColors.textSecondary) }
        }
        option.deliveryPrice?.let {
            // deliveryPrice goes to AppUtils.formatPrice together with 1; a null price leaves the
            // end of the row empty.
            Text(text = AppUtils.formatPrice(it, 1), style = AppTypography.bodyStrong, color = AppColors.textPrimary)
        }
    }
}
