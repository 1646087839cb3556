/*
 * Stateless Compose views show a user's address and a pickup address inside a sheet. AddressDialog
 * stacks a close header, LabeledValue (an image beside text), a section title and AddressForm.
 * AddressForm either prompts the user to add an address or draws a bordered card with two
 * AddressSummary blocks split by Divider. AddressSummary picks the line layout from the
 * CountryCode. Every user action goes straight to a callback from the caller, and no state is held
 * here.
 */
@file:JvmName("AddressViews")

package app.address2

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import buttons.ViewFinder
import coil.compose.AsyncImage
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.requests.UserAddress
import components.SheetHeader
import app.address.CountryCode
import java.util.Locale
import theme.AppColors
import theme.AppTypography
import theme.ButtonSize
import theme.ButtonVariant
import theme.Dimens

/**
 * Emits its Text and Spacer items straight into the caller's layout with no container of its own,
 * so the caller must be a Column for the lines to stack. Every printed line is followed by a Small
 * spacer, and an optional name line comes first.
 */
@Composable
fun AddressSummary(
    address: UserAddress?,
    countryCode: CountryCode
) {
    address?.name?.let { name ->
        Text(text = name, color = AppColors.TextPrimary, style = AppTypography.Body)
        Spacer(modifier = Modifier.size(Dimens.Small))
    }
    // Nordic codes use one street line of street name plus house number, with any addition after a
    // comma. For example, "Storgatan", 5 and "B" give "Storgatan 5, B".
    when (countryCode) {
      CountryCode.SE,
      CountryCode.DK,
      CountryCode.FI,
      CountryCode.NO -> {
          // The whole street line depends only on streetName being non-null. Other countries never
          // read streetName.
          address?.streetName?.let {
              if (address.houseNumberAddition?.isNotEmpty() == true) {
                  Text(
                      text = "${address.streetName} ${address.houseNumber}, ${address.houseNumberAddition}",
                      color = AppColors.TextPrimary,
                      style = AppTypography.Body
                  )
              } else {
                  Text(
                      text = "${address.streetName} ${address.houseNumber}",
                      color = AppColors.TextPrimary,
                      style = AppTypography.Body
                  )
              }
              Spacer(modifier = Modifier.size(Dimens.Small))
          }
      }
      else -> {
          // address1 is printed whenever it is non-null, even if empty. address2 also needs to be
          // non-empty.
          address?.address1?.let {
              Text(text = it, color = AppColors.TextPrimary, style = AppTypography.Body)
              Spacer(modifier = Modifier.size(Dimens.Small))
          }
          address?.address2?.let {
              if (it.isNotEmpty()) {
                  Text(text = it, color = AppColors.TextPrimary, style = AppTypography.Body)
                  Spacer(modifier = Modifier.size(Dimens.Small))
              }
          }
      }
    }

    // The final locality line appears only when postalCode, city and country are all non-null. If
    // any one is missing, nothing is printed, not even the city.
    address?.postalCode?.let {
        address.city?.let {
            address.country?.let { country ->
                val countryName = Locale("", country).displayCountry
                // countryName comes from Locale with an empty language, so it is the country's
                // name in the device's default locale ("DE" gives "Germany" under English).
                // stateString becomes "BE, " or stays empty, and only the else branch uses both.
                val stateString = address.state?.let { "$it, " }.orEmpty()
                when (countryCode) {
                    // For US, city and postal code go on two separate lines, and neither state nor
                    // country is shown.
                    CountryCode.US -> {
                        Text(
                            text = "${address.city}",
                            color = AppColors.TextPrimary,
                            style = AppTypography.Body
                        )
                        Spacer(modifier = Modifier.size(Dimens.Small))
                        Text(
                            text = "${address.postalCode}",
                            color = AppColors.TextPrimary,
                            style = AppTypography.Body
                        )
                    }
                    // For GB, postal code and city share one line, and a non-null state gets its
                    // own line below. The country is left out.
                    CountryCode.GB -> {
                        Text(
                            text = "${address.postalCode} ${address.city}",
                            color = AppColors.TextPrimary,
                            style = AppTypography.Body
                        )
                        address.state?.let {
                            Spacer(modifier = Modifier.size(Dimens.Small))
                            Text(
                                text = "$it",
                                color = AppColors.TextPrimary,
                                style = AppTypography.Body
                            )
                        }
                    }
                    else -> {
                        // Other codes use one line, so "10115", "Berlin", state "BE", country "DE"
                        // give "10115 Berlin, BE, Germany", or "10115 Berlin, Germany" without a
                        // state.
                        Text(
                            text = "${address.postalCode} ${address.city}, $stateString$countryName",
                            color = AppColors.TextPrimary,
                            style = AppTypography.Body
                        )
                    }
                }

                // Closing spacer after whichever country branch ran.
                Spacer(modifier = Modifier.size(Dimens.Small))
            }
        }
    }
}

/**
 * Two mutually exclusive layouts chosen by userAddress. onAddAddressClick is reachable only when
 * it is null, and onEditClick only when it is set.
 */
@Composable
fun AddressForm(
    countryCode: CountryCode,
    userAddress: UserAddress?,
    newStoreAddress: UserAddress?,
    onAddAddressClick: () -> Unit,
    onEditClick: () -> Unit,
) {
    // In this branch newStoreAddress is ignored entirely.
    if (userAddress == null) {
        Spacer(Modifier.size(Dimens.Medium))
        Text(
            text = stringResource(id = R.string.add_address_warning_text),
            color = AppColors.TextPrimary,
            style = AppTypography.Label
        )
        Spacer(modifier = Modifier.size(Dimens.XLarge))
        ViewFinder.Button(
            modifier = Modifier.fillMaxWidth(1f),
            label = stringResource(R.string.add_address_button_title),
            variant = ButtonVariant.REGULAR,
            size = ButtonSize.LARGE,
            onClick = onAddAddressClick
        )
        Spacer(modifier = Modifier.size(Dimens.XXLarge))
    } else {
        Spacer(modifier = Modifier.size(Dimens.Normal))

        // Only the outer Column carries the rounded border. The three inner columns set their own
        // padding, so the divider section can run edge to edge.
        Column(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .border(1.dp, AppColors.Border, RoundedCornerShape(4.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier.padding(
                    start = Dimens.Large,
                    top = Dimens.Large,
                    end = Dimens.Large
                )
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1 lets the label take all spare width, pushing the edit icon to the
                    // row's end.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.user_address_label),
                        style = AppTypography.Label,
                        color = AppColors.TextSecondary
                    )

                    // The icon is the only tap target that calls onEditClick.
                    Image(
                        painter = painterResource(id = R.drawable.ic_edit),
                        contentDescription = stringResource(id = R.string.edit),
                        modifier = Modifier.clickable(onClick = { onEditClick() })
                    )
                }

                Spacer(modifier = Modifier.size(Dimens.Medium))
                AddressSummary(
                    address = userAddress,
                    countryCode = countryCode
                )
                Spacer(modifier = Modifier.size(Dimens.Medium))

                // The phone line needs both phone and phoneCountryCode, for example "+46
                // 701234567". The spacer after it depends only on phone being non-null.
                userAddress.phone?.let { phone ->
                    userAddress.phoneCountryCode?.let { phoneCountryCode ->
                        Text(
                            text = "+$phoneCountryCode $phone",
                            color = AppColors.TextPrimary,
                            style = AppTypography.Body
                        )
                    }
                    Spacer(modifier = Modifier.size(Dimens.Small))
                }

                // Email is the last line of the top section, with no spacer after it.
                userAddress.email?.let { email ->
                    Text(text = email, color = AppColors.TextPrimary, style = AppTypography.Body)
                }
            }

            // This column has no padding, so the divider spans the full inner width of the
            // bordered card.
            Column(modifier = Modifier) {
                Spacer(modifier = Modifier.size(Dimens.Large))
                Divider(AppColors.Border)
                Spacer(modifier = Modifier.size(Dimens.Large))
            }

            Column(
                modifier = Modifier.padding(
                    start = Dimens.Large,
                    end = Dimens.Large,
                    bottom = Dimens.Large
                )
            ) {
                Text(
                    text = stringResource(R.string.pick_up_address_label),
                    color = AppColors.TextSecondary,
                    style = AppTypography.Label,
                )

                Spacer(modifier = Modifier.size(Dimens.Medium))
                // AddressSummary reuses the same countryCode as the user address, so both blocks
                // follow one country's format.
                newStoreAddress?.let {
                    AddressSummary(
                        address = newStoreAddress,
                        countryCode = countryCode
                    )
                }

                // The elvis operator is used as a statement, so the description Text is composed
                // only when newStoreAddress is null. This makes it the alternative to the summary
                // above.
                newStoreAddress ?: Text(
                    text = stringResource(R.string.add_address_description_address),
                    color = AppColors.TextPrimary,
                    style = AppTypography.Body
                )
            }
        }
    }
}

/**
 * The label string is handed to AsyncImage as its model, and the placeholder drawable shows in the
 * 64 dp cropped square. The value is shown beside it, capped at two lines with an ellipsis, and a
 * null value renders as empty text.
 */
@Composable
fun LabeledValue(
    label: String?,
    value: String?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .border(1.dp, AppColors.Border, RoundedCornerShape(4.dp))
            .padding(all = 4.dp)
    ) {
        AsyncImage(
            model = label,
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(1.dp, AppColors.Border, RoundedCornerShape(4.dp)),
            placeholder = painterResource(id = R.drawable.ic_placeholder),
            contentScale = ContentScale.Crop
        )
        Text(
            text = value ?: "",
            modifier = Modifier
                .padding(start = Dimens.Normal, end = Dimens.Normal)
                .align(Alignment.CenterVertically),
            color = AppColors.TextPrimary,
            style = AppTypography.Label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * Looks up the resource ID and shows it in Title style across the full row width.
 */
@Composable
fun WeightedTitle(titleId: Int) {
    Row(modifier = Modifier.fillMaxWidth(1f), verticalAlignment = Alignment.CenterVertically) {
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = titleId),
            color = AppColors.TextPrimary,
            style = AppTypography.Title
        )
    }
}

/**
 * Header, image row, section title and form are stacked in one column. The close title is fixed
 * and triggers onDismiss, while title and subtitle feed LabeledValue and the remaining arguments
 * pass through unchanged to AddressForm.
 */
@Composable
fun AddressDialog(
    title: String?,
    subtitle: String?,
    countryCode: CountryCode,
    userAddress: UserAddress?,
    newStoreAddress: UserAddress?,
    onDismiss: () -> Unit,
    onEditClick: () -> Unit,
    onAddAddressClick: () -> Unit
) {
    Column(modifier = Modifier) {
        SheetHeader(
            title = stringResource(R.string.close_title),
            onClose = { onDismiss() }
        )
        // Horizontal Normal padding applies to the body only, leaving the header outside it.
        Box(modifier = Modifier.padding(start = Dimens.Normal, end = Dimens.Normal)) {
            Column(modifier = Modifier) {
                LabeledValue(
                    label = title,
                    value = subtitle
                )

                // XLarge gap between the image row and the section title.
                Spacer(modifier = Modifier.size(Dimens.XLarge))
                WeightedTitle(titleId = R.string.items_location_title)
                AddressForm(
                    countryCode = countryCode,
                    userAddress = userAddress,
                    newStoreAddress = newStoreAddress,
                    onEditClick = onEditClick,
                    onAddAddressClick = onAddAddressClick
                )
            }
        }
    }
}

// Empty spacer that draws a horizontal line in the given color behind itself.
@Composable
@JvmName("Divider")
fun Divider(color: Color) {
    // With no content, wrapContentHeight leaves the spacer at zero height. The line is drawn along
    // its top edge at y = 0, from the left edge to the full measured width.
    Spacer(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(1f)
            .drawBehind {
                drawLine(color = color, start = Offset.Zero, end = Offset(size.width, 0f))
            }
    )
}
