/*
 * Builds the Profile tab's Compose pieces: the inset wrapper, the top bar fed by the view model's
 * name and avatar flows, the loading spinner, the error choice and the menu. ProfileContent lays
 * out an optional referral card, the impact lines and the menu rows in a fixed order. It hands
 * every tap back through its callbacks, either as a ProfileMenuActions number or as a
 * ProfileForwardButton. The calling screen therefore decides where each row leads.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tgtg.R
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import com.app.tgtg.model.remote.user.response.UserReferralResponse
import app.util.DateFormatter
import referral.ReferralItem
import common.formatPrice
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import theme.AppColors

/** Pads [content] clear of the status bar. */
@Composable
fun WrapWithWindowInsets(content: @Composable () -> Unit) {
    // Only the status bar inset is applied; navigation bar and keyboard insets are left to the
    // content.
    Box(Modifier.windowInsetsPadding(WindowInsets.statusBars)) {
        content()
    }
}

/** The Profile tab's top bar: order search, the user's avatar and name, and notifications. */
@Composable
fun ProfileTopBar(
    onStartIconClick: () -> Any?,
    viewModel: ProfileViewModel,
    onEndIconClick: () -> Unit,
) {
    // A missing name becomes empty text, which also leaves the avatar letter blank.
    val name = viewModel.nameFlow.collectAsState().value.orEmpty()
    val avatar = viewModel.avatarFlow.collectAsState().value
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The start callback's return value is dropped; only the call matters.
        IconButton(onClick = { onStartIconClick() }) {
            Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.profile_top_search))
        }
        // Avatar circle: it uses the avatar's colours when the view model has an avatar, else the
        // profile background with primary text. It shows the name's first letter in upper case, so
        // "anna" gives "A".
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(avatar?.primaryColor ?: AppColors.profileBackground),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = name.take(1).uppercase(),
                color = avatar?.secondaryColor ?: AppColors.primaryText,
                fontWeight = FontWeight.Bold,
            )
        }
        // weight(1f) gives the name all the room left between the avatar and the notifications
        // button, which pushes that button to the end.
        Text(
            text = name,
            modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
            color = AppColors.primaryText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        IconButton(onClick = onEndIconClick) {
            Icon(Icons.Filled.Notifications, contentDescription = stringResource(R.string.profile_top_notifications))
        }
    }
}

/** Shown while the profile details load. */
@Composable
fun LoadingContent() {
    // The fixed 32dp padding gives the spinner room even when nothing else is laid out.
    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** Decides which error, if any, the Profile tab shows instead of its content. */
object ErrorHandler {
    /**
     * No error while a profile is shown. Without one, the Offline error when [offline] and
     * [checkConnection] hold, else the generic error when [requireProfile] holds.
     */
    fun getErrors(profile: ProfilePageResponse?, checkConnection: Boolean, requireProfile: Boolean, offline: Boolean = false): GenericErrors? = when {
        // A loaded profile hides any error, even offline: a profile present with offline true
        // gives null.
        profile != null -> null
        // Being offline counts only when the caller asked for a connection check.
        checkConnection && offline -> GenericErrors.Offline
        requireProfile -> GenericErrors.Generic
        else -> null
    }
}

/**
 * The contract lets callers treat the value as non-null after a true result, without checking a
 * second time.
 */
@OptIn(ExperimentalContracts::class)
fun GenericErrors?.isNotEmpty(): Boolean {
    contract { returns(true) implies (this@isNotEmpty != null) }
    return this != null
}

/**
 * The profile's content: the impact it has made, then a row per screen it leads to. Membership
 * opens through [onMemberShipClick]; the impact lines, account details, manage account and badges
 * hand their [ProfileMenuActions] type to [onMenuAction]; every other row hands its button to
 * [onForwardClick].
 */
@Composable
fun ProfileContent(
    profile: ProfilePageResponse?,
    onMemberShipClick: () -> Unit,
    onForwardClick: (ProfileForwardButton) -> Unit,
    onMenuAction: (Int) -> Unit = {},
    referral: UserReferralResponse? = null,
    onReferralClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxWidth().background(AppColors.profileBackground),
        verticalArrangement = Arrangement.Top,
    ) {
        // The user's referral campaign, as ProfilePageContent shows it: its coupons and the time left to share them.
        referral?.takeIf { it.userReferralUnusedCoupons > 0 || it.userReferralCoupons.isNotEmpty() }?.let {
            // The card appears only with unused coupons or issued coupons; the days and hours left
            // are counted to the share-by date and converted to Int for the card.
            val shareBy = DateFormatter.parseDate(it.userReferralShareByDateUtc)
            ReferralItem(2f, it, DateFormatter.daysLeft(shareBy, true).toInt(), DateFormatter.hoursLeft(shareBy).toInt(), onReferralClick)
        }
        // Each impact line appears only when the profile carries that figure; the CO2e tap passes
        // 6 and the money tap passes 7 to onMenuAction.
        profile?.dranoNia?.let { co2 ->
            ImpactLine(stringResource(R.string.profile_impact_co2, co2.value)) { onMenuAction(6) }
        }
        profile?.moneySaved?.let { money ->
            ImpactLine(stringResource(R.string.profile_impact_money, formatPrice(money))) { onMenuAction(7) }
        }
        // These rows always show, in this order, whatever the profile holds; 1, 2 and 8 are the
        // action numbers they pass.
        MenuRow(stringResource(R.string.manage_account_account_details)) { onMenuAction(1) }
        MenuRow(stringResource(R.string.profile_menu_manage_account)) { onMenuAction(2) }
        MenuRow(stringResource(R.string.h11_profile_badges_title)) { onMenuAction(8) }
        MenuRow(stringResource(R.string.profile_menu_membership), onMemberShipClick)
        // Forward rows follow the enum's declaration order, so reordering ProfileForwardButton
        // reorders the menu.
        ProfileForwardButton.entries.forEach { button ->
            if (button != ProfileForwardButton.ORDER || !profile?.pendingOrders.isNullOrEmpty() || profile?.latestCompletedOrder != null) {
                // ORDER shows only when there are pending orders or a latest completed order, so
                // with no profile it is hidden; every other button always shows.
                MenuRow(stringResource(labelOf(button))) { onForwardClick(button) }
            }
        }
    }
}

/**
 * The when is exhaustive over the enum, so a new ProfileForwardButton won't compile until it gets
 * a label.
 */
private fun labelOf(button: ProfileForwardButton): Int = when (button) {
    ProfileForwardButton.ORDER -> R.string.profile_menu_orders
    ProfileForwardButton.HELP -> R.string.profile_menu_help
    ProfileForwardButton.FAQ -> R.string.profile_menu_faq
    ProfileForwardButton.LANGUAGE -> R.string.profile_menu_language
    ProfileForwardButton.REFERRAL -> R.string.profile_menu_referral
    ProfileForwardButton.WALLET -> R.string.profile_menu_wallet
    ProfileForwardButton.REWARDS -> R.string.profile_menu_rewards
    ProfileForwardButton.PAYMENT_DETAILS -> R.string.profile_menu_payment_details
    ProfileForwardButton.SHOPS -> R.string.profile_menu_shops
    ProfileForwardButton.EMAIL_CHANGE -> R.string.profile_menu_email_change
    ProfileForwardButton.FEEDBACK -> R.string.profile_menu_feedback
}

@Composable
private fun ImpactLine(text: String, onClick: () -> Unit) {
    // Impact lines are larger bold text spanning the full width, and the whole row is tappable.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        color = AppColors.primaryText,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
private fun MenuRow(label: String, onClick: () -> Unit) {
    // The whole row, divider included, is the tap target, drawn on the primary background.
    Column(Modifier.fillMaxWidth().background(AppColors.PrimaryBackgroundColor).clickable(onClick = onClick)) {
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
            color = AppColors.primaryText,
        )
        HorizontalDivider()
    }
}
