package app.ui.order

import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.scale
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.dimension.Dimension
import app.ui.badges.ScreenContent2
import app.analytics2.AnalyticsProperty
import app.ui.components.callComposable
import com.app.tgtg.R

/** The base the size classes extend under this name (app.layout.Pixels, app.layout.UndefinedDimension). */
abstract class OrderComposablesKt : Dimension() {
    /** The order screen's popups and the bring-magic survey, in their lowered form (R8 merged them into this name). */
    companion object {
        @Composable
        private fun InfoPopup(visible: MutableState<Any?>, titleRes: Int, bodyRes: Int) {
            if (visible.value != true) return
            AlertDialog(
                onDismissRequest = { visible.value = false },
                title = { Text(stringResource(titleRes)) },
                text = { Text(stringResource(bodyRes)) },
                confirmButton = { TextButton(onClick = { visible.value = false }) { Text(stringResource(R.string.common_ok)) } },
            )
        }

        /** A question with a [title] and a [message]: [onConfirm] and [onDismiss] are its buttons, [onCancel] a tap outside. */
        @JvmStatic
        fun alertDialog(
            title: String, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit, onCancel: () -> Unit,
            composer: Composer, changed: Int,
        ) = callComposable(composer, changed) {
            AlertDialog(
                onDismissRequest = onCancel,
                title = { Text(title) },
                text = { Text(message) },
                confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.common_ok)) } },
                dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
            )
        }

        /** An info banner drawn at [scale]: tapping it runs [onOpen], its close icon [onClose]. */
        @JvmStatic
        fun infoBanner(scale: Float, onOpen: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) =
            callComposable(composer, changed) {
                androidx.compose.foundation.layout.Row(
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth().scale(scale).padding(16.dp)
                        .background(theme.AppColors.bannerBackground, RoundedCornerShape(8.dp))
                        .clickable(onClick = onOpen).padding(12.dp),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                ) {
                    Icon(Icons.Filled.Info, contentDescription = null, tint = theme.AppColors.accentText)
                    androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.weight(1f))
                    IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.cancel)) }
                }
            }

        /** The invitation was declined; shown while [visible] holds true. */
        @JvmStatic
        fun regretSheet(visible: MutableState<Any?>, composer: Composer, changed: Int) = callComposable(composer, changed) {
            InfoPopup(visible, R.string.order_popup_regret_invitation_title, R.string.order_popup_regret_invitation_body)
        }

        /** The invitation is no longer active; shown while [visible] holds true. */
        @JvmStatic
        fun showStateDialog(visible: MutableState<Any?>, composer: Composer, changed: Int) = callComposable(composer, changed) {
            InfoPopup(visible, R.string.order_popup_invitation_not_active_title, R.string.order_popup_invitation_not_active_body)
        }

        /** The order belongs to another region; shown while [visible] holds true. */
        @JvmStatic
        fun confirmationDialog(visible: MutableState<Any?>, composer: Composer, changed: Int) = callComposable(composer, changed) {
            InfoPopup(visible, R.string.order_popup_wrong_region_title, R.string.order_popup_wrong_region_body)
        }

        /** The bring-magic survey in its own nav host; [onClose] leaves it. */
        @JvmStatic
        fun questionScreen(question: app.explore.CheckoutState, viewModel: app.explore.RatingViewModel, composer: Composer, changed: Int) =
            callComposable(composer, changed) { CheckoutQuestion(question, viewModel) }

        @JvmStatic
        fun browseNavigation(navController: NavHostController, onExit: () -> Unit, composer: Composer, changed: Int) =
            callComposable(composer, changed) { BrowseBack(navController, onExit) }

        @JvmStatic
        fun reviewForm(viewModel: survey.rewards.RewardsNotRedeemedSurveyViewModel, onDone: () -> Unit, composer: Composer, changed: Int) =
            callComposable(composer, changed) { survey.NotRedeemedSurvey(viewModel, onDone, onDone) }

        @JvmStatic
        fun extraCardItem(card: com.app.tgtg.model.remote.item.response.ExtraCard, onClick: () -> Unit, composer: Composer, changed: Int) =
            callComposable(composer, changed) { ExtraCardContent(card, onClick) }

        @JvmStatic
        fun LanleRenScreen(navController: NavHostController, onClose: Function0<*>, composer: Composer, changed: Int) =
            callComposable(composer, changed) {
                NavHost(navController, startDestination = "screen_lanleren") {
                    composable("screen_lanleren") { entry ->
                        ScreenContent2(6, navController, { onClose.invoke(); Unit }).Content(this, entry)
                    }
                    composable(app.ui.navigation.NavigationAction.LANLEREN_THANKS_ROUTE) { LanleRenThanks() }
                }
            }

        /** The bring-back-magic survey's last page: thanks, and a way on to Discover. */
        @Composable
        private fun LanleRenThanks() {
            val activity = androidx.compose.ui.platform.LocalContext.current as com.app.tgtg.activities.survey.bringmagic.LanleRenActivity
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.bbm_survey_thanks_title))
                Text(stringResource(R.string.bbm_survey_thanks_body))
                TextButton(onClick = { lanleren.GoToBrowseAction(activity).invoke() }) { Text(stringResource(R.string.bbm_survey_thanks_browse)) }
            }
        }

        /** A change the store made to the order, with what it was before; a tap gives [changes] to [onClick], the cross runs [onDismiss]. */
        @JvmStatic
        fun changeCard(changes: com.app.tgtg.model.remote.order.Changes, onDismiss: () -> Unit, onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
            callComposable(composer, changed) {
                androidx.compose.foundation.layout.Row(
                    androidx.compose.ui.Modifier.fillMaxWidth().padding(8.dp)
                        .background(theme.AppColors.borderInactive, RoundedCornerShape(8.dp))
                        .clickable { onClick(changes) }
                        .padding(12.dp),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
                        Text(changes.type.name)
                        val old = changes.oldValue
                        val before = listOfNotNull(old?.count, old?.intervalStart, old?.intervalEnd).joinToString(" - ")
                        if (before.isNotEmpty()) Text(before)
                    }
                    IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null) }
                }
            }

        /** The 1 to 5 rating question under [header] (see [ratings.RatingQuestion]). */
        @JvmStatic
        fun ratingQuestion(header: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit, rating: Int?, onRate: (Int) -> Unit, composer: Composer, changed: Int) =
            callComposable(composer, changed) {
                ratings.RatingQuestion({ androidx.compose.foundation.layout.Column { header() } }, rating, onRate)
            }

        /** A full-width button to the order's pickup details; a tap runs [onClick]. */
        @JvmStatic
        fun pickupButton(onClick: Function0<Unit>, composer: Composer, changed: Int) = callComposable(composer, changed) {
            androidx.compose.material3.Button(onClick = onClick, modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.item_details_pickup))
            }
        }

        /** A text button with an OK label running [onClick]. */
        @JvmStatic
        fun textAction(onClick: Function0<Unit>, composer: Composer, changed: Int) = callComposable(composer, changed) {
            TextButton(onClick = onClick) { Text(stringResource(R.string.common_ok)) }
        }

        /** Asks whether to close; OK or a tap outside runs [onClose]. */
        @JvmStatic
        fun closeDialog(onClose: Function0<Unit>, composer: Composer, changed: Int) = callComposable(composer, changed) {
            MessageDialog(R.string.common_are_you_sure, onClose)
        }

        /** Says loading timed out; OK or a tap outside runs [onDismiss]. */
        @JvmStatic
        fun timeoutDialog(onDismiss: Function0<Unit>, composer: Composer, changed: Int) = callComposable(composer, changed) {
            MessageDialog(R.string.account_settings_loading_timeout, onDismiss)
        }

        /** Says a technical error happened; OK or a tap outside runs [onDismiss]. */
        @JvmStatic
        fun errorDialog(onDismiss: Function0<Unit>, composer: Composer, changed: Int) = callComposable(composer, changed) {
            MessageDialog(R.string.common_error_technical_error, onDismiss)
        }

        @Composable
        private fun MessageDialog(messageRes: Int, onDismiss: () -> Unit) {
            AlertDialog(
                onDismissRequest = onDismiss,
                text = { Text(stringResource(messageRes)) },
                confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_ok)) } },
            )
        }

        /**
         * The analytics name of a rating step closed at [rating] stars in [category]: a rating of 3 or
         * less is the step that asks for reasons, a higher one the plain rating.
         */
        @JvmStatic
        fun reasonKey(rating: Int, category: app.explore.ExploreCategory): String {
            val low = rating <= 3
            val property = when (category) {
                app.explore.ExploreCategory.OVERALL -> if (low) AnalyticsProperty.RATING_DESCRIBED else AnalyticsProperty.OVERALL
                app.explore.ExploreCategory.COLLECTION -> if (low) AnalyticsProperty.SERVICE_REASON else AnalyticsProperty.SERVICE
                app.explore.ExploreCategory.QUALITY -> if (low) AnalyticsProperty.QUALITY_REASON else AnalyticsProperty.FOOD_QUALITY
                app.explore.ExploreCategory.VARIETY -> if (low) AnalyticsProperty.VARIETY_REASON else AnalyticsProperty.FOOD_VARIETY
                app.explore.ExploreCategory.QUANTITY -> if (low) AnalyticsProperty.QUANTITY_REASON else AnalyticsProperty.FOOD_QUANTITY
            }
            return property.attr
        }

        /** A progress spinner while [loading] holds. */
        @JvmStatic
        fun loadingIndicator(loading: Boolean, composer: Composer, changed: Int) = callComposable(composer, changed) {
            if (loading) androidx.compose.material3.CircularProgressIndicator(androidx.compose.ui.Modifier.padding(16.dp))
        }

        @JvmStatic
        fun orderTimerRow(endMillis: Long?, type: com.app.tgtg.model.remote.order.OrderType?, showInfo: Boolean?, onInfo: () -> Unit, composer: Composer, changed: Int) =
            callComposable(composer, changed) { OrderTimerRowContent(endMillis, type, showInfo, onInfo) }

        @JvmStatic
        fun decisionDialog(show: Boolean, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
            callComposable(composer, changed) { sheet.decisionDialog(show, { onConfirm.invoke() }, { onDismiss.invoke() }) }

        /** The profile's CO2 card ([impact.Co2SavedCard]); bit 0 of [defaults] leaves the modifier at its default. */
        @JvmStatic
        fun co2SavedCard(
            modifier: androidx.compose.ui.Modifier?, elevation: Float, titleRes: Int, co2Saved: com.app.tgtg.model.remote.profile.ProfilePageCO2Saved?,
            onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
        ) = callComposable(composer, changed) {
            impact.Co2SavedCard(if (defaults and 1 != 0) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier, elevation, titleRes, co2Saved) { onClick.invoke() }
        }
    }
}
