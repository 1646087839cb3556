package app.ui.itemdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.buttons.TextLinkButton
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/** Sections of the charity day screens. */
object ItemDetailSections {
    /** A day without collection: says so and links to the organisation's collection days. */
    @Composable
    fun CollectionDaysSection(modifier: Modifier = Modifier, navigateToCollectionDays: () -> Unit) {
        Column(
            modifier = modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Icon(Icons.Filled.DateRange, contentDescription = null, modifier = Modifier.size(48.dp), tint = AppColors.primary)
            Text(
                text = stringResource(R.string.ui_charity_no_collection),
                modifier = Modifier.padding(top = 16.dp),
                color = AppColors.textPrimary,
                style = AppTypography.bodyMedium,
                textAlign = TextAlign.Center,
            )
            TextLinkButton(text = stringResource(R.string.ui_charity_see_collection_days), onClick = navigateToCollectionDays)
        }
    }
}
