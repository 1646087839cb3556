/*
 * A profile card that shows a title and the amount of CO2e saved, and passes taps on to the
 * caller.
 */
package impact

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cards.ProfileCard
import com.app.tgtg.R
import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved
import theme.AppColors
import theme.AppTypography

/** The CO2e the user's orders saved (in kg); tapping opens the details. */
@Composable
fun Co2SavedCard(modifier: Modifier, elevation: Float, titleRes: Int, co2Saved: ProfilePageCO2Saved?, onClick: () -> Unit) {
    // The elevation and the click handler go unchanged to ProfileCard.
    ProfileCard(modifier, elevation, onClick) {
        Text(stringResource(titleRes), color = AppColors.subtitle, style = AppTypography.body)
        // If co2Saved is null, or its value is null, the card shows 0 in the kg string.
        Text(stringResource(R.string.impact_co2_saved_kg, co2Saved?.value ?: 0), color = AppColors.title, style = AppTypography.title)
    }
}
