/*
 * Static entry points that take an explicit Composer and changed flags, and for some a defaults
 * bit mask. Most wrap a Kotlin composable in callComposable. Others, such as
 * termsAcceptanceScreen, RewardBoxAnimation, BadgesScreen, CloseableInfoPanel, SmileyResultScreen
 * and OrderChangesSection, pass the composer straight on to another function that takes it. Where
 * a defaults mask exists, a set bit means the Kotlin default is used in place of the passed value,
 * which may then be null or zero. Raw Function0/Function1 callbacks are re-wrapped as Kotlin
 * lambdas before being handed on.
 */
package app.ui.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.common.ListPlaceholder
import app.ui.components.callComposable
import app.ui.loading.LoadingOverlay
import loading.LoadingIndicator as RowLoadingIndicator

/** Shared composables for callers that pass the composer and changed/default flags themselves. */
object AnrScreensKt {
    /** The referral campaign's terms to accept (see [terms.termsAcceptanceScreen]). */
    @JvmStatic
    fun termsAcceptanceScreen(
        viewModel: referral.ReferralViewModel, onBack: Function0<Unit>, onAccept: Function0<Unit>, onTerms: Function0<Unit>,
        composer: Composer, changed: Int,
    ) = terms.termsAcceptanceScreen(viewModel, onBack, onAccept, onTerms, composer, changed)

    /** The pulsing reward box in its lowered form. */
    @JvmStatic
    fun RewardBoxAnimation(size: Float, onClick: Function0<*>, composer: Composer, changed: Int) =
        app.ui.item.RewardBoxAnimation(size, onClick, composer, changed)

    /** viewModel(modelClass, owner, key = null, factory, extras) in its lowered form. */
    @JvmStatic
    fun <T : androidx.lifecycle.ViewModel> viewModel(
        modelClass: Class<T>, owner: androidx.lifecycle.ViewModelStoreOwner,
        factory: androidx.lifecycle.ViewModelProvider.Factory, extras: androidx.lifecycle.viewmodel.CreationExtras,
        composer: Composer,
    ): T = vmhelpers.ViewModels.obtain(modelClass, owner, factory, extras, composer)

    /** The filled button; bit 128 of [defaults] leaves [fullWidth] out (false). */
    @JvmStatic
    fun primaryButton(
        modifier: Modifier?, text: String, variant: theme.ButtonVariant?, size: theme.ButtonSize?, isLoading: Boolean,
        icon: androidx.compose.ui.graphics.painter.Painter?, iconDescription: String?, fullWidth: Boolean,
        onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) = loweredAppButton(app.ui.components.ButtonKind.FILLED, modifier, text, variant, size, isLoading, icon,
        iconDescription, fullWidth && defaults and 128 == 0, onClick, composer, changed, defaults)

    /** The outlined button. */
    @JvmStatic
    fun secondaryButton(
        modifier: Modifier?, text: String, variant: theme.ButtonVariant?, size: theme.ButtonSize?, isLoading: Boolean,
        icon: androidx.compose.ui.graphics.painter.Painter?, iconDescription: String?,
        onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) = loweredAppButton(app.ui.components.ButtonKind.OUTLINED, modifier, text, variant, size, isLoading, icon,
        iconDescription, false, onClick, composer, changed, defaults)

    /**
     * Shared body of primaryButton and secondaryButton, with kind choosing filled or outlined.
     * Defaults bits: 1 modifier, 4 variant (REGULAR), 8 size (MEDIUM), 16 isLoading (false), 32
     * icon (null), 64 iconDescription (null). Bit 128 is settled by primaryButton before fullWidth
     * arrives, and text is always used as passed. For example, defaults = 12 gives REGULAR and
     * MEDIUM whatever variant and size were passed.
     */
    private fun loweredAppButton(
        kind: app.ui.components.ButtonKind, modifier: Modifier?, text: String, variant: theme.ButtonVariant?,
        size: theme.ButtonSize?, isLoading: Boolean, icon: androidx.compose.ui.graphics.painter.Painter?,
        iconDescription: String?, fullWidth: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        // A set 1 bit or a null modifier both give the plain Modifier.
        val base = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        // The raw Function0 is wrapped so AppButton gets a plain lambda. When fullWidth is true,
        // the base modifier is chained with d_2.d(Modifier, 1.0f) through then; otherwise it is
        // used as is.
        app.ui.components.AppButton(
            text = text,
            onClick = { onClick.invoke() },
            modifier = if (fullWidth) base.then(androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f)) else base,
            kind = kind,
            variant = if (defaults and 4 != 0 || variant == null) theme.ButtonVariant.REGULAR else variant,
            size = if (defaults and 8 != 0 || size == null) theme.ButtonSize.MEDIUM else size,
            isLoading = if (defaults and 16 != 0) false else isLoading,
            icon = if (defaults and 32 != 0) null else icon,
            iconDescription = if (defaults and 64 != 0) null else iconDescription,
        )
    }

    /**
     * Both callbacks arrive as raw Function types and are re-wrapped. onCtaClick is cast to take a
     * BadgeCTADestination, which is why the unchecked-cast warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun BadgesScreen(
        viewModel: app.badge.UserBadgeViewModel, response: com.app.tgtg.model.remote.badge.response.UserBadgesResponse,
        onBack: Function0<*>, onCtaClick: Function1<*, *>, composer: Composer, changed: Int,
    ) = app.ui.item.BadgesScreen(viewModel, response, { onBack.invoke() },
        { (onCtaClick as (com.app.tgtg.model.remote.badge.BadgeCTADestination) -> Any?).invoke(it) }, composer, changed)

    /**
     * Wraps onClose as a Kotlin lambda and passes the composer and changed flags through
     * unchanged.
     */
    @JvmStatic
    fun CloseableInfoPanel(onClose: Function0<*>, composer: Composer, changed: Int) =
        app.ui.item.CloseableInfoPanel({ onClose.invoke() }, composer, changed)

    /**
     * Same pattern: both callbacks are re-wrapped, and the composer and changed flags pass
     * through.
     */
    @JvmStatic
    fun SmileyResultScreen(onDone: Function0<*>, onOpenProfile: Function0<*>, composer: Composer, changed: Int) =
        app.ui.item.SmileyResultScreen({ onDone.invoke() }, { onOpenProfile.invoke() }, composer, changed)

    /**
     * Colours arrive as packed Long values and are rebuilt with Color(ULong). Defaults bits: 2
     * titleColor and 4 iconColor (both Color.Unspecified), 8 onDismiss, 16 modifier, 32 subtitle,
     * 64 trailing; title is always used. For example, defaults = 40 nulls onDismiss and subtitle
     * but keeps the passed colours.
     */
    @JvmStatic
    fun showTitledSection(
        title: String, titleColor: Long, iconColor: Long, onDismiss: Function0<*>?, modifier: Modifier?, subtitle: String?,
        trailing: Function2<Composer, Int, Unit>?, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        // The named arguments, with no composer, target a different showTitledSection overload
        // than this static one. trailing, a lowered Function2, becomes a composable lambda that
        // calls it with currentComposer and changed 0.
        showTitledSection(
            title = title,
            titleColor = if (defaults and 2 != 0) Color.Unspecified else Color(titleColor.toULong()),
            iconColor = if (defaults and 4 != 0) Color.Unspecified else Color(iconColor.toULong()),
            onDismiss = if (defaults and 8 != 0 || onDismiss == null) null else ({ onDismiss.invoke() }),
            modifier = if (defaults and 16 != 0 || modifier == null) Modifier else modifier,
            subtitle = if (defaults and 32 != 0) null else subtitle,
            trailing = if (defaults and 64 != 0 || trailing == null) null else ({ trailing.invoke(currentComposer, 0) }),
        )
    }

    @JvmStatic
    fun showLoader(composer: Composer, changed: Int) = callComposable(composer, changed) { LoadingOverlay() }

    /**
     * Calls the LoadingIndicator imported as RowLoadingIndicator; the alias keeps it apart from
     * this method's own name.
     */
    @JvmStatic
    fun LoadingIndicator(composer: Composer, changed: Int) = callComposable(composer, changed) { RowLoadingIndicator() }

    @JvmStatic
    fun showPlaceholder(composer: Composer, changed: Int) = callComposable(composer, changed) { ListPlaceholder() }

    @JvmStatic
    fun showLoadingState(composer: Composer, changed: Int) = callComposable(composer, changed) {
        // Fills all available space and centres the spinner. Its colour is a fixed ARGB literal,
        // unlike LoadingIndicator2, which uses the indicator's default colour.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = Color(0xFF00615F))
        }
    }

    /**
     * This entry and the four below only add the composer wrapping; their layout is in the
     * matching *Content functions of AnrScreenParts.
     */
    @JvmStatic
    fun OrderRatingSection(order: com.app.tgtg.model.remote.order.Order, onRate: (Int) -> Unit, composer: Composer, changed: Int) =
        callComposable(composer, changed) { OrderRatingSectionContent(order, onRate) }

    /**
     * A country voucher's detail line is its maximum item price times its item count.
     */
    @JvmStatic
    fun VoucherItem(voucher: com.app.tgtg.model.remote.voucher.CountryBasedVoucher, onClick: (com.app.tgtg.model.remote.voucher.CountryBasedVoucher) -> Unit, composer: Composer, changed: Int) =
        callComposable(composer, changed) { CountryVoucherContent(voucher, onClick) }

    /**
     * A currency voucher's detail line pairs its current amount with its original amount when the
     * two differ.
     */
    @JvmStatic
    fun showVoucherCard(voucher: com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher, onClick: (com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher) -> Unit, composer: Composer, changed: Int) =
        callComposable(composer, changed) { CurrencyVoucherContent(voucher, onClick) }

    @JvmStatic
    fun UpdateNotificationBanner(type: com.app.tgtg.model.remote.order.UpdateNotificationType, composer: Composer, changed: Int) =
        callComposable(composer, changed) { UpdateNotificationBannerContent(type) }

    @JvmStatic
    fun ItemTagLabel(tag: com.app.tgtg.model.remote.item.ItemTagInfo, composer: Composer, changed: Int) =
        callComposable(composer, changed) { ItemTagLabelContent(tag) }

    /** The survey card's questions for [viewModel] (see [app.ui.itemcard.ItemCardHolder.SurveyCard]). */
    @JvmStatic
    fun QuestionScreen(viewModel: lanleren.LanleRenViewModel, onDone: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) =
        app.ui.itemcard.ItemCardHolder.showItemCardContent(viewModel, onDone, onClose, composer, changed)

    /** The invite-friends sheet (see [app.ui.item.dismissibleSheet]). */
    @JvmStatic
    fun dismissibleSheet(onDismiss: Function0<Unit>, composer: Composer, changed: Int) =
        callComposable(composer, changed) { app.ui.item.dismissibleSheet(onDismiss) }

    /** A progress spinner centred in the space it is given. */
    @JvmStatic
    fun LoadingIndicator2(composer: Composer, changed: Int) = callComposable(composer, changed) {
        // Same centred spinner as showLoadingState, without a fixed colour.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    /** An empty column filling its space with its content centred. */
    @JvmStatic
    fun centeredColumn(composer: Composer, changed: Int) = callComposable(composer, changed) {
        // The column has no children, so all it does is take up the full space.
        androidx.compose.foundation.layout.Column(
            Modifier.fillMaxSize(),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {}
    }

    /** The level badge icon. */
    @JvmStatic
    fun showBadgeIcon(composer: Composer, changed: Int) = callComposable(composer, changed) {
        // Color.Unspecified keeps the drawable's own colours instead of tinting it. A null
        // contentDescription marks the icon as decorative for accessibility.
        androidx.compose.material3.Icon(
            androidx.compose.ui.res.painterResource(com.app.tgtg.R.drawable.level_badge),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }

    /** A button with an OK label running [onClick]. */
    @JvmStatic
    fun showActionButton(onClick: Function0<Unit>, composer: Composer, changed: Int) = callComposable(composer, changed) {
        // onClick is passed straight through as the button's action, with no re-wrapping.
        androidx.compose.material3.Button(onClick = onClick) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.app.tgtg.R.string.common_ok))
        }
    }

    /** The order's changes ([app.ui.cards.AppCards.OrderChangeRow]); a tap runs [onClick]. */
    @JvmStatic
    fun OrderChangesSection(changes: com.app.tgtg.model.remote.order.OrderChanges, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        app.ui.cards.AppCards.OrderChangeRow(changes, onClick, composer, changed, defaults)

    /**
     * The three callbacks are re-wrapped as Kotlin lambdas. allergens may be null and is passed to
     * CheckoutAllergensSection as is.
     */
    @JvmStatic
    fun showCheckoutSection(
        onClose: Function0<*>, onBack: Function0<*>, allergens: com.app.tgtg.model.remote.item.response.AllergensInfo?,
        onOpenUrl: Function1<String, *>, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) { CheckoutAllergensSection({ onClose.invoke() }, { onBack.invoke() }, allergens, { onOpenUrl.invoke(it) }) }

    /**
     * title may be null, and reasons and selected go through unchanged; only onSelect is
     * re-wrapped.
     */
    @JvmStatic
    fun showReasons(
        title: String?, reasons: List<com.app.tgtg.model.local.RatingReasons>, selected: com.app.tgtg.model.local.RatingReasons?,
        onSelect: Function1<com.app.tgtg.model.local.RatingReasons, *>, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) { RatingReasonsSection(title, reasons, selected, { onSelect.invoke(it) }) }

    /**
     * title, subtitle and removeLabel may all be null and go straight to RemovableItemRow.
     */
    @JvmStatic
    fun showRemovableItem(title: String?, subtitle: String?, removeLabel: String?, onRemove: Function0<*>, composer: Composer, changed: Int) =
        callComposable(composer, changed) { RemovableItemRow(title, subtitle, removeLabel, { onRemove.invoke() }) }

    /** A server of the server picker; a tap hands [server] to [onSelect]. */
    @JvmStatic
    fun showServer(server: com.app.tgtg.model.remote.Server, selected: Boolean, onSelect: Function1<com.app.tgtg.model.remote.Server, *>, composer: Composer, changed: Int) =
        callComposable(composer, changed) { app.ui.components.ServerRow(server, selected) { onSelect.invoke(server) } }

    /** The profile's money-saved card ([cards.MoneySavedCard]); bit 0 of [defaults] leaves the modifier at its default. */
    @JvmStatic
    fun PriceButton(
        modifier: Modifier?, elevation: Float, titleRes: Int, moneySaved: com.app.tgtg.model.remote.payment.Price?, onClick: Function0<*>,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        // The 1 bit or a null modifier gives Modifier. elevation, titleRes and moneySaved are
        // passed unchanged, and onClick is re-wrapped.
        cards.MoneySavedCard(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, elevation, titleRes, moneySaved) { onClick.invoke() }
    }

    /** The sheet of one special reward ([app.rewards.SpecialRewardSheet]). */
    @JvmStatic
    fun showRewardDialog(
        coverHeight: Float, reward: com.app.tgtg.model.remote.torlania.SpecialReward, viewModel: app.torlania.RewardState,
        onDismiss: Function0<*>, onRedeem: Function0<*>, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        // coverHeight, reward and viewModel are passed unchanged; onDismiss and onRedeem are
        // re-wrapped.
        app.rewards.SpecialRewardSheet(coverHeight, reward, viewModel, { onDismiss.invoke() }, { onRedeem.invoke() })
    }

    /** [app.ui.item.ProductItemCard]; bit 0 of [defaults] leaves the modifier at its default. */
    @JvmStatic
    fun ProductItemCard(
        modifier: Modifier?, product: com.app.tgtg.model.remote.user.response.charity.Product, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) { ProductItemCard(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, product) }

    /** The current value of an Int state (a star rating, a count). */
    @JvmStatic
    fun readIntState(state: androidx.compose.runtime.State<*>): Int = (state.value as Number).toInt()

    /** Binding adapter: hides the view (GONE) while [hidden], shows it otherwise. */
    @JvmStatic
    fun setViewHidden(view: android.view.View, hidden: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (hidden) android.view.View.GONE else android.view.View.VISIBLE
    }
}
