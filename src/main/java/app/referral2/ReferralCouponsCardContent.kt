/*
 * Draws the body of the referral card inside a Column, emitting one of two header rows or nothing
 * at all, depending on the referral response. A positive count of unused coupons takes priority
 * and shows the completed layout with a plural subtitle. Otherwise a non-empty coupon list shows
 * the plain invite layout. When the count is 0 and the list is empty, nothing is emitted.
 */
package app.referral2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.response.UserReferralResponse
import textformat.styledAnnotatedString
import theme.AppTypography.bodyStyle
import theme.AppTypography.headlineStyle
import theme.AppColors.textColor
import theme.AppColors.titleText as titleColor
import theme.AppTypography.titleStyle

/**
 * friendsToInvite and friendsInvited are read only in the completed branch.
 */
@Composable
fun ColumnScope.referralCouponsCardContent(
    info: UserReferralResponse,
    friendsToInvite: Int,
    friendsInvited: Int,
) {
    // The completed layout is chosen whenever the unused count is positive, even if
    // userReferralCoupons is empty.
    if (info.userReferralUnusedCoupons > 0) {
        Row(verticalAlignment = Alignment.Top) {
            // The image is decorative, so its null contentDescription keeps it out of
            // accessibility. Unlike the other branch, it has no top padding.
            Image(
                painterResource(R.drawable.ic_invite_friends_complete),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.Top)
                        .padding(
                            start = dimensionResource(R.dimen.padding_standard),
                            bottom = dimensionResource(R.dimen.padding_standard),
                        ),
            )
            // The Column pads all four sides by the standard padding.
            Column(modifier = Modifier.padding(dimensionResource(R.dimen.padding_standard))) {
                Text(
                    stringResource(R.string.ReferralLanding_Title_Completed),
                    modifier = Modifier.fillMaxWidth(),
                    color = textColor,
                    textAlign = TextAlign.Start,
                    style = titleStyle,
                )
                // The subtitle is chosen from one of two plural resources and then passed through
                // styledAnnotatedString with a bold 16sp span style.
                Text(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(R.dimen.padding_small)),
                    text =
                        styledAnnotatedString(
                            if (friendsToInvite >= 1) {
                                // When at least one friend is still to invite, friendsToInvite
                                // selects the plural form, for example the form for 2. The first
                                // and third format arguments are the literal texts %1$s and %2$s,
                                // so whichever slots the resource gives them come out as those
                                // marker texts.
                                LocalContext.current.resources.getQuantityString(
                                    R.plurals.ReferralPopup_Subtitle,
                                    friendsToInvite,
                                    "%1\$s",
                                    friendsToInvite,
                                    "%2\$s",
                                )
                            } else {
                                // When friendsToInvite is 0 or less, the count of invited friends
                                // selects the form instead, for example 3, with the same marker
                                // arguments.
                                LocalContext.current.resources.getQuantityString(
                                    R.plurals.ReferralPopupCompleteMore_Subtitle,
                                    friendsInvited,
                                    "%1\$s",
                                    friendsInvited,
                                    "%2\$s",
                                )
                            },
                            SpanStyle(color = textColor, fontSize = 16.sp, fontWeight = FontWeight.Bold),
                            null,
                        ),
                    color = textColor,
                    textAlign = TextAlign.Start,
                    style = bodyStyle,
                )
            }
        }
    } else if (info.userReferralCoupons.isNotEmpty()) {
        // This row is reached only when there are no unused coupons but the coupon list has
        // entries. Its image is also padded at the top.
        Row(verticalAlignment = Alignment.Top) {
            Image(
                painterResource(R.drawable.ic_invite_friends),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.Top)
                        .padding(
                            start = dimensionResource(R.dimen.padding_standard),
                            top = dimensionResource(R.dimen.padding_standard),
                            bottom = dimensionResource(R.dimen.padding_standard),
                        ),
            )
            Column(modifier = Modifier.padding(dimensionResource(R.dimen.padding_standard))) {
                // The title uses the headline style and titleColor, and unlike the completed title
                // it is not stretched to full width.
                Text(
                    stringResource(R.string.ReferralLanding_Title),
                    color = titleColor,
                    style = headlineStyle,
                )
                // The subtitle here is a fixed string with no counts.
                Text(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(R.dimen.padding_small)),
                    text = stringResource(R.string.ReferralLanding_Subtitle),
                    color = textColor,
                    textAlign = TextAlign.Start,
                    style = bodyStyle,
                )
            }
        }
    }
}
