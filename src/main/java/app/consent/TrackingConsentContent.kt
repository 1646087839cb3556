/*
 * Renders one consent category of the privacy screen as a title, a body and a tappable details
 * line, and hands that category to the activity when the line is tapped.
 */
package app.consent

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.consent.details.DetailsModel
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent.TrackingConsentActivity
import consent.DetailsItem

/**
 * One consent category of the privacy screen, by [contentType]: 2 strictly necessary, 1 analytics,
 * 0 marketing. Its details link opens the category's details on [consentCallback].
 */
@Composable
fun TrackingConsentContent(context: Context, contentType: Int, consentCallback: TrackingConsentActivity) {
    // Any contentType other than 2 or 1 falls through to marketing, so 0 and unknown values look
    // the same.
    val (titleRes, bodyRes) = when (contentType) {
        2 -> R.string.consent_necessary_title to R.string.consent_necessary_body
        1 -> R.string.consent_analytics_title to R.string.consent_analytics_body
        else -> R.string.consent_marketing_title to R.string.consent_marketing_body
    }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(stringResource(titleRes), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
        Text(stringResource(bodyRes), style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 4.dp))
        // A tap sends openDetail a DetailsModel built from the same title and body, with one
        // section made from the title resource.
        Text(
            context.getString(R.string.login_screen_consent_details),
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .padding(top = 4.dp)
                .clickable { consentCallback.openDetail(DetailsModel(titleRes, bodyRes, arrayListOf(DetailsItem(titleRes)))) },
        )
    }
}
