/*
 * Shows a modal bottom sheet that lists a parcel's pickup options, grouped under each category's
 * title, with one radio row per option. The caller owns the selection: selectedId decides which
 * radio is on, and onSelect only reports a tap. A choice therefore shows only once the caller
 * passes the new id back in. The sheet keeps no state of its own apart from its scroll position.
 */
package app.parcel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.ParcelPickupOptionId
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoResponse
import common.formatPrice
import theme.AppColors
import theme.AppTypography

/** The parcel's pickup points and delivery options by category; tapping one selects it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ParcelPickupBottomSheet(
    options: ParcelMdoResponse?,
    selectedId: ParcelPickupOptionId?,
    sheetState: SheetState,
    onSelect: (ParcelPickupOptionId) -> Unit,
    onDismiss: () -> Unit,
) {
    // sheetState is the caller's, so the caller can show or hide the sheet from outside, and a
    // swipe down or a tap outside the sheet reaches the caller through onDismiss.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        // The column scrolls, so every option stays reachable when the list is taller than the
        // sheet.
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(stringResource(R.string.checkout_pickup_options), style = AppTypography.title)
            // A null response or a null category list leaves only the heading in the sheet.
            options?.parcelMdoCategories.orEmpty().forEach { category ->
                category.mdoCategoryTitle?.let {
                    Text(it, style = AppTypography.caption, color = AppColors.TextSecondary, modifier = Modifier.padding(top = 12.dp))
                }
                // A category with no options shows only its title, or nothing at all when its
                // title is null too.
                category.mdoPickupOptions.orEmpty().forEach { option ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onSelect(option.pickupOptionId) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The radio and the whole row both call onSelect with the same id, so
                        // either tap selects the option. An option is on when its id equals
                        // selectedId, so a null selectedId leaves every radio off.
                        RadioButton(selected = option.pickupOptionId == selectedId, onClick = { onSelect(option.pickupOptionId) })
                        // Weight 1 gives the text column all the width the radio and price leave
                        // free, which pushes the price to the row's end.
                        Column(modifier = Modifier.weight(1f)) {
                            // Each info entry adds up to three lines, and any part that is null is
                            // skipped.
                            option.pickupInfo.orEmpty().forEach { info ->
                                info.pickupTitle?.let { Text(it, style = AppTypography.body) }
                                info.pickupSubtitle?.let { Text(it, style = AppTypography.caption) }
                                info.pickupBody?.let { Text(it, style = AppTypography.caption, color = AppColors.TextSecondary) }
                            }
                            option.pickupDistance?.let { Text(it, style = AppTypography.caption) }
                        }
                        // An option without a delivery price shows no price text, and the text
                        // column then fills the rest of the row.
                        option.deliveryPrice?.let { Text(formatPrice(it), style = AppTypography.body) }
                    }
                }
            }
        }
    }
}
