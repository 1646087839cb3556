/*
 * Renders a stateless card that shows an address section, built entirely from its parameters. The
 * card starts with an image loaded from the heading value and the subheading text beside it. Next
 * comes the address block: it is laid out per country when an address is present, or replaced by
 * an add button when it is null. A note section and an optional extra section close the card.
 * Three callbacks leave the card: dismiss from the section title, edit from the icon shown only
 * with an address, and add from the button shown only without one.
 */
@file:JvmName("AddressSectionViews")

package app.address2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tgtg.model.remote.user.requests.UserAddress
import app.address.CountryCode
import app.ui.item.showTitledSection
import app.ui.divider.ThinDivider
import theme.Dimens
import theme.AppColors
import theme.AppTypography
import java.util.Locale

/**
 * Holds no state of its own, so each recomposition redraws the card from the current arguments.
 * Passing a new address or country code is the only way to change what is shown.
 */
@Composable
fun AddressSection(
    heading: String?,
    subheading: String?,
    countryCode: CountryCode,
    note: String?,
    address: UserAddress?,
    extra: String?,
    onDismiss: () -> Unit,
    onEditClick: () -> Unit,
    onAddAddressClick: () -> Unit
) {
    // A bare Modifier is shared as the base for many children below. Each chained call returns a
    // new Modifier, so sizes or paddings added for one child never carry over to another.
    val modifier = Modifier
    Column(modifier) {
        // The title row at the top forwards its dismiss action straight to onDismiss.
        showTitledSection(stringResource(2132017609), onDismiss = { onDismiss() })
        val padding = Dimens.contentPadding
        // Padding is set on the start, top and end sides only, so the card has no inset below it.
        Box(modifier.padding(start = padding, top = padding, end = padding)) {
            // The card fills the width and draws its shadow, background and border first. Padding
            // comes last in the chain, so the content sits inside those decorations.
            Column(
                Modifier
                    .fillMaxWidth()
                    .shadow(2.dp, RoundedCornerShape(15.dp))
                    .background(AppColors.cardBackground, RoundedCornerShape(1.dp))
                    .border(0.dp, AppColors.divider, RoundedCornerShape(15.dp))
                    .padding(padding)
            ) {
                Text(stringResource(2132017615), color = AppColors.textTitle, style = AppTypography.titleStyle)
                Spacer(modifier.size(Dimens.itemSpacing))
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The heading string is handed to Coil as the image model. The placeholder
                    // painter shows until the image loads, and the result is cropped into a 48dp
                    // bordered circle.
                    AsyncImage(
                        model = heading,
                        contentDescription = null,
                        modifier = modifier
                            .size(48.dp)
                            .clip(CircleShape)
                            .border(1.dp, AppColors.divider, CircleShape),
                        placeholder = painterResource(2131231173),
                        contentScale = ContentScale.Crop
                    )
                    // A null subheading shows as empty text. Longer text is cut with an ellipsis
                    // after two lines and centred vertically against the image.
                    Text(
                        subheading ?: "",
                        modifier = modifier
                            .padding(start = Dimens.itemSpacing, end = Dimens.itemSpacing)
                            .align(Alignment.CenterVertically),
                        color = AppColors.textBody,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTypography.bodyStyle
                    )
                }
                Spacer(modifier.size(padding))
                ThinDivider(thickness = 1.dp, color = AppColors.divider)
                Spacer(modifier.size(padding))
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the title all the width the row has left, which pushes the
                    // edit icon to the end.
                    Text(
                        stringResource(2132017614),
                        Modifier.weight(1f),
                        color = AppColors.textTitle,
                        style = AppTypography.titleStyle
                    )
                    // The edit icon appears only when there is an address to edit, and tapping it
                    // calls onEditClick.
                    if (address != null) {
                        Image(
                            painterResource(2131231263),
                            contentDescription = stringResource(2132019653),
                            modifier = modifier.clickable { onEditClick() }
                        )
                    }
                }
                Spacer(modifier.size(Dimens.itemSpacing))
                if (address != null) {
                    address.name?.let {
                        Text(it, color = AppColors.textBody, style = AppTypography.bodyStyle)
                        Spacer(modifier.size(Dimens.lineSpacing))
                    }
                    // The street line is formatted per country
                    when (countryCode) {
                        // These four country codes put the street name before the house number on
                        // one line. For example, "Main St", "12" and addition "B" give "Main St
                        // 12, B". A null street name skips both the line and its spacer.
                        CountryCode.US, CountryCode.GB, CountryCode.CA, CountryCode.AU -> {
                            address.streetName?.let { streetName ->
                                val houseNumberAddition = address.houseNumberAddition
                                // isNullOrEmpty treats an empty addition like a missing one, so
                                // the line never ends in a bare ", ".
                                if (houseNumberAddition.isNullOrEmpty()) {
                                    Text(
                                        streetName + " " + address.houseNumber,
                                        color = AppColors.textBody,
                                        style = AppTypography.bodyStyle
                                    )
                                } else {
                                    Text(
                                        streetName + " " + address.houseNumber + ", " + address.houseNumberAddition,
                                        color = AppColors.textBody,
                                        style = AppTypography.bodyStyle
                                    )
                                }
                                Spacer(modifier.size(Dimens.lineSpacing))
                            }
                        }
                        else -> {
                            // Every other country shows the raw address1 and address2 lines
                            // instead. address1 is shown whenever it is non-null, but address2 is
                            // also skipped when it is empty.
                            address.address1?.let {
                                Text(it, color = AppColors.textBody, style = AppTypography.bodyStyle)
                                Spacer(modifier.size(Dimens.lineSpacing))
                            }
                            address.address2?.let {
                                if (it.isNotEmpty()) {
                                    Text(it, color = AppColors.textBody, style = AppTypography.bodyStyle)
                                    Spacer(modifier.size(Dimens.lineSpacing))
                                }
                            }
                        }
                    }

                    // The locality line is shown only when postal code, city and country are all
                    // non-null. If any of them is null, the whole block and its trailing spacer
                    // are skipped.
                    address.postalCode?.let { postalCode ->
                        address.city?.let { city ->
                            address.country?.let { country ->
                                val displayCountry = Locale("", country).getDisplayCountry()
                                // The state carries its own ", " so it can be placed directly
                                // before the country name. A state of "CA" becomes "CA, ", and a
                                // null state adds nothing.
                                val state = if (address.state == null) "" else address.state + ", "
                                when (countryCode) {
                                    // For GB, city and postal code go on separate lines, and the
                                    // country name is not shown.
                                    CountryCode.GB -> {
                                        Text(city, color = AppColors.textBody, style = AppTypography.bodyStyle)
                                        Spacer(modifier.size(Dimens.lineSpacing))
                                        Text(postalCode, color = AppColors.textBody, style = AppTypography.bodyStyle)
                                    }
                                    // For IT, the postal code comes before the city. The state,
                                    // when present, goes on its own line, and the country name is
                                    // not shown.
                                    CountryCode.IT -> {
                                        Text(
                                            "$postalCode $city",
                                            color = AppColors.textBody,
                                            style = AppTypography.bodyStyle
                                        )
                                        address.state?.let {
                                            Spacer(modifier.size(Dimens.lineSpacing))
                                            Text(it, color = AppColors.textBody, style = AppTypography.bodyStyle)
                                        }
                                    }
                                    else -> {
                                        // All other codes join everything on one line. For
                                        // example, "94105", "San Francisco", "CA" and "US" give
                                        // "94105 San Francisco, CA, United States".
                                        Text(
                                            "$postalCode $city, $state$displayCountry",
                                            color = AppColors.textBody,
                                            style = AppTypography.bodyStyle
                                        )
                                    }
                                }
                                Spacer(modifier.size(Dimens.lineSpacing))
                            }
                        }
                    }
                    Spacer(modifier.size(Dimens.itemSpacing))
                    // The phone line needs both the number and the country code. Code "1" and
                    // phone "5551234" give "+1 5551234". The spacer after it follows any non-null
                    // phone.
                    address.phone?.let { phone ->
                        address.phoneCountryCode?.let { phoneCountryCode ->
                            Text(
                                "+$phoneCountryCode $phone",
                                color = AppColors.textBody,
                                style = AppTypography.bodyStyle
                            )
                        }
                        Spacer(modifier.size(Dimens.lineSpacing))
                    }
                    // The email is the last line of the address block and has no spacer after it.
                    address.email?.let {
                        Text(it, color = AppColors.textBody, style = AppTypography.bodyStyle)
                    }
                }
                // Without an address, a full-width button replaces the block and calls
                // onAddAddressClick. The integer 100 in RoundedCornerShape is a percentage, so the
                // button ends are fully rounded.
                if (address == null) {
                    Button(
                        onClick = onAddAddressClick,
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(100),
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.buttonBackground)
                    ) {
                        Icon(Icons.Filled.Add, contentDescription = null)
                    }
                }
                // Divider and spacing separate the address part from the note section below.
                Spacer(modifier.size(padding))
                ThinDivider(thickness = 1.dp, color = AppColors.divider)
                Spacer(modifier.size(padding))
                Text(stringResource(2132017611), color = AppColors.textTitle, style = AppTypography.titleStyle)
                Spacer(modifier.size(Dimens.itemSpacing))
                // The note is passed as a format argument into the string resource, and a null
                // note is passed as an empty string.
                Text(
                    stringResource(2132018584, note ?: ""),
                    color = AppColors.textBody,
                    style = AppTypography.bodyStyle
                )
                // The extra section, heading included, appears only when extra is non-null. An
                // empty string still shows the heading.
                extra?.let {
                    Spacer(modifier.size(padding))
                    Text(stringResource(2132017612), color = AppColors.textTitle, style = AppTypography.titleStyle)
                    Spacer(modifier.size(Dimens.itemSpacing))
                    Text(it, color = AppColors.textBody, style = AppTypography.bodyStyle)
                }
            }
        }
    }
}
