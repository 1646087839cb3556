/*
 * Column-scoped card body that emits a row layout node holding a badge icon, a weighted column of
 * title and message texts, and a trailing image. Each layout node is emitted by hand: start a
 * reusable node, create or reuse it, push the measure policy, composition locals, compound key
 * hash and modifier through the NodeSetters setters, emit the children, then call endNode. The row
 * node is opened first and closed last, and the column node sits between the two images. Both
 * nodes share one node factory, one set of setters and one applier check.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.badges

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposeUtils
import app.runtime.ComposeChecks
import app.ui.align.Aligner
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import app.ui.layout.ColumnPolicies
import app.ui.layout.RowPolicies
import app.ui.material.TextLabels
import node.NodeSetters
import app.ui.resources.Painters
import app.ui.text.TextStyleSpec
import theme.AppColors
import theme.AppTypography
import com.app.tgtg.R

internal object CardContent : Function3<ColumnScope, Composer, Int, Unit> {
    /** The same object, under the name the lowered Java callers read. */
    @JvmField val instance: CardContent = this

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Uses the same skip rule as the button label: unchanged flags in a skipping composition
        // keep the whole card as it was.
        if ((changed and 0x11) == 16 && composer.skipping) { composer.skipToGroupEnd(); return }
        val modifier = Modifier

        // Row node: badge icon, texts and trailing image
        val rowModifier = androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f))
        // The row uses Start arrangement and Top alignment, but the icon and the trailing image
        // override their vertical placement through Aligner.align with CenterVertically.
        val rowPolicy = RowPolicies.measurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowNodeModifier = ComposeUtils.materialize(composer, rowModifier)
        val nodeFactory = NodeSetters.nodeFactory
        // Checked once and reused for both nodes: a composer without an Applier reaches
        // ComposeChecks.invalidApplier before any node starts.
        val hasApplier = composer.applier is Applier<*>
        if (!hasApplier) {
            ComposeChecks.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created only while inserting. On recomposition the existing node is
        // reused, and only the setters below run against it.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        ComposeUtils.set(composer, rowPolicy, setMeasurePolicy)
        val setLocals = NodeSetters.setLocals
        ComposeUtils.set(composer, rowLocals, setLocals)
        val setKeyHash = NodeSetters.setKeyHash
        // The key hash is written only when inserting or when the remembered value differs from
        // compoundKeyHash, so an unchanged hash writes nothing.
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            app.outlined.ComposerHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        ComposeUtils.set(composer, rowNodeModifier, setModifier)

        val iconPadding = androidx.compose.foundation.layout.a_2.q(modifier, ComposeUtils.dimen(R.dimen.card_width_default, composer))
        val childAlignment = Alignment.CenterVertically
        val iconModifier = Aligner.align(childAlignment, iconPadding)
        // The icon is emitted inside the row node but before the column node starts, so with Start
        // arrangement it is the row's first child.
        androidx.compose.foundation.a_2.d(
            Painters.load(R.drawable.ic_badge_tgtg_normal, composer, 6), null, iconModifier, null, null, 0.0f, null,
            composer, 48, 120
        )

        // Column node holding the two texts, weighted to fill the row
        val textBase = androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f))
        if (!(1.0f > 0.0)) {
            val message = com.google.android.material.datepicker.f_2.k("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        // Weight 1 with fill true lets the text column take the width left over once both images
        // are measured. coerceAtMost leaves 1.0 unchanged.
        val columnModifier = androidx.compose.foundation.layout.a_2.s(
            textBase.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)),
            0.0f, ComposeUtils.dimen(R.dimen.card_width_default, composer), 1
        )
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnNodeModifier = ComposeUtils.materialize(composer, columnModifier)
        if (!hasApplier) {
            ComposeChecks.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // Reuses the row's setters and node factory. Only the policy, locals, key hash and
        // modifier values differ.
        ComposeUtils.set(composer, columnPolicy, setMeasurePolicy)
        ComposeUtils.set(composer, columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            app.outlined.ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        ComposeUtils.set(composer, columnNodeModifier, setModifier)

        val title = ComposeUtils.string(R.string.first_badge_obtained, composer)
        val titleStyle = AppTypography.title
        val textColor = AppColors.primary
        TextLabels.label(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyleSpec.derive(5, 16744446, textColor, 0L, 0L, 0L, null, titleStyle, null, null, null, null),
            composer, 0, 0, 65534
        )
        val messageModifier = androidx.compose.foundation.layout.a_2.u(
            modifier, 0.0f, ComposeUtils.dimen(R.dimen.card_width_normal, composer), 0.0f, 0.0f, 13
        )
        val message = ComposeUtils.string(R.string.first_badge_obtained_message, composer)
        val messageStyle = TextStyleSpec.derive(5, 16744446, textColor, 0L, 0L, 0L, null, AppTypography.body, null, null, null, null)
        TextLabels.label(
            message, messageModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            messageStyle, composer, 0, 0, 65532
        )
        // Closes the column, so the trailing image below becomes the row's last child rather than
        // a third entry under the texts.
        composer.endNode()

        val trailingModifier = Aligner.align(
            childAlignment,
            androidx.compose.foundation.layout.a_2.q(modifier, ComposeUtils.dimen(R.dimen.card_width_default, composer))
        )
        androidx.compose.foundation.a_2.d(
            Painters.load(R.drawable.sc_animation_cuff, composer, 6), null, trailingModifier, null, null, 0.0f, null,
            composer, 48, 120
        )
        // Closes the row node opened before the icon. Each startReusableNode in this method is
        // paired with one endNode.
        composer.endNode()
    }
}
