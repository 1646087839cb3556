/*
 * Draws the invite-friends feature in Compose. InviteFriendsScreen hands the whole navigation to a
 * shared renderer under kind 27, and InviteFriendsContent draws one screen for a given route. Each
 * screen reads the referral repository while composing: the maximum rewards for the intro text
 * and, on the ongoing route, the earned and required counts for a progress bar. The share button
 * and the footer call static helpers on InviteFriendsActivity, passing the activity.
 */
package com.app.tgtg.activities.tabprofile.c2creferral

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.badge.ScreenRenderer
import com.app.tgtg.R

/** The invite-friends screens (the renderer's kind 27): a navigation host that starts on the user's referral state. */
@Composable
fun InviteFriendsActivity.InviteFriendsScreen() {
    // currentComposer hands this function's composer to the renderer, so the renderer's content
    // becomes part of this composition.
    ScreenRenderer(this, 27).invoke(currentComposer, 1)
}

/**
 * One invite-friends screen. [route] is screen_always_on (invite only), screen_ongoing (the rewards
 * earned so far) or screen_completed (every reward earned: nothing left to share).
 */
@Composable
fun InviteFriendsActivity.InviteFriendsContent(route: String) {
    val activity = this
    val padding = dimensionResource(R.dimen.referral_horizontal_padding)
    // Fetched once per composition and used by both branches below.
    val repository = referralRepository()
    Column(Modifier.fillMaxSize().padding(horizontal = padding, vertical = 24.dp)) {
        Text(stringResource(R.string.manage_account_invite_friends), style = MaterialTheme.typography.headlineSmall)
        Spacer(Modifier.height(dimensionResource(R.dimen.referral_small_margin)))
        // Any route other than screen_completed, including an unknown one, gets the invite text
        // and share button. Only screen_ongoing adds the progress bar.
        if (route == "screen_completed") {
            Text(stringResource(R.string.profile_referral_card_all_achieved), style = MaterialTheme.typography.bodyLarge)
        } else {
            Text(stringResource(R.string.referral_card_text, repository.getMaxRewards()), style = MaterialTheme.typography.bodyLarge)
            if (route == "screen_ongoing") {
                // A missing response or missing reward details counts as 0 earned.
                val earned = repository.referralResponse()?.c2cReferralRewardDetails?.c2cReferralEarnedRewards ?: 0
                // Kept at 1 or more so the fraction below never divides by zero. For example, with
                // 0 required and 3 earned, the text reads "3 / 1".
                val required = repository.requiredReferrals().coerceAtLeast(1)
                Spacer(Modifier.height(dimensionResource(R.dimen.referral_content_margin)))
                // earned is turned into a Float before dividing, so 2 earned of 5 gives 0.4 rather
                // than the 0 that integer division would give.
                LinearProgressIndicator(progress = { earned.toFloat() / required }, modifier = Modifier.fillMaxWidth())
                Text("$earned / $required", style = MaterialTheme.typography.bodyMedium)
            }
            Spacer(Modifier.height(dimensionResource(R.dimen.referral_large_margin)))
            Button(
                onClick = { InviteFriendsActivity.generateShareLink(activity, false) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.profile_menu_referral))
            }
        }
        Spacer(Modifier.height(dimensionResource(R.dimen.referral_content_margin)))
        // The whole footer text is clickable, and it opens the terms on every route.
        Text(
            stringResource(R.string.c2_creferral_content_footer_text),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.clickable { InviteFriendsActivity.openTermsAndConditions(activity) },
        )
    }
}
