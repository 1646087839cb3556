/*
 * Builds a referral card in Jetpack Compose from referral details, in one of two roles chosen by
 * the constructor's kind. With kind 0, invoke maps the details' state to a ReferralCardModel
 * holding icon, title, body text and link and dismiss flags, then lays that model out as an icon
 * beside a column of title and body, returning Unit. With any other kind it returns the receiver,
 * cast to Modifier, made clickable without visual indication. Both roles fire the same onClick:
 * the close button uses it in the first role, the whole clickable area in the second.
 */
package app.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tgtg.model.remote.profile.response.C2CReferralDetails
import com.app.tgtg.model.remote.profile.response.ReferralCardType
import referral.ReferralCardModel
import theme.AppColors
import theme.AppTypography
import app.util.AnnotatedTextBuilder
import app.util.DateFormatter

/**
 * With [kind] 0 this draws the body of the referral card (the receiver is the card's scope);
 * with any other [kind] it makes the receiving [Modifier] clickable without indication.
 */
class ReferralCardContent(
    private val details: C2CReferralDetails,
    private val onClick: () -> Unit,
    private val kind: Int
) {
    @Composable
    operator fun invoke(receiver: Any): Any {
        return when (kind) {
            0 -> {
                val referralCardType: ReferralCardType = details.state
                // This when over the enum is used as a value and covers all three states, so a new
                // ReferralCardType entry will not compile until it gets a branch here.
                val model = when (referralCardType) {
                    ReferralCardType.INVITE_FRIENDS -> {
                        // Both counts come from the same parsed end time. The day count decides
                        // which texts are used, and the hour count only feeds the title once less
                        // than one day is left.
                        val daysLeft = DateFormatter.daysUntil(
                            DateFormatter.parse(
                                details.c2cReferralPeriodEndAtUtc
                            ), true
                        ).toInt()
                        val hoursLeft = DateFormatter.hoursUntil(
                            DateFormatter.parse(
                                details.c2cReferralPeriodEndAtUtc
                            )
                        ).toInt()
                        // Example: with 3 days left, the title is the fixed string, the body is
                        // the days plural with quantity 3, and hasLink is true. With 0 days and 5
                        // hours left, the title is the hours plural with quantity 5, the body is a
                        // fixed string, and hasLink is false. Any daysLeft below 1 takes the hours
                        // path. The days body passes the literal texts "%1$s" and "%2$s" as format
                        // arguments beside the count.
                        ReferralCardModel(
                            iconRes = 2131231180,
                            title = if (daysLeft >= 1)
                                stringResource(2132017348)
                            else
                                LocalContext.current.resources.getQuantityString(
                                    2131886094,
                                    hoursLeft,
                                    hoursLeft
                                ),
                            content = if (daysLeft >= 1)
                                LocalContext.current.resources.getQuantityString(
                                    2131886093,
                                    daysLeft,
                                    "%1\$s",
                                    daysLeft,
                                    "%2\$s"
                                )
                            else
                                stringResource(2132017345),
                            hasLink = daysLeft >= 1
                        )
                    }
                    // maxRewards both picks the plural form and fills its format argument; this
                    // state shows no link and no close button.
                    ReferralCardType.ALL_REWARDS_ACHIEVED -> ReferralCardModel(
                        iconRes = 2131231100,
                        title = stringResource(2132017344),
                        content = pluralStringResource(
                            2131886092,
                            details.maxRewards, details.maxRewards
                        )
                    )
                    // This is the only state whose model sets isDismissable, so it is the only one
                    // that shows the close button.
                    ReferralCardType.REWARD_EXPIRED -> ReferralCardModel(
                        iconRes = 2131231175,
                        title = stringResource(2132017347),
                        content = stringResource(2132017346),
                        isDismissable = true
                    )
                }
                // The icon sits on the left, vertically centred, and its start padding uses the
                // same dimension as the column's padding.
                Row {
                    Image(
                        painter = painterResource(model.iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(
                                start = dimensionResource(2131166120),
                                end = dimensionResource(2131166116)
                            )
                    )
                    Column(modifier = Modifier.padding(dimensionResource(2131166120))) {
                        Row {
                            val isDismissable: Boolean = model.isDismissable
                            // Leave room for the dismiss button next to the title
                            val dpF = if (isDismissable) dimensionResource(2131166116) else 0.dp
                            // When the card is not dismissable, both paddings are 0.dp and the
                            // title sits flush.
                            val dpF2 = if (isDismissable) dimensionResource(2131166122) else 0.dp
                            // weight(1f, true) gives the title all the row width left after the
                            // 20.dp close button, or the full width when there is no button.
                            Text(
                                text = model.title,
                                modifier = Modifier
                                    .padding(top = dpF, end = dpF2)
                                    .fillMaxWidth()
                                    .align(Alignment.Bottom)
                                    .weight(1f, true),
                                color = AppColors.cardText,
                                textAlign = TextAlign.Start,
                                style = AppTypography.title
                            )
                            if (isDismissable) {
                                // This button reuses onClick, the same callback the clickable
                                // Modifier path fires.
                                IconButton(
                                    onClick = { onClick() },
                                    modifier = Modifier.size(20.dp)
                                ) {
                                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                                }
                            }
                        }
                        // Only INVITE_FRIENDS with at least one day left sets hasLink. Its body
                        // goes through AnnotatedTextBuilder with a bold 16.sp span in the card
                        // text colour; other bodies are shown as plain strings. Both Texts
                        // otherwise share padding, colour, alignment and style.
                        if (model.hasLink) {
                            val linkStyle = SpanStyle(
                                color = AppColors.cardText,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                text = AnnotatedTextBuilder.build(model.content, linkStyle),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = dimensionResource(2131166119)),
                                color = AppColors.cardText,
                                textAlign = TextAlign.Start,
                                style = AppTypography.subtitle
                            )
                        } else {
                            Text(
                                text = model.content,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = dimensionResource(2131166119)),
                                color = AppColors.cardText,
                                textAlign = TextAlign.Start,
                                style = AppTypography.subtitle
                            )
                        }
                    }
                }
                // Return Unit so the kind 0 result differs from the Modifier result of the other
                // branch.
                Unit
            }
            else -> {
                // The interaction source is remembered, so the same instance is kept across
                // recompositions. With indication = null, a click shows no ripple but still calls
                // onClick.
                val interactionSource = remember { MutableInteractionSource() }
                (receiver as Modifier).clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) { onClick() }
            }
        }
    }
}
