/*
 * Draws one day of a charity pickup schedule as a top-aligned, centred column, with content chosen
 * by the schedule's type. An unavailable day shows only the collection-days section, a day without
 * pickups shows the report button above an image, and an available day shows the report button
 * above its store list. It keeps no state; navigation and store taps go back to the caller through
 * the two callbacks. JvmName sets the Java class name for these top-level functions.
 */
@file:JvmName("CharityScheduleView")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import theme.AppColors
import app.ui.components.ProductImage
import app.ui.itemdetail.ItemDetailSections
import app.ui.util.ButtonComposable
import com.app.tgtg.model.remote.user.response.charity.CharityDaySchedule
import com.app.tgtg.model.remote.user.response.charity.CharityDayScheduleStore

@Composable
fun ScheduleContent(
    modifier: Modifier = Modifier,
    schedule: CharityDaySchedule,
    navigateToCollectionDays: () -> Unit,
    onStoreClick: (CharityDayScheduleStore) -> Unit,
) {
    // Only the column gets the caller's modifier and background; each child starts from a fresh
    // Modifier.
    Column(
        modifier = modifier.background(AppColors.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (schedule) {
            is CharityDaySchedule.Unavailable -> {
                // Fills the whole width and height, since nothing else is drawn for this case.
                ItemDetailSections.CollectionDaysSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    navigateToCollectionDays = navigateToCollectionDays,
                )
            }

            is CharityDaySchedule.NoPickups -> {
                ButtonComposable.SmileyReportButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    navigateToCollectionDays = navigateToCollectionDays,
                )
                ProductImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                )
            }

            is CharityDaySchedule.Available -> {
                ButtonComposable.SmileyReportButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    navigateToCollectionDays = navigateToCollectionDays,
                )
                // Each tapped store is handed unchanged to the caller's onStoreClick.
                StoreList(
                    modifier = Modifier
                        .fillMaxWidth(),
                    stores = schedule.stores,
                    onStoreClick = { onStoreClick(it) },
                )
            }
        }
    }
}
