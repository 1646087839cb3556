/*
 * Lists a charity's stores for one day in a scrolling column, one clickable row per store. The row
 * tap passes that store to the caller, and dividers separate the rows.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.util.DateFormatter
import coil.compose.AsyncImage
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.response.charity.CharityDayScheduleStore
import theme.AppColors
import theme.AppTypography

/** The stores a charity collects from on a day: logo, name, address and pickup window; a row tap picks the store. */
@Composable
fun StoreList(
    modifier: Modifier = Modifier,
    stores: List<CharityDayScheduleStore>,
    onStoreClick: (CharityDayScheduleStore) -> Unit,
) {
    // This is a plain Column rather than a lazy list, so every store row is composed at once and
    // the column scrolls itself.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        stores.forEachIndexed { index, store ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onStoreClick(store) }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The logo is cropped to fill 48 dp and clipped to a circle; with no content
                // description, screen readers skip it.
                AsyncImage(
                    model = store.logo,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(48.dp).clip(CircleShape),
                )
                Column(modifier = Modifier.padding(start = 12.dp)) {
                    // A missing name shows as empty text, so the row keeps its layout.
                    Text(text = store.name.orEmpty(), color = AppColors.textPrimary, style = AppTypography.titleSmall)
                    // The address line is left out when the store has none.
                    store.address?.let { Text(text = it, color = AppColors.textSecondary, style = AppTypography.bodySmall) }
                    // The pickup window shows only when both times are present. Each time is
                    // formatted with the current context and put into the pickup window string.
                    if (store.startTime != null && store.endTime != null) {
                        Text(
                            text = stringResource(R.string.ui_charity_pickup_window, DateFormatter.formatTime(LocalContext.current, store.startTime), DateFormatter.formatTime(LocalContext.current, store.endTime)),
                            color = AppColors.primary,
                            style = AppTypography.bodySmall,
                        )
                    }
                }
            }
            // Dividers go only between rows: with 3 stores, lastIndex is 2, so dividers follow the
            // rows at index 0 and 1.
            if (index < stores.lastIndex) HorizontalDivider(color = AppColors.divider)
        }
    }
}
