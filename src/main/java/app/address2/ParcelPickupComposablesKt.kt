/*
 * Builds the parcel pickup screen section in Compose. It shows an address dialog header, then
 * provider categories from a ParcelMdoResponse, each listing its pickup options as clickable
 * cards. Calls nest from renderPickupAddressSection through renderParcelMdoResponse and
 * renderPickupOptions down to renderPickupOption and renderPickupLabel. None of these functions
 * holds the selection itself: the selected id comes from the caller, and clicks only go out
 * through onSelectPickupId or onShowPickupList. The caller must feed the reported id back in
 * before the lists narrow, and passing null back restores every option.
 */
@file:JvmName("ParcelPickupComposablesKt")

package app.address2

import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.address.CountryCode
import app.coroutines.CoroutineLauncher
import theme.AppColors
import theme.AppTypography
import theme.Dimens
import app.ui.ContextFacade
import app.util.formatPrice
import extensions.isNotNullOrEmpty
import com.app.tgtg.R
import com.app.tgtg.model.remote.ParcelPickupOptionId
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoCategoryType
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoResponse
import com.app.tgtg.model.remote.manufacturer.response.PickupOption
import com.app.tgtg.model.remote.user.requests.UserAddress

/** Lists the pickup options of one category; a selected option narrows the list to that option. */
@Composable
@JvmName("renderPickupOptions")
fun renderPickupOptions(
    rootCategoryType: ParcelMdoCategoryType?,
    mdoDeliveryMethods: List<PickupOption>,
    selectedOptionId: ParcelPickupOptionId?,
    onShowPickupList: () -> Unit,
    onSelectPickupId: (ParcelPickupOptionId?) -> Unit,
) {
    // Returns before any layout is emitted, so a category with an empty option list shows only its
    // title row and trailing spacer.
    if (mdoDeliveryMethods.isEmpty()) return

    // filter never yields null, so the elvis fallback applies only when nothing is selected. For
    // example, options A, B and C with B selected leave only B.
    val allPickupOptions = selectedOptionId?.let { selectedId ->
        mdoDeliveryMethods.filter { it.pickupOptionId == selectedId }
    } ?: mdoDeliveryMethods

    val isPickup = rootCategoryType == ParcelMdoCategoryType.PICKUP_POINT
    // Counted after filtering. Three pickup-point options with no selection give true. With a
    // selection that matches one option, it gives false, which hides the "tap to view more" link.
    val hasMoreOptions = isPickup && allPickupOptions.size > 1

    // Pickup points show only the first option, every other type shows all of them
    val itemCount = if (isPickup) 1 else allPickupOptions.size

    Column {
        // For example, a PICKUP_POINT category with three options renders only the first, while
        // any other category with three renders all three. Each item, including the last, is
        // followed by a small spacer.
        repeat(itemCount) { index ->
            val option = allPickupOptions[index]
            // isDelivery is always true here, so every card drawn from this list gets a zero-width
            // border and shows a price.
            renderPickupOption(
                pickupOption = option,
                hasMoreOptions = hasMoreOptions,
                selectedOptionId = selectedOptionId,
                isDelivery = true,
                onShowPickupList = onShowPickupList,
                onSelectPickupId = onSelectPickupId,
            )
            Spacer(modifier = Modifier.size(Dimens.spacingSmall))
        }
    }
}

/**
 * Renders the categories of [parcelMdoResponse].
 * With a selected option only the category holding that option is shown.
 */
@Composable
@JvmName("renderParcelMdoResponse")
fun renderParcelMdoResponse(
    parcelMdoResponse: ParcelMdoResponse,
    selectedOptionId: ParcelPickupOptionId?,
    onShowPickupList: () -> Unit,
    onSelectPickupId: (ParcelPickupOptionId?) -> Unit,
) {
    // With a selection, this is a one-element list holding the first category that contains that
    // id, or an empty list if none does. Without one, it is the response's own list, which may be
    // null, so the loop below uses a safe call.
    val visibleCategories =
        if (selectedOptionId != null) {
            val matchingCategory =
                parcelMdoResponse.parcelMdoCategories?.firstOrNull {
                    // Comparing with true turns a category whose option list is null into a
                    // non-match instead of a null result.
                    it.mdoPickupOptions?.any { option ->
                        option.pickupOptionId == selectedOptionId
                    } == true
                }
            listOfNotNull(matchingCategory)
        } else {
            parcelMdoResponse.parcelMdoCategories
        }

    Box(
        modifier =
            Modifier
                .background(AppColors.surfaceVariant, RoundedCornerShape(4.dp))
                .padding(horizontal = Dimens.spacingMedium)
    ) {
        Column {
            Spacer(modifier = Modifier.size(Dimens.spacingMedium))
            visibleCategories?.forEach { category ->
                Column {
                    // The title row is skipped entirely for a null title or null category. The
                    // options below still render.
                    category?.mdoCategoryTitle?.let { title ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically) {
                            Text(text = title, color = AppColors.textBody, style = AppTypography.heading)
                            if (selectedOptionId != null) {
                                // The weighted spacer takes the leftover row width, which pushes
                                // the change icon to the far end of the row.
                                Spacer(modifier = Modifier.size(Dimens.spacingSmall).weight(1f))
                                Image(
                                    painter = painterResource(R.drawable.ic_changes),
                                    contentDescription = stringResource(R.string.action_details),
                                    // Clears the selection so every option is listed again
                                    modifier = Modifier.clickable { onSelectPickupId(null) },
                                )
                            }
                        }
                        Spacer(modifier = Modifier.size(Dimens.spacingSmall))
                    }

                    // Each category passes its own type down, so the single-item PICKUP_POINT rule
                    // is decided per category, not for the whole response.
                    category?.mdoPickupOptions?.let { options ->
                        renderPickupOptions(
                            rootCategoryType = category.mdoCategoryType,
                            mdoDeliveryMethods = options,
                            selectedOptionId = selectedOptionId,
                            onShowPickupList = onShowPickupList,
                            onSelectPickupId = onSelectPickupId,
                        )
                    }
                    Spacer(modifier = Modifier.size(Dimens.spacingSmall))
                }
            }
            Spacer(modifier = Modifier.size(Dimens.spacingSmall))
        }
    }
}

/** Address header, followed by the service providers once an address and a response are present. */
@Composable
@JvmName("renderPickupAddressSection")
fun renderPickupAddressSection(
    title: String?,
    subtitle: String?,
    countryCode: CountryCode,
    mainPickupAddress: UserAddress?,
    deliveryAddress: UserAddress?,
    parcelResponse: ParcelMdoResponse?,
    selectedOptionId: ParcelPickupOptionId?,
    onDismiss: () -> Unit,
    onEditClick: () -> Unit,
    onAddAddressClick: () -> Unit,
    onShowPickupList: () -> Unit,
    onSelectPickupId: (ParcelPickupOptionId?) -> Unit,
) {
    Column {
        AddressDialog(
            title = title,
            subtitle = subtitle,
            countryCode = countryCode,
            userAddress = mainPickupAddress,
            newStoreAddress = deliveryAddress,
            onDismiss = onDismiss,
            onEditClick = onEditClick,
            onAddAddressClick = onAddAddressClick,
        )

        // Provider categories appear only when both a main pickup address and a response exist.
        // Otherwise the section shows just the address dialog.
        mainPickupAddress?.let {
            parcelResponse?.let { response ->
                Box(
                    modifier = Modifier.padding(horizontal = Dimens.spacingLarge)) {
                    Column {
                        Spacer(modifier = Modifier.size(Dimens.spacingXLarge))
                        WeightedTitle(R.string.select_service_provider)
                        Spacer(modifier = Modifier.size(Dimens.spacingLarge))
                        renderParcelMdoResponse(
                            parcelMdoResponse = response,
                            selectedOptionId = selectedOptionId,
                            onShowPickupList = onShowPickupList,
                            onSelectPickupId = onSelectPickupId
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one option as a full-width card. A tap anywhere on the card reports this option's id, even
 * if it is already the selected one. The card stacks a header row, a divider, optional pickup
 * details and an optional "view more" link.
 */
@Composable
fun renderPickupOption(
    pickupOption: PickupOption,
    hasMoreOptions: Boolean,
    selectedOptionId: ParcelPickupOptionId?,
    isDelivery: Boolean,
    onShowPickupList: () -> Unit,
    onSelectPickupId: (ParcelPickupOptionId?) -> Unit,
) {
    // Cards from renderPickupOptions pass isDelivery true, giving a zero-width border in the
    // surface colour. Any other caller gets a visible 1 dp outline.
    val borderWidth = if (isDelivery) 0.dp else 1.dp
    val borderColor = if (isDelivery) AppColors.surface else AppColors.outline
    // The null check keeps a card from looking selected when nothing is selected but the option's
    // own id is also null, since null would equal null.
    val isSelected = selectedOptionId != null && pickupOption.pickupOptionId == selectedOptionId

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .border(borderWidth, borderColor, RoundedCornerShape(4.dp))
                .background(AppColors.surface, RoundedCornerShape(4.dp))
                .clickable { onSelectPickupId(pickupOption.pickupOptionId) }) {
        Column {
            Spacer(modifier = Modifier.size(Dimens.spacingMedium))

            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.spacingSmall),
                verticalAlignment = Alignment.CenterVertically) {
                // No title is passed, so the label here is only the round indicator.
                renderPickupLabel(isSelected = isSelected, indicate_color = AppColors.primary)
                Spacer(modifier = Modifier.size(Dimens.spacingMedium))

                // The provider logo is fixed at 62 by 22 dp and cropped into rounded 8 dp corners
                // with a 1 dp outline.
                CoroutineLauncher.RemoteImage(
                    pickupOption.providerIconUrl,
                    null,
                    Modifier
                        .height(22.dp)
                        .width(62.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .border(1.dp, AppColors.outline, RoundedCornerShape(8.dp)),
                    painterResource(R.drawable.ic_black_logo),
                    null,
                    null,
                    ContentScale.Crop,
                    0f,
                    null,
                )

                // The distance icon and text appear only when the option carries a distance.
                // Otherwise the row goes straight to the weighted spacer.
                pickupOption.pickupDistance?.let {
                    Spacer(modifier = Modifier.size(Dimens.spacingSmall))

                    Icon(
                        painter = painterResource(id = R.drawable.ic_change),
                        contentDescription = "",
                        tint = AppColors.textBody,
                    )
                    Text(text = it, color = AppColors.textBody, style = AppTypography.caption)
                }

                // Fills the remaining width so the price or free label sits at the right edge of
                // the row.
                Spacer(modifier = Modifier.size(Dimens.spacingSmall).weight(1f))

                if (isDelivery) {
                    // The price is computed and shown only for delivery cards. Other cards leave
                    // the right end of the row empty.
                    val price = formatPrice(pickupOption.deliveryPrice, 1)
                    // An empty price is shown as a label instead
                    if (price.isEmpty()) {
                        Text(
                            text = stringResource(R.string.label_free),
                            modifier =
                                Modifier
                                    .background(AppColors.surfaceVariant, RoundedCornerShape(4.dp))
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                            color = AppColors.textBody,
                            style = AppTypography.caption,
                        )
                    } else {
                        Text(text = price, color = AppColors.textBody, style = AppTypography.caption)
                    }
                }
            }

            Spacer(modifier = Modifier.size(Dimens.spacingMedium))
            SectionDivider(AppColors.outline)
            Spacer(modifier = Modifier.size(Dimens.spacingLarge))

            // The padded details column is emitted only when there is at least one info entry.
            // Within each entry, title, subtitle and body are each drawn only if present.
            if (isNotNullOrEmpty(pickupOption.pickupInfo)) {
                Column(modifier = Modifier.padding(horizontal = Dimens.spacingSmall)) {
                    pickupOption.pickupInfo?.forEach { info ->
                        info.pickupTitle?.let {
                            Text(text = it, color = AppColors.textHeading, style = AppTypography.bodyStrong)
                            Spacer(modifier = Modifier.size(2.dp))
                        }
                        info.pickupSubtitle?.let {
                            Text(text = it, color = AppColors.textHeading, style = AppTypography.body)
                            Spacer(modifier = Modifier.size(2.dp))
                        }
                        info.pickupBody?.let {
                            Text(text = it, color = AppColors.textBody, style = AppTypography.body)
                        }
                        Spacer(modifier = Modifier.size(Dimens.spacingSmall))
                    }
                }
            }

            // hasMoreOptions is true only for a pickup-point category that still has more than one
            // option, so this link offers the full list when just the first card is visible.
            if (hasMoreOptions) {
                ContextFacade.HorizontalRule(thickness = 1.dp, color = AppColors.outline)
                Spacer(modifier = Modifier.size(Dimens.spacingMedium))
                Text(
                    text = AnnotatedString(stringResource(R.string.tap_to_view_more)),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimens.spacingSmall)
                            .clickable { onShowPickupList() },
                    color = AppColors.textBody,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Center,
                    style = AppTypography.bodyStrong,
                )
                Spacer(modifier = Modifier.size(Dimens.spacingLarge))
            }
        }
    }
}

/** Round selection indicator with an optional title beside it. */
@Composable
@JvmName("renderPickupLabel")
fun renderPickupLabel(isSelected: Boolean = false, title: String? = null, indicate_color: Color) {
    // remember without keys fixes these values for as long as this label stays in composition, so
    // later recompositions keep the 20 dp size and 2 dp ring.
    val indicatorSize = remember { mutableStateOf(20.dp) }
    val ringWidth = remember { mutableStateOf(2.dp) }
    // Keeps the colour passed on first composition
    val indicatorColor = remember { mutableStateOf(indicate_color) }

    // Size trace: 20 dp outer circle, less 2 dp ring on each side, leaves 16 dp of surface; less 2
    // dp on each side again leaves a 12 dp inner dot. The ring uses the remembered colour, but the
    // dot uses the current indicate_color, so the two can differ if the argument changes.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Coloured ring, a surface gap, then an inner dot filled only when selected
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(indicatorSize.value)
                .background(indicatorColor.value)
                .padding(ringWidth.value)
                .clip(CircleShape)
                .background(AppColors.surface)
                .padding(2.dp)
                .clip(CircleShape)
                .background(if (isSelected) indicate_color else AppColors.surface),
            contentAlignment = Alignment.Center,
        ) {}

        // The title text takes the remembered first-composition colour, not the current
        // indicate_color argument.
        title?.let {
            Text(
                text = it,
                modifier = Modifier.padding(start = Dimens.spacingXSmall),
                color = indicatorColor.value,
            )
        }
    }
}
