/*
 * Renders one of two composable bodies, picked by mode, which the constructor fixes: the
 * constructor taking an item and a Context sets mode 0, and the one taking a list and a focus
 * callback sets mode 1. invoke casts its three untyped arguments to the receiver scope, the
 * Composer and the changed flags, so callers must pass those types in that order. Mode 0 opens a
 * series of reusable layout nodes for the card and fills them with image, texts, tag and price.
 * Mode 1 remembers a list content object built from its inputs and hands it to K_2.j. The fields
 * payload and extra change meaning with mode.
 */
package app.ui.components2

import Eb.PickupLine
import F.G0_2
import F.K0_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.platform.NoInspectorInfo
import X.V_2
import Z2.K_2
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemState
import app.util.DateFormatter
import app.util.p0_2
import app.util.ItemCardTitle
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

/**
 * Composable lambda of the map bottom sheet: mode 0 renders the content of an item card,
 * mode 1 renders the item list inside the given padding.
 */
class MapSheetContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only 0 selects the card branch; any other value, not just 1, takes the list branch in
     * invoke.
     */
    @JvmField val mode: Int
    /**
     * Holds a BasicItem in mode 0 and a List in mode 1; invoke casts it to match the mode, so a
     * mismatch fails with ClassCastException.
     */
    @JvmField val payload: Any?
    @JvmField val radius: Float
    /**
     * Used by both modes: in mode 0 it goes into the card's click modifier, in mode 1 it goes into
     * the remembered list content and its change check.
     */
    @JvmField val onItemClick: Function1<*, *>
    /**
     * In mode 0 it chooses between the pickup-end line and the built pickup text, and affects the
     * price icon; in mode 1 it is passed on and compared for changes.
     */
    @JvmField val isOrderView: Boolean
    /**
     * Holds a Context in mode 0 and the focus-order callback in mode 1, matching the casts in
     * invoke.
     */
    @JvmField val extra: Any?

    constructor(radius: Float, items: List<*>, onFocusOrderClicked: Function0<*>, onItemClick: Function1<*, *>, isOrderView: Boolean) {
        // Mode 1 stores the focus callback in extra, so the list branch reads it back from there.
        mode = 1
        payload = items
        this.radius = radius
        this.onItemClick = onItemClick
        this.isOrderView = isOrderView
        extra = onFocusOrderClicked
    }

    /**
     * Both branches return Unit. Each branch casts the changed flags to Number and reads their
     * bits to decide whether it can skip its body.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifier = Modifier
        val rectangleShape = RectangleShape
        when (mode) {
            0 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The card is skipped only when the masked flags equal exactly 16 and the composer
                // reports skipping. For example, changed = 16 gives 16 and 0x11 = 16, so it can
                // skip; changed = 17 gives 17, so the body runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = androidx.compose.ui.draw.a_2.a(
                        androidx.compose.foundation.a_2.h(
                            androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), theme.AppColors.SHEET_COLOR, rectangleShape
                        ),
                        radius
                    )
                    // The cast holds only for an instance built by the item constructor.
                    val item = payload as BasicItem
                    // Built from the click callback and this item, so a tap on the card carries
                    // the item it shows.
                    val clickAction = ItemCardClickModifier(onItemClick, item, 0)
                    val clickableModifier = V_2.w(cardModifier, NoInspectorInfo, clickAction)
                    // The Context is used further down for the title, colours and string
                    // resources.
                    val context = extra as Context
                    val topStart = Alignment.TopStart

                    // Outer box of the card
                    val outerPolicy = F.t_2.e(topStart, false)
                    val composerImpl = composer
                    val outerKeyHash = composerImpl.compoundKeyHash
                    val outerLocals = composerImpl.currentCompositionLocalMap
                    val outerModifier = V_2.j0(composer, clickableModifier)
                    // The same node factory is reused for all five createNode calls below.
                    val constructor = H0.l_2.b
                    // This is computed once and checked before each of the five nodes. If the
                    // applier is not Applier<*>, P() runs and a NullPointerException is thrown before
                    // any node starts.
                    val hasValidApplier = composerImpl.applier is Applier<*>
                    if (!hasValidApplier) {
                        h3.f_2.P()
                        throw NullPointerException()
                    }
                    // A new node is created while inserting; on recomposition the existing node is
                    // reused instead. Each start here must later be closed by a matching end, or
                    // the composer's node structure becomes unbalanced.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = H0.l_2.f
                    // The policy, locals, key hash and modifier for this node are handed over in
                    // the same order for each of the five nodes.
                    V_2.A0(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = H0.l_2.e
                    V_2.A0(composer, outerLocals, setLocals)
                    val setKeyHash = H0.l_2.g
                    // The key-hash step runs on first insertion, or when the value read back from
                    // the composer differs from the current compound key hash. When the two are
                    // equal on recomposition, the step is skipped.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
                    }
                    val setModifier = H0.l_2.d
                    V_2.A0(composer, outerModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a

                    // Row holding picture, texts and tags
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, IntrinsicSize.Min)
                    val horizontalStart = androidx.compose.foundation.layout.Arrangement.Start
                    val top = Alignment.Top
                    // The row arranges its children from the start edge, aligned to the top.
                    val rowPolicy = G0_2.a(horizontalStart, top, composer, 0)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = V_2.j0(composer, rowModifier)
                    if (!hasValidApplier) {
                        h3.f_2.P()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    V_2.A0(composer, rowPolicy, setMeasurePolicy)
                    V_2.A0(composer, rowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    V_2.A0(composer, rowMaterialized, setModifier)
                    val rowScope = K0_2.a
                    // The image is loaded from the current URL of the item's cover picture.
                    val painter = H8.n_2.F(item.information.coverPicture.currentUrl, composer, 0)
                    val contentScale = androidx.compose.ui.layout.ContentScale.Crop
                    val smallPadding = theme.Dimens.Small
                    val imageModifier = androidx.compose.foundation.layout.d_2.n(
                        androidx.compose.foundation.layout.d_2.b(
                            androidx.compose.ui.draw.a_2.b(
                                androidx.compose.foundation.layout.a_2.u(modifier, smallPadding, smallPadding, 0.0f, smallPadding, 4),
                                M.g_2.b(8)
                            ),
                            1.0f
                        ),
                        76
                    )
                    val centerVertically = Alignment.CenterVertically
                    // The picture is centred vertically in the row and cropped to fill its bounds.
                    androidx.compose.foundation.a_2.d(painter, null, rowScope.b(imageModifier, centerVertically), null, contentScale, 0.0f, null, composer, 24624, 104)

                    // Column with name, pickup text and rating
                    val textColumnBase = rowScope.b(modifier, centerVertically)
                    val mediumPadding = theme.Dimens.Medium
                    // The text column starts from a base that is centred vertically, then gets
                    // medium padding before rowScope.a is applied.
                    val textColumnModifier = rowScope.a(
                        androidx.compose.foundation.layout.a_2.u(textColumnBase, mediumPadding, mediumPadding, 0.0f, mediumPadding, 4),
                        0.9f,
                        true
                    )
                    val columnPolicy = F.y_2.a(F.i_2(5, false, F.m_2(centerVertically, 0)), Alignment.Start, composer, 6)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = V_2.j0(composer, textColumnModifier)
                    if (!hasValidApplier) {
                        h3.f_2.P()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    V_2.A0(composer, columnPolicy, setMeasurePolicy)
                    V_2.A0(composer, columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    V_2.A0(composer, columnMaterialized, setModifier)
                    // The title comes from ItemCardTitle built with the context and item, and is
                    // always shown first in the column.
                    qb.b_2.u(0, composer, ItemCardTitle.n(context, item))
                    // Each branch opens a replace group with its own key. When isOrderView flips,
                    // the composer can then replace the other branch's content instead of mixing
                    // it up.
                    if (isOrderView) {
                        composerImpl.startReplaceGroup(-552629209)
                        // The order view shows only the end of the pickup interval.
                        PickupEndLine.a(0, composer, item.pickupInterval.intervalEnd)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-552438900)
                        val pickupInterval = item.pickupInterval
                        val itemState = item.itemState
                        val highlightColor = ContextCompat.getColor(context, 2131100814)
                        val builder: SpannableStringBuilder
                        // Three conditions must all hold for a dated text: the state is not
                        // INACTIVE_TODAY, and both interval ends exist. If any fails, for example
                        // a missing intervalEnd, the text falls back to a single resource string.
                        if (itemState != ItemState.INACTIVE_TODAY
                            && pickupInterval?.intervalStart != null
                            && pickupInterval.intervalEnd != null
                        ) {
                            // The condition above has already ruled out a null start here.
                            val intervalStart = pickupInterval.intervalStart!!
                            if (DateFormatter.isToday(intervalStart)) {
                                // For today the text is the prefix string, two spaces and the
                                // formatted interval, with no colour span.
                                builder = SpannableStringBuilder().append(context.getString(2132018078))
                                    .append("  ").append(DateFormatter.formatPickupInterval(context, pickupInterval))
                            } else {
                                val startTime = pickupInterval.intervalStart!!
                                // Tomorrow gets its own prefix and a coloured interval. Any other
                                // day is built by p0_2.o with both flags false.
                                if (DateFormatter.isTomorrow(startTime)) {
                                    builder = SpannableStringBuilder().append(context.getString(2132018079))
                                        .append("  ")
                                    // Only the pickup time is coloured
                                    val span = ForegroundColorSpan(highlightColor)
                                    // The start is taken after the prefix and spaces are appended.
                                    // If those come to 8 characters, the span runs from 8 to the
                                    // end, covering only the interval.
                                    val start = builder.length
                                    builder.append(DateFormatter.formatPickupInterval(context, pickupInterval))
                                    builder.setSpan(span, start, builder.length, 17)
                                } else {
                                    builder = p0_2.o(context, pickupInterval, false, false)
                                }
                            }
                        } else {
                            builder = SpannableStringBuilder(context.getString(2132019480))
                        }
                        val pickupText = builder.toString()
                        // The pickup line receives the built text as a plain String.
                        PickupLine.y(0, composer, pickupText)
                        composerImpl.endReplaceGroup()
                    }
                    val averageOverallRating = item.information.averageOverallRating
                    // This group is opened and closed whether or not a rating exists, so the
                    // composer sees the same group each time; only its content changes.
                    composerImpl.startReplaceGroup(-294901794)
                    if (averageOverallRating != null) {
                        // The rating line appears only when averageOverallRating is non-null, and
                        // it is given that rating's displayValue.
                        p9.RatingLine.r(0, 0, 2, composer, averageOverallRating.displayValue)
                    }
                    composerImpl.endReplaceGroup()
                    // This closes the text column node opened above.
                    composerImpl.endNode()

                    // Box holding the first item tag
                    val tagBoxModifier = androidx.compose.foundation.layout.d_2.b(rowScope.b(modifier, top), 1.0f)
                    val tagBoxPolicy = F.t_2.e(topStart, false)
                    val tagBoxKeyHash = composerImpl.compoundKeyHash
                    val tagBoxLocals = composerImpl.currentCompositionLocalMap
                    val tagBoxMaterialized = V_2.j0(composer, tagBoxModifier)
                    if (!hasValidApplier) {
                        h3.f_2.P()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    V_2.A0(composer, tagBoxPolicy, setMeasurePolicy)
                    V_2.A0(composer, tagBoxLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != tagBoxKeyHash) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(tagBoxKeyHash, composerImpl, tagBoxKeyHash, setKeyHash)
                    }
                    V_2.A0(composer, tagBoxMaterialized, setModifier)
                    composerImpl.startReplaceGroup(-294889971)
                    // Only element 0 of itemTags is shown. The `!!` throws NullPointerException if
                    // that element is null when Y returns true.
                    if (d9.a_2.Y(item.itemTags)) {
                        val itemTags = item.itemTags
                        val info = if (itemTags != null) itemTags.get(0) else null
                        // The tag is placed at the top end of the outer box's scope, with medium
                        // padding.
                        J8.f_2.X(
                            info!!,
                            androidx.compose.foundation.layout.a_2.u(boxScope.a(modifier, Alignment.TopEnd), 0.0f, mediumPadding, mediumPadding, 0.0f, 9),
                            composer,
                            0,
                            0
                        )
                    }
                    N.k_2.z(composerImpl, false, true, true)

                    // Box holding the price
                    val bottomEnd = Alignment.BottomEnd
                    // The price box is aligned to the bottom end through the outer box's scope.
                    val priceBoxModifier = boxScope.a(modifier, bottomEnd)
                    val priceBoxPolicy = F.t_2.e(topStart, false)
                    val priceBoxKeyHash = composerImpl.compoundKeyHash
                    val priceBoxLocals = composerImpl.currentCompositionLocalMap
                    val priceBoxMaterialized = V_2.j0(composer, priceBoxModifier)
                    if (!hasValidApplier) {
                        h3.f_2.P()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    V_2.A0(composer, priceBoxPolicy, setMeasurePolicy)
                    V_2.A0(composer, priceBoxLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != priceBoxKeyHash) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(priceBoxKeyHash, composerImpl, priceBoxKeyHash, setKeyHash)
                    }
                    V_2.A0(composer, priceBoxMaterialized, setModifier)
                    // Dynamic price info takes precedence: an item that has it gets the first icon
                    // even in the order view. Otherwise the order view gets the second icon, and
                    // every other case gets no icon.
                    val priceIcon: Int? = if (item.information.dynamicPriceInfo != null) 2131231050 else if (isOrderView) 2131231275 else null
                    // The price text comes from the item's displayPrice, passed to M with argument
                    // 1.
                    val priceText = d9.a_2.M(item.information.displayPrice, 1)
                    H8.g_2.v(
                        androidx.compose.foundation.layout.a_2.u(boxScope.a(modifier, bottomEnd), 0.0f, 0.0f, mediumPadding, mediumPadding, 3),
                        priceText,
                        priceIcon,
                        composer,
                        0,
                        0
                    )
                    // These ends close nodes opened above. Any added startReusableNode needs its
                    // own matching end before the branch returns.
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
                return Unit
            }
            else -> {
                // In mode 1 the receiver is the padding the sheet content must sit inside.
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // If bits 1 and 2 of changed are both clear, the padding is checked directly: 4 is
                // added when it changed and 2 when it did not. For example, changed = 16 with
                // unchanged padding gives dirty = 18.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                // With dirty = 18, masking with 0x13 gives 18, so the list may be skipped. With
                // changed padding, dirty = 20 masks to 16 and the body runs.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The list modifier layers the sheet-colour rectangle background, the received
                    // padding and d_2.c.
                    val listModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.a_2.h(modifier, theme.AppColors.SHEET_COLOR, rectangleShape), padding
                        ).then(androidx.compose.foundation.layout.d_2.c)
                    )
                    val centerHorizontally = Alignment.CenterHorizontally
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-1769787099)
                    val items = payload as List<*>
                    // The items list is compared with changedInstance, while the scalar and
                    // callback inputs use changed.
                    val itemsChanged = composerImpl.changedInstance(items)
                    val radiusChanged = composerImpl.changed(radius) or itemsChanged
                    // `or` is not short-circuiting, so every changed call runs on every pass. This
                    // keeps the composer's recorded comparisons in the same order each time;
                    // switching to `||` would skip some of them once an earlier input had changed.
                    val callbacksChanged = composerImpl.changed(onItemClick) or radiusChanged or composerImpl.changed(isOrderView)
                    val onFocusOrderClicked = extra as Function0<*>
                    val invalid = callbacksChanged or composerImpl.changed(onFocusOrderClicked)
                    // Remembered list content, rebuilt when any input changes
                    var listContent = composerImpl.rememberedValue()
                    // The content is rebuilt when any input changed or when N() returns the
                    // Composer.Empty marker. It is then stored with i0 for reuse on later passes.
                    if (invalid || listContent == androidx.compose.runtime.Composer.Empty) {
                        // The new content receives the same five inputs that were just compared,
                        // so any change to one of them yields a fresh content object.
                        listContent = k7.MapSheetItemList(radius, items, onFocusOrderClicked, onItemClick, isOrderView)
                        composerImpl.updateRememberedValue(listContent)
                    }
                    // The cast to Function1 holds for the object stored just above, or for the one
                    // remembered on an earlier pass.
                    val content = listContent as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    // The list is centred horizontally and draws the remembered content inside the
                    // list modifier.
                    K_2.j(listModifier, null, null, false, null, centerHorizontally, null, false, content, composerImpl, 196608, 222)
                }
                return Unit
            }
        }
    }

    /**
     * This constructor sets mode 0 and stores the item in payload and the Context in extra,
     * matching the casts in the card branch.
     */
    constructor(radius: Float, onItemClick: Function1<*, *>, item: BasicItem, context: Context, isOrderView: Boolean) {
        mode = 0
        this.radius = radius
        this.onItemClick = onItemClick
        payload = item
        extra = context
        this.isOrderView = isOrderView
    }
}
