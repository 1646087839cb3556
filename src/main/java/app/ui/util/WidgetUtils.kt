package app.ui.util

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.content.res.TypedArrayUtils
import androidx.core.graphics.drawable.DrawableCompat
import org.xmlpull.v1.XmlPullParser
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.torlania.RewardState
import app.torlania.VoucherStatus
import com.app.tgtg.R
import com.app.tgtg.model.remote.torlania.SpecialReward
import theme.AppTypography

object WidgetUtils {
    /**
     * The always-on invite screen (no campaign to accept): back ([onBack]), share the link
     * ([onShare]) or on Instagram ([onShareInstagram]), and the terms ([onTerms]).
     */
    @JvmStatic
    fun ReferralScreen(
        onBack: () -> Unit, onShare: () -> Unit, onShareInstagram: () -> Unit, onTerms: () -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.ui.components.callComposable(composer, changed) {
        referral.InviteContent(
            title = stringResource(R.string.manage_account_invite_friends),
            body = stringResource(R.string.h11_profile_referral_title),
            onBack = onBack,
            onShare = onShare,
            onShareInstagram = onShareInstagram,
            onTerms = onTerms,
        )
    }

    /** A filled button showing [text] in [colors]; runs [onClick] when tapped. */
    @Composable
    fun LabelButton(modifier: Modifier, text: String, colors: androidx.compose.material3.ButtonColors, onClick: () -> Unit) {
        androidx.compose.material3.Button(onClick = onClick, modifier = modifier, colors = colors) { Text(text) }
    }

    /** The voucher list ([voucherlist.VoucherListScreen]) for a caller that passes its composer. */
    @JvmStatic
    fun VoucherList(
        vouchers: List<*>?, onBack: Function0<*>, onAddVoucher: Function0<*>, onVoucherSelected: Function1<*, *>, onShowExpired: Function0<*>,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val select = onVoucherSelected as (Any?) -> Any?
        app.ui.components.callComposable(composer, changed) {
            voucherlist.VoucherListScreen(
                vouchers.orEmpty().filterIsInstance<com.app.tgtg.model.remote.voucher.BasicVoucher>(),
                { onBack.invoke() }, { onAddVoucher.invoke() }, { select(it) }, { onShowExpired.invoke() },
            )
        }
    }

    /** True while at least half of the view's area is on screen. */
    @JvmStatic
    fun isViewVisible(view: View): Boolean {
        if (!view.isShown || view.width == 0 || view.height == 0) return false
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return false
        val visibleArea = rect.width().toLong() * rect.height()
        val totalArea = view.width.toLong() * view.height
        return visibleArea * 2 >= totalArea
    }

    /** A wrapped copy of [drawable] that can be tinted and mirrored for right-to-left layouts. */
    @JvmStatic
    fun wrapDrawableForLayoutDirection(drawable: Drawable): Drawable = DrawableCompat.wrap(drawable)

    /** "[prefixRes] [linkRes]" where the second part links to [url]. */
    @JvmStatic
    fun linkedText(prefixRes: Int, linkRes: Int, context: Context, url: String): CharSequence {
        val builder = SpannableStringBuilder(context.getString(prefixRes)).append(' ')
        val start = builder.length
        builder.append(context.getString(linkRes))
        builder.setSpan(URLSpan(url), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /** Shows [text] in [view] with its links clickable. */
    @JvmStatic
    fun setLinkedText(view: TextView, text: CharSequence) {
        view.text = text
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /** True when the XML element sets the android: attribute [name]. */
    @JvmStatic
    fun hasAndroidAttribute(parser: XmlPullParser, name: String): Boolean = TypedArrayUtils.hasAttribute(parser, name)

    /** [attrs] resolved against [theme] when there is one, else against [resources] alone. */
    @JvmStatic
    fun obtainStyledAttributesCompat(resources: Resources, theme: Resources.Theme?, attrs: AttributeSet, styleable: IntArray): TypedArray =
        TypedArrayUtils.obtainAttributes(resources, theme, attrs, styleable)

    /** The int at [index], or [default] when the element does not set [name]. */
    @JvmStatic
    fun getNamedInt(array: TypedArray, parser: XmlPullParser, name: String, index: Int, default: Int): Int =
        TypedArrayUtils.getNamedInt(array, parser, name, index, default)

    /** The string at [index], or null when the element does not set [name]. */
    @JvmStatic
    fun getNamedString(array: TypedArray?, parser: XmlPullParser, name: String, index: Int): String? =
        if (array == null) null else TypedArrayUtils.getNamedString(array, parser, name, index)

    /** One special reward card: store, reward text and its status; a tap hands the reward to [onClick]. */
    @Composable
    fun RewardItem(modifier: Modifier, padding: Float, reward: SpecialReward, onClick: (SpecialReward) -> Any?) {
        Card(modifier = modifier.fillMaxWidth().clickable { onClick(reward) }, shape = RoundedCornerShape(12.dp)) {
            Column(Modifier.padding(16.dp)) {
                reward.storeName?.let { Text(it, style = AppTypography.bodyStrong) }
                reward.rewardName?.let { Text(it, style = AppTypography.Title) }
                listOfNotNull(reward.rewardPropertiesFirstLine, reward.rewardPropertiesSecondLine).forEach {
                    Text(it, style = AppTypography.body)
                }
                rewardStatusRes(reward.status)?.let { Text(stringResource(it), style = AppTypography.Label) }
            }
        }
    }

    private fun rewardStatusRes(status: String): Int? =
        when (runCatching { VoucherStatus.valueOf(status) }.getOrNull()) {
            VoucherStatus.CLAIMED -> R.string.special_rewards_bubble_claimed
            VoucherStatus.REDEEMED -> R.string.special_rewards_bubble_redeemed
            VoucherStatus.EXPIRED -> R.string.special_rewards_bubble_expired
            else -> null
        }

    /**
     * The list of past (redeemed or expired) rewards below a back action; [onLoadMore] leaves the
     * screen, a tapped reward goes to [onItemClick].
     */
    @Composable
    fun RewardsList(
        padding: Float,
        rewards: List<SpecialReward>?,
        rewardState: RewardState,
        onLoadMore: Function0<*>,
        onItemClick: (Any?) -> Unit,
    ) {
        val loading = rewardState.loadingFlow.collectAsState().value
        Column(Modifier.fillMaxSize().padding(top = padding.dp)) {
            TextButton(onClick = { onLoadMore.invoke() }) { Text(stringResource(R.string.rewards_back)) }
            Text(stringResource(R.string.rewards_expired_vouchers_title), style = AppTypography.Title,
                modifier = Modifier.padding(horizontal = 16.dp))
            if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
            if (rewards.isNullOrEmpty()) {
                Text(stringResource(R.string.rewards_no_expired_vouchers), style = AppTypography.body,
                    modifier = Modifier.padding(16.dp))
            } else {
                LazyColumn(contentPadding = PaddingValues(vertical = 8.dp)) {
                    items(rewards.size) { index ->
                        RewardItem(Modifier.padding(horizontal = 16.dp, vertical = 4.dp), padding, rewards[index]) {
                            onItemClick(it)
                        }
                    }
                }
            }
        }
    }

    /** An item's tags side by side, wrapping onto further lines when they don't fit. */
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    @JvmStatic
    fun TagsRow(tags: List<com.app.tgtg.model.remote.item.ItemTagInfo>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.components.callComposable(composer, changed) {
            androidx.compose.foundation.layout.FlowRow(
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp),
            ) {
                tags.forEach { app.ui.item.showItemTag(it) }
            }
        }

    /** Asks the screen behind [navigator] to open an order; bit 2 of [defaults] leaves out [invitationId]. */
    @JvmStatic
    fun openOrderList(
        navigator: kotlinx.coroutines.flow.MutableSharedFlow<app.orders.OrderListViewModel.OrderToOpen>,
        orderId: String,
        invitationId: String?,
        type: com.app.tgtg.model.remote.order.OrderType,
        defaults: Int,
    ) {
        navigator.tryEmit(app.orders.OrderListViewModel.OrderToOpen(orderId, invitationId.takeIf { defaults and 2 == 0 }, type))
    }

    /**
     * The sheet for adding a voucher: a code field (starting from [code]), the add button, which
     * hands the code to [onAdd], and a note once [response] says the voucher was added.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    fun AddVoucher(
        sheetState: androidx.compose.material3.SheetState,
        onAdd: (String) -> Unit,
        onDismiss: () -> Unit,
        response: com.app.tgtg.model.remote.voucher.response.AddNewVoucherResponse?,
        code: String?,
    ) {
        val text = androidx.compose.runtime.saveable.rememberSaveable(code) { androidx.compose.runtime.mutableStateOf(code.orEmpty()) }
        androidx.compose.material3.ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
            Column(Modifier.fillMaxWidth().padding(24.dp)) {
                Text(stringResource(R.string.rewards_add_voucher_title), style = AppTypography.Title)
                androidx.compose.material3.OutlinedTextField(
                    value = text.value,
                    onValueChange = { text.value = it },
                    label = { Text(stringResource(R.string.rewards_voucher_code_hint)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                )
                if (response?.state == com.app.tgtg.model.remote.voucher.AddVoucherState.OK) {
                    response.voucher?.name?.let { Text(it, style = AppTypography.bodyStrong) }
                }
                androidx.compose.material3.Button(
                    onClick = { onAdd(text.value.trim()) },
                    enabled = text.value.isNotBlank(),
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.rewards_add_voucher_button)) }
            }
        }
    }

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun AddVoucherSheet(
        sheetState: androidx.compose.material3.SheetState,
        onAdd: Function1<*, *>,
        onDismiss: Function0<*>,
        response: com.app.tgtg.model.remote.voucher.response.AddNewVoucherResponse?,
        code: String?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) = app.ui.components.callComposable(composer, changed) {
        AddVoucher(sheetState, { (onAdd as (Any?) -> Any?).invoke(it) }, { onDismiss.invoke() }, response, code)
    }
}
