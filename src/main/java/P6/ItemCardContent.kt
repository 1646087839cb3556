/*
 * Renders the body of a card inside a caller's column scope, choosing one of four layouts from an
 * integer kind and casting an untyped Parcelable payload to the model that layout reads. Kind 0
 * shows an item's name and street address. Kind 1 shows a special reward with store logo, reward
 * text, a dated status line and an action pill. Kind 2 shows a country-based voucher, and every
 * other kind a currency-based voucher with currency icon and amount. The highlighted flag changes
 * colors, text weight or adds an alert icon, and invoke lets an instance serve as a three-argument
 * content function that runs drawCard.
 */
package P6

import Ma.b
import android.os.Parcelable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.torlania.SpecialRewardV1
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher
import com.app.tgtg.model.remote.voucher.VoucherState
import common.formatPriceTimes
import app.torlania.VoucherStatus
import theme.AppColors
import theme.AppTypography
import theme.Dimens
import app.util.AppUtils
import app.util.DateFormatter
import java.util.Locale

/**
 * Holds three inputs that stay fixed for the instance. The payload must be the type cardKind
 * expects or the matching cast in drawCard throws; only kind 0 also accepts a null payload.
 */
class ItemCardContent(
    private val payload: Parcelable?,
    private val highlighted: Boolean,
    private val cardKind: Int,
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * Draws the layout selected by cardKind. Each branch reads payload through its own cast and
     * uses highlighted only for styling.
     */
    @Composable
    fun drawCard(
        cardScope: ColumnScope,
    ) {
        // Kinds 0, 1 and 2 are matched exactly, and any other value, negative ones included, falls
        // to the currency-voucher layout.
        when (cardKind) {
            0 -> {
                // Nullable cast: a null payload is accepted here and both texts below fall back to
                // empty strings, while a payload of another type throws ClassCastException.
                val basicItem = payload as BasicItem?

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = Dimens.cardPadding,
                            end = Dimens.cardPadding,
                            bottom = Dimens.cardPadding,
                        ),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The enclosing full-size column uses bottom arrangement with padding on every
                    // side but the top, so this name and the address below sit at the card's lower
                    // edge. The name comes from AppUtils.getItemName with the composition's
                    // context and is cut to one line with an ellipsis.
                    Text(
                        text = basicItem?.let {
                            AppUtils.getItemName(LocalContext.current, it)
                        } ?: "",
                        modifier = Modifier.wrapContentSize(),
                        color = if (highlighted) AppColors.textHighlighted else AppColors.textPrimary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.bodyStrong,
                    )
                    // Fixed 6dp gap between the name and the address.
                    Spacer(modifier = Modifier.size(6.dp))
                    // A null at any step of the pickupLocation, address, streetAddress chain gives
                    // an empty string, so the Text is still drawn rather than removed.
                    Text(
                        text = basicItem?.pickupLocation?.address?.streetAddress ?: "",
                        modifier = Modifier.wrapContentSize(),
                        color = AppColors.textSecondary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.body,
                    )
                }
            }

            // Special reward layout: store header, two-part reward text, then a status line and an
            // action pill on one row.
            1 -> {
                // Non-null cast: a null payload or a payload of another type throws here, so kind
                // 1 requires a SpecialRewardV1.
                val pastSpecialRewardOrder = payload as SpecialRewardV1

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(dimensionResource(2131166120)),
                ) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                    ) {
                        // When storeLogoUrl is set it is handed to b as the model inside a 48dp
                        // outlined circle with crop scaling; when it is null the run branch draws
                        // a bundled drawable in the same circle instead.
                        pastSpecialRewardOrder.storeLogoUrl?.let { logoUrl ->
                            b(
                                model = logoUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .border(1.dp, AppColors.outline, CircleShape)
                                    .size(48.dp)
                                    .align(Alignment.CenterVertically),
                                contentScale = ContentScale.Crop,
                            )

                        } ?: run {
                            Image(
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .border(1.dp, AppColors.outline, CircleShape)
                                    .size(48.dp)
                                    .align(Alignment.CenterVertically),
                                painter = painterResource(2131231023),
                                contentDescription = null,
                            )
                        }
                        // Store name is padded off the logo and centered vertically in the header
                        // row, in brand color.
                        Text(
                            text = pastSpecialRewardOrder.storeName,
                            Modifier
                                .wrapContentSize()
                                .padding(start = dimensionResource(2131166116))
                                .align(Alignment.CenterVertically),
                            style = AppTypography.labelStrong.copy(color = AppColors.brand)
                        )
                    }
                    // The reward text is shown in two differently styled parts: this first part in
                    // accent-colored headline style, the second in brand-colored title style.
                    Text(
                        text = pastSpecialRewardOrder.rewardTextFirstPart,
                        Modifier.padding(top = dimensionResource(2131166120)),
                        AppColors.textAccent,
                        style = AppTypography.headline
                    )
                    Text(
                        text = pastSpecialRewardOrder.rewardTextSecondPart,
                        Modifier
                            .wrapContentSize()
                            .padding(top = dimensionResource(2131166115)),
                        style = AppTypography.title.copy(color = AppColors.brand)
                    )
                    // Both rows in this box share one line: the status row is aligned to the start
                    // edge and the action pill to the end edge.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(top = dimensionResource(2131166120))
                    ) {
                        Row(
                            Modifier
                                .wrapContentHeight()
                                .align(Alignment.CenterStart),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Highlighting adds an alert-tinted icon before the status text.
                            if (highlighted) {
                                Icon(
                                    painterResource(2131231728),
                                    null,
                                    Modifier
                                        .padding(end = dimensionResource(2131166115))
                                        .size(20.dp),
                                    AppColors.alert
                                )
                            }
                            // VoucherStatus.valueOf matches the raw status string by exact,
                            // case-sensitive constant name and throws IllegalArgumentException for
                            // any other string. The text color is brand only when not highlighted
                            // and not EXPIRED, otherwise alert; for example a highlighted CLAIMED
                            // reward shows alert, and an unhighlighted EXPIRED one also shows
                            // alert.
                            Text(
                                modifier = Modifier.wrapContentSize(),
                                text = when (VoucherStatus.valueOf(pastSpecialRewardOrder.status)) {
                                    // A reserved reward shows an empty status line.
                                    VoucherStatus.RESERVED -> ""
                                    // CLAIMED and EXPIRED both format expirationDate, each into
                                    // its own string resource.
                                    VoucherStatus.CLAIMED -> stringResource(
                                        2132019457,
                                        DateFormatter.formatDate(pastSpecialRewardOrder.expirationDate)
                                    )
                                    // Only REDEEMED uses redeemDate.
                                    VoucherStatus.REDEEMED -> stringResource(
                                        2132019460,
                                        DateFormatter.formatDate(pastSpecialRewardOrder.redeemDate)
                                    )
                                    VoucherStatus.EXPIRED -> stringResource(
                                        2132019455,
                                        DateFormatter.formatDate(pastSpecialRewardOrder.expirationDate)
                                    )
                                },
                                style = AppTypography.body.copy(
                                    color = if (!highlighted && VoucherStatus.valueOf(pastSpecialRewardOrder.status) != VoucherStatus.EXPIRED) AppColors.brand else AppColors.alert
                                ),
                            )
                        }
                        // Pill drawn on the brand color with 20dp rounded corners; the text and
                        // icon inside use onBrand so they contrast with it.
                        Row(
                            Modifier
                                .align(Alignment.CenterEnd)
                                .wrapContentHeight()
                                .background(AppColors.brand, RoundedCornerShape(20.dp)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The label uses one string for CLAIMED and another for every other
                            // status, RESERVED, REDEEMED and EXPIRED included.
                            Text(
                                text = stringResource(
                                    if (VoucherStatus.valueOf(pastSpecialRewardOrder.status) == VoucherStatus.CLAIMED)
                                        2132019459 else 2132019458
                                ),
                                Modifier
                                    .wrapContentSize()
                                    .padding(
                                        start = dimensionResource(2131166119),
                                        top = dimensionResource(2131166116),
                                        bottom = dimensionResource(2131166116),
                                    ),
                                style = AppTypography.labelStrong.copy(color = AppColors.onBrand)
                            )
                            Icon(
                                painterResource(2131231696),
                                null,
                                Modifier
                                    .padding(horizontal = dimensionResource(2131166116))
                                    .size(20.dp),
                                AppColors.onBrand
                            )
                        }
                    }
                }
            }

            // Country-based voucher layout: fixed icon, then a name and an optional dated state
            // line.
            2 -> {
                // Non-null cast: kind 2 requires a CountryBasedVoucher, and null or another type
                // throws.
                val voucher = payload as CountryBasedVoucher
                Row(
                    modifier = Modifier
                        .padding(12.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The same bundled drawable is shown for every country-based voucher.
                    Image(
                        painter = painterResource(2131231809),
                        contentDescription = null,
                    )
                    Spacer(modifier = Modifier.size(16.dp))
                    // weight(1f, true) gives this column all the row width left after the icon and
                    // spacer and makes it fill that width.
                    Column(
                        modifier = Modifier
                            .weight(1f, true)
                    ) {
                        // Below the name, the state line uses voucher.state.stateString as the
                        // string resource, filled with the formatted validFromUtc for PENDING or
                        // validToUtc for ACTIVE. Any other state yields null, so let skips the
                        // second Text and only the name shows.
                        Text(text = voucher.name, color = AppColors.textPrimary, style = AppTypography.subtitle)
                        (if (voucher.state == VoucherState.PENDING)
                            stringResource(
                                voucher.state.stateString,
                                DateFormatter.formatDate(voucher.validFromUtc)
                            ) else if (voucher.state == VoucherState.ACTIVE)
                            stringResource(
                                voucher.state.stateString,
                                DateFormatter.formatDate(voucher.validToUtc)
                            ) else null)?.let {
                            // Example: highlighted and ACTIVE gives textActive with bodyStrong;
                            // highlighted but PENDING, or ACTIVE but not highlighted, gives
                            // textPrimary with body.
                            Text(
                                it,
                                color = if (highlighted && voucher.state == VoucherState.ACTIVE) AppColors.textActive else AppColors.textPrimary,
                                style = if (highlighted && voucher.state == VoucherState.ACTIVE) AppTypography.bodyStrong else AppTypography.body
                            )
                        }
                    }
                }
            }

            else -> {
                // Non-null cast: every kind outside 0, 1 and 2 requires a CurrencyBasedVoucher.
                val voucher = payload as CurrencyBasedVoucher
                // Unlike the country-voucher row, this row is not set to fill the width; the
                // amount text sits after the weighted column.
                Row(
                    modifier = Modifier
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The currency code is uppercased with Locale.ROOT so a lowercase code such as
                    // eur still matches EUR and the device locale's case rules do not change the
                    // match. A null amount, null currency or a code outside the eleven listed
                    // gives no icon.
                    val currencyIcon: Painter? =
                        when (voucher.currentAmount?.currency?.uppercase(Locale.ROOT)) {
                            "AUD" -> painterResource(2131231065)
                            "CAD" -> painterResource(2131231066)
                            "CHF" -> painterResource(2131231067)
                            "CZK" -> painterResource(2131231068)
                            "DKK" -> painterResource(2131231069)
                            "EUR" -> painterResource(2131231070)
                            "GBP" -> painterResource(2131231074)
                            "NOK" -> painterResource(2131231071)
                            "PLN" -> painterResource(2131231072)
                            "SEK" -> painterResource(2131231073)
                            "USD" -> painterResource(2131231075)
                            else -> null
                        }
                    // With no icon the Image is left out, but the 16dp spacer below is still
                    // drawn, so the column starts 16dp from the row's padding.
                    currencyIcon?.let {
                        Image(
                            modifier = Modifier.padding(vertical = 8.dp),
                            painter = it,
                            contentDescription = null,
                        )
                    }
                    Spacer(modifier = Modifier.size(16.dp))
                    // Same state line rules and highlight styling as the country-based voucher
                    // column.
                    Column(
                        modifier = Modifier
                            .weight(1f, true)
                    ) {
                        Text(text = voucher.name, color = AppColors.textPrimary, style = AppTypography.subtitle)
                        (if (voucher.state == VoucherState.PENDING)
                            stringResource(
                                voucher.state.stateString,
                                DateFormatter.formatDate(voucher.validFromUtc)
                            ) else if (voucher.state == VoucherState.ACTIVE)
                            stringResource(
                                voucher.state.stateString,
                                DateFormatter.formatDate(voucher.validToUtc)
                            ) else null)?.let {
                            // Highlighted ACTIVE vouchers get textActive and bodyStrong, all other
                            // cases textPrimary and body.
                            Text(
                                it,
                                color = if (highlighted && voucher.state == VoucherState.ACTIVE) AppColors.textActive else AppColors.textPrimary,
                                style = if (highlighted && voucher.state == VoucherState.ACTIVE) AppTypography.bodyStrong else AppTypography.body
                            )
                        }
                    }
                    // The current amount is formatted by formatPriceTimes with 1 as its argument
                    // and shown in title style after the weighted column.
                    Text(text = voucher.currentAmount.formatPriceTimes(1), color = AppColors.onBrand, style = AppTypography.title)
                }
            }
        }
    }

    /**
     * Lets an instance be passed wherever a (ColumnScope, Composer, Int) content function is
     * expected: drawCard is wrapped in a composable lambda, which is then called through the plain
     * three-argument function type with the given scope and changed flags.
     */
    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        // Runs the composable body with the composer handed in by the caller
        val content: @Composable (ColumnScope) -> Unit = { drawCard(it) }
        // The suppression only silences Kotlin's unchecked-cast warning for casting the composable
        // lambda to the plain function type.
        @Suppress("UNCHECKED_CAST")
        (content as (ColumnScope, Composer, Int) -> Unit).invoke(cardScope, composer, changed)
    }
}
