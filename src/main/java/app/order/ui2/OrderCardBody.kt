/*
 * Composes an order card body as a column with two children: a header row showing the order's
 * state, and a card whose content is an OrderCardFooter built from this instance's fields. The
 * column and the row are each emitted through the composer's node API, with the measure policy,
 * composition locals, key hash and modifier applied in the same fixed sequence. Each node is
 * closed by its own endNode. The header branches on the order: it is empty when the order is null,
 * shows OrderEmptyState for donations and shows OrderStateIcon otherwise.
 */
package app.order.ui2

import com.app.tgtg.model.remote.order.Order
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import theme.AppColors
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState

class OrderCardBody(
    @JvmField val order: Order?,
    @JvmField val content: Boolean,
    @JvmField val borderColor: Boolean,
    @JvmField val onClick: Long?,
    @JvmField val selected: Boolean?,
    @JvmField val gradientEnd: () -> Unit,
    @JvmField val parentBackground: () -> Unit,
    @JvmField val outlineColor: () -> Unit,
    @JvmField val modifier: MutableState<Any?>,
    @JvmField val tonalElevation: () -> Unit,
    @JvmField val shadowElevation: Boolean,
    @JvmField val shadowColor: MutableState<Any?>,
    @JvmField val glowColor: () -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(cardScope: ColumnScope, composer: Composer, i: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((i and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Outer column node.
            val baseModifier = Modifier
            val columnModifier = androidx.compose.foundation.layout.a_2.q(baseModifier, 4f)
            val columnPolicy = F.y_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
            val composerImpl = composer
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnContentModifier = X.V_2.j0(composer, columnModifier)
            val nodeFactory = H0.l_2.b
            // The applier check is computed once and reused before both the column node and the
            // row node are started.
            val validApplier = composerImpl.applier is Applier<*>
            if (!validApplier) {
                h3.f_2.P()
            }
            // startReusableNode must come before createNode or useNode. The first composition
            // creates the node from nodeFactory, and later passes reuse the existing node. This
            // node stays open until the last endNode, so the row and the card become its children.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = H0.l_2.f
            X.V_2.A0(composer, columnPolicy, setMeasurePolicy)
            val setLocals = H0.l_2.e
            X.V_2.A0(composer, columnLocals, setLocals)
            val setKeyHash = H0.l_2.g
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids a redundant update when a recomposition has an unchanged hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = H0.l_2.d
            X.V_2.A0(composer, columnContentModifier, setModifier)

            // Header row with the order state.
            val rowArrangement = androidx.compose.foundation.layout.Arrangement.Center
            val verticalPadding = 10f
            val rowModifier = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.a_2.u(baseModifier, 0f, verticalPadding, 0f, verticalPadding, 5),
                1f
            )
            val rowPolicy = F.G0_2.a(rowArrangement, Alignment.Top, composer, 6)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowContentModifier = X.V_2.j0(composer, rowModifier)
            if (!validApplier) {
                h3.f_2.P()
            }
            // This node is opened inside the still-open column, so the row is the column's first
            // child. It is closed right after the header content, before the card is emitted.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            X.V_2.A0(composer, rowPolicy, setMeasurePolicy)
            X.V_2.A0(composer, rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            X.V_2.A0(composer, rowContentModifier, setModifier)
            // The outer replace group wraps the header even when order is null, which leaves a
            // balanced, empty group. The two inner branches use different keys, so switching
            // between donation and non-donation replaces the content instead of reusing it.
            composerImpl.startReplaceGroup(236937667)
            val currentOrder = order
            if (currentOrder != null) {
                if (currentOrder.isDonation()) {
                    composerImpl.startReplaceGroup(1747951895)
                    OrderEmptyState(composer, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(1748049390)
                    OrderStateIcon(currentOrder.state, content, borderColor, composer, 0)
                    composerImpl.endReplaceGroup()
                }
            }
            composerImpl.endReplaceGroup()
            composerImpl.endNode()

            // Card with the order summary.
            val cardModifier = androidx.compose.foundation.layout.d_2.d(baseModifier, 1f)
            val cardShape = M.g_2.b(12)
            val cardColors = U.g2_2.a(AppColors.CardBackground, composer, 6)
            // The footer takes this class's values by position, and the names shift. gradientEnd
            // becomes its accentGradient, parentBackground its background, outlineColor its
            // gradientEnd, modifier its parentBackground, tonalElevation its onAction,
            // shadowElevation its outlineColor, shadowColor its backgroundColors and glowColor its
            // contentColor. currentOrder may be null here.
            N9.a_2.a(
                cardModifier,
                cardShape,
                cardColors,
                null,
                null,
                f0.g_2.b(
                    947092992,
                    OrderCardFooter(
                        onClick,
                        selected,
                        currentOrder,
                        gradientEnd,
                        parentBackground,
                        outlineColor,
                        modifier,
                        tonalElevation,
                        shadowElevation,
                        shadowColor,
                        glowColor
                    ),
                    composer
                ),
                composer,
                196614,
                24
            )
            // Closes the column node. The row was already closed, so the two endNode calls match
            // the two startReusableNode calls.
            composerImpl.endNode()
        }
    }
}
