package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.consent.details.DetailsModel
import com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent.TrackingConsentDetailActivity
import consent.DetailsItem

/** The top bar of the consent details screen: [titleRes] as its title, closing finishes [screen]. */
@Composable
fun ScreenContentLambda(titleRes: Int, screen: TrackingConsentDetailActivity, viewModel: DetailsModel) {
    val content = remember(titleRes, screen) { ScreenContentLambda(11, screen, DetailsItem(titleRes)) }
    content()
}
