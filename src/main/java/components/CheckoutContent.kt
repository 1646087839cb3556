/*
 * Lays out the checkout sheet as one scrolling column and runs it inside the caller's composition.
 * All state stays with the caller: values come in as parameters and taps go back out through the
 * callbacks. Quantity and pickup choices are only requested through onQuantityChange and
 * onPickupOptionSelected, so the sheet shows whatever the caller passes back. The only writes are
 * to showAddressPicker and deniedThreeDError, each set to fresh layout coordinates whenever the
 * total row or pay button is placed; showCardChangedBanner is only read.
 */
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.PrimaryButton
import app.util.UiOptionsVariant
import coil.compose.AsyncImage
import com.adyen.checkout.googlepay.GooglePayComponent
import com.app.tgtg.R
import com.app.tgtg.model.remote.ParcelPickupOptionId
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoResponse
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.payment.PriceSpecification
import com.app.tgtg.model.remote.user.requests.UserAddress
import common.formatPrice
import theme.AppColors
import theme.AppTypography

/**
 * The checkout sheet's content, in the lowered form CheckoutScreen calls: the bag and its store, the quantity,
 * the price, for parcels the delivery address and pickup options, the payment method and the pay button.
 * [showAddressPicker] and [deniedThreeDError] receive the layout coordinates the info dialog and the 3-D Secure
 * error banner are anchored to (the price and the pay button).
 */
@Suppress("UNCHECKED_CAST")
fun CheckoutContent(
    priceSpecification: PriceSpecification?,
    quantity: Int,
    finalPrice: Price?,
    pickupInterval: PickupInterval?,
    logoUrl: String?,
    displayName: String?,
    storeName: String?,
    onBackClick: () -> Unit,
    userPurchaseLimit: Int,
    onStoreClick: () -> Unit,
    onInfoClick: () -> Unit,
    onQuantityChange: (Any?) -> Unit,
    onPaymentMethodClick: () -> Unit,
    onPayClick: () -> Unit,
    onAddressClick: () -> Unit,
    onTermsClick: () -> Unit,
    paymentMethods: PaymentMethods?,
    onPickupOptionSelected: (Any?) -> Unit,
    isCheckoutEnabled: Boolean,
    isManufacturerItem: Boolean,
    coverUrl: String?,
    isoCode: String?,
    estimatedDelivery: String?,
    deliveryAddress: UserAddress?,
    billingAddress: UserAddress?,
    parcelMdo: ParcelMdoResponse?,
    selectedPickupOptionId: ParcelPickupOptionId?,
    deliveryText: String,
    hasBankTransactionFee: Boolean,
    showCardIssueWarning: Boolean,
    isGooglePayReady: Boolean,
    pickupInfo: String,
    showAddressPicker: MutableState<*>,
    deniedThreeDError: MutableState<*>,
    showCardChangedBanner: MutableState<*>,
    onDialogShown: () -> Unit,
    uiOptions: UiOptionsVariant,
    googlePayComponent: GooglePayComponent?,
    onChangePickupOption: () -> Unit,
    onGooglePayResult: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
    changed3: Int,
) {
    // The content is built as a composable lambda and invoked directly with the given composer and
    // 0 as its change flags, so it is never skipped.
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The back arrow runs onBackClick.
                TextButton(onClick = onBackClick) { Text("\u2190") }
                Text(stringResource(R.string.checkout_title), style = AppTypography.title)
            }
            // The whole store row opens the store through onStoreClick, apart from the info button
            // at its end.
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = onStoreClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The store logo is preferred; the cover image stands in when logoUrl is null.
                AsyncImage(
                    model = logoUrl ?: coverUrl,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp).clip(CircleShape)
                )
                // Weight 1 lets the names take all spare width, pushing the info button to the
                // row's end.
                Column(modifier = Modifier.padding(start = 12.dp).weight(1f)) {
                    Text(displayName.orEmpty(), style = AppTypography.cardTitle)
                    Text(storeName.orEmpty(), style = AppTypography.caption, color = AppColors.TextSecondary)
                }
                TextButton(onClick = onInfoClick) { Text("i") }
            }
            // Manufacturer items show the delivery text, plus the estimate when present, e.g. "X"
            // and "Y" become "X · Y"; other items show pickupInfo only when there is a pickup
            // interval.
            if (isManufacturerItem) {
                Text(listOfNotNull(deliveryText, estimatedDelivery).joinToString(" \u00b7 "), style = AppTypography.body)
            } else if (pickupInterval != null) {
                Text(pickupInfo, style = AppTypography.body)
            }
            HorizontalDivider(color = AppColors.divider)

            // A purchase limit of 0 or below still allows 1. With limit 3 and quantity 3 the plus
            // button is disabled; at quantity 1 the minus button is.
            val maxQuantity = userPurchaseLimit.coerceAtLeast(1)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.checkout_quantity), modifier = Modifier.weight(1f), style = AppTypography.body)
                // Minus is disabled at 1, so it never requests 0.
                OutlinedButton(onClick = { onQuantityChange(quantity - 1) }, enabled = quantity > 1) {
                    Text("\u2212")
                }
                Text(quantity.toString(), modifier = Modifier.padding(horizontal = 12.dp), style = AppTypography.bodyStrong)
                OutlinedButton(onClick = { onQuantityChange(quantity + 1) }, enabled = quantity < maxQuantity) {
                    Text("+")
                }
            }
            // The voucher row appears only when the price specification carries a voucher amount,
            // shown with a leading minus sign.
            priceSpecification?.voucherAmount?.let { voucher ->
                Row {
                    Text(stringResource(R.string.checkout_voucher), modifier = Modifier.weight(1f), style = AppTypography.body)
                    Text("\u2212" + formatPrice(voucher), style = AppTypography.body)
                }
            }
            // This row's coordinates are stored in showAddressPicker on every placement,
            // overwriting the previous value.
            Row(
                modifier = Modifier.onGloballyPositioned { (showAddressPicker as MutableState<Any?>).value = it }
            ) {
                Text(stringResource(R.string.checkout_total), modifier = Modifier.weight(1f), style = AppTypography.bodyStrong)
                // The final price wins; the specification's total is shown only when finalPrice is
                // null.
                Text(formatPrice(finalPrice ?: priceSpecification?.total), style = AppTypography.bodyStrong)
            }

            // Only manufacturer (parcel) items get the delivery address and pickup option section.
            if (isManufacturerItem) {
                HorizontalDivider(color = AppColors.divider)
                Text(stringResource(R.string.checkout_delivery_address), style = AppTypography.cardTitle)
                // Falls back to the billing address; when both are null the accent-coloured
                // add-address prompt is shown instead.
                val address = deliveryAddress ?: billingAddress
                // Null parts are skipped, e.g. address1 "A", a null city and isoCode "NL" give "A,
                // NL".
                Text(
                    text = address?.let { listOfNotNull(it.address1, it.city, isoCode).joinToString(", ") }
                        ?: stringResource(R.string.checkout_add_address),
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onAddressClick),
                    style = AppTypography.body,
                    color = if (address == null) AppColors.accentText else AppColors.TextPrimary
                )
                // When parcelMdo is null or has no categories, neither the pickup options nor the
                // change button appear.
                val categories = parcelMdo?.parcelMdoCategories.orEmpty()
                if (categories.isNotEmpty()) {
                    Text(stringResource(R.string.checkout_pickup_options), style = AppTypography.cardTitle)
                    categories.forEach { category ->
                        category.mdoCategoryTitle?.let { Text(it, style = AppTypography.caption, color = AppColors.TextSecondary) }
                        // Both the row and its radio button report the option's id; the radio is
                        // marked when that id equals selectedPickupOptionId.
                        category.mdoPickupOptions.orEmpty().forEach { option ->
                            Row(
                                modifier = Modifier.fillMaxWidth().clickable { onPickupOptionSelected(option.pickupOptionId) },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                RadioButton(
                                    selected = option.pickupOptionId == selectedPickupOptionId,
                                    onClick = { onPickupOptionSelected(option.pickupOptionId) }
                                )
                                Column(modifier = Modifier.weight(1f)) {
                                    // Only the first pickup info entry of an option is shown.
                                    option.pickupInfo.orEmpty().firstOrNull()?.let { info ->
                                        Text(info.pickupTitle.orEmpty(), style = AppTypography.body)
                                        info.pickupSubtitle?.let { Text(it, style = AppTypography.caption) }
                                    }
                                    option.pickupDistance?.let { Text(it, style = AppTypography.caption) }
                                }
                                option.deliveryPrice?.let { Text(formatPrice(it), style = AppTypography.body) }
                            }
                        }
                    }
                    // One change button follows all categories, not one per category.
                    TextButton(onClick = onChangePickupOption) { Text(stringResource(R.string.checkout_change_pickup_option)) }
                }
            }

            HorizontalDivider(color = AppColors.divider)
            // The whole payment row opens the method picker.
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = onPaymentMethodClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(stringResource(R.string.order_details_payment_method_title), modifier = Modifier.weight(1f), style = AppTypography.body)
                // Without payment methods, a prompt to choose one is shown in the same accent
                // style.
                Text(
                    paymentMethods?.displayName ?: stringResource(R.string.checkout_choose_payment_method),
                    style = AppTypography.bodyStrong,
                    color = AppColors.accentText
                )
            }
            // Compared with == true, so a null or non-Boolean state value hides the banner.
            if (showCardChangedBanner.value == true) {
                Text(stringResource(R.string.checkout_payment_method_changed), style = AppTypography.caption, color = AppColors.alert)
            }
            if (showCardIssueWarning) {
                Text(stringResource(R.string.checkout_card_issue_warning), style = AppTypography.caption, color = AppColors.TextSecondary)
            }
            if (hasBankTransactionFee) {
                Text(stringResource(R.string.checkout_bank_fee), style = AppTypography.caption, color = AppColors.TextSecondary)
            }
            // The terms text is a tappable link that runs onTermsClick.
            Text(
                stringResource(R.string.checkout_terms),
                modifier = Modifier.clickable(onClick = onTermsClick),
                style = AppTypography.caption,
                color = AppColors.accentText
            )
            // The pay button stores its coordinates in deniedThreeDError on every placement, and
            // it stays disabled while isCheckoutEnabled is false.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { (deniedThreeDError as MutableState<Any?>).value = it },
                text = stringResource(R.string.checkout_pay),
                enabled = isCheckoutEnabled,
                onClick = onPayClick
            )
            // Leaves 56dp of empty space after the pay button at the end of the scroll.
            Spacer(modifier = Modifier.height(56.dp))
        }
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
