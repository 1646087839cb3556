/*
 * Turns one shared action into several Compose pieces. Each instance is a three-argument function
 * whose variant picks one of two kinds of result: a Modifier built around the action, or a block
 * of layout nodes that wires the action to a button, an icon or a link row. Calls come in through
 * the overriding invoke, which casts the untyped receiver, composer and change mask, then sends
 * variants 18–19 to itemContent, 20–22 to cardContent and every other value to clickableModifier.
 * The content methods emit nodes at the composer's current position and return Unit, so each must
 * open and close its groups and nodes in balanced order. The file-level suppression lets this code
 * reach Compose members that are not normally visible from this module.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.order.ui

import androidx.compose.foundation.layout.HorizontalAlignElement
import components.AppButtons
import content.StaticContent
import androidx.compose.runtime.Composer
import helpers.ComposeShortcuts
import androidx.compose.foundation.interaction.MutableInteractionSource
import lambda.LambdaFactory
import androidx.compose.foundation.layout.Arrangement
import layout.BoxMeasurePolicies
import layout.ColumnMeasurePolicies
import androidx.compose.runtime.Applier
import androidx.compose.foundation.lazy.LazyItemScope
import layout.RowMeasurePolicies
import layout.RowScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import material.IconComposable
import material.TextComposable
import node.NodeSetters as NodeCallbacks
import remember.ComposeRemember
import resources.Painters
import androidx.compose.foundation.layout.IntrinsicSize
import runtime.ComposeUtils
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import text.TextStyle
import theme.AppColors
import theme.AppTypography
import theme.ButtonSize
import theme.ButtonVariant
import theme.Dimens
import ui.Alignments
import androidx.compose.ui.Modifier
import widgets.ComposeWidgets

/**
 * One class for several composable lambdas; [variant] selects which one an instance stands for
 * and [action] is the callback it wires up.
 */
class ComposeLambdas(@JvmField val variant: Int, @JvmField val action: Function0<*>) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns the receiver modifier passed through d_2.a together with a remembered
     * MutableInteractionSource and a callback built from action. The variant only decides which
     * callback helper and index are used: variants 0 and 1 call actionAfterGroup with 28 and 29,
     * and the others call f_2.i with an index derived from the variant. Worked example: variant 5
     * gives index 3, variant 14 gives 14, variant 26 gives 21, and a variant such as 40 falls to
     * the last branch with 24. The composer must be inside a composition, since every branch reads
     * slots and closes a group.
     */
    fun clickableModifier(modifier: Modifier, composer: Composer): Modifier {
        // Composer.Empty is the marker a slot lookup returns when nothing is stored there yet. The
        // identity checks below compare against this one object to tell a first composition from a
        // later one.
        val empty = Composer.Empty
        when (variant) {
            0 -> {
                val composerImpl = composer
                // Both group keys are the same constants in every branch. Whichever variant runs,
                // the interaction source is looked up under the same keys at this position in the
                // composition.
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                // On first composition the slot is Empty, so a new source comes from
                // rememberInteractionSource; afterwards the stored source is reused, so
                // interaction state survives recomposition. The cast throws ClassCastException if
                // the slot holds something other than a MutableInteractionSource.
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, ComposeShortcuts.actionAfterGroup(composerImpl, false, 28, action), 28)
                // This endReplaceGroup has no matching start in this method, so it closes a group
                // opened by the helper calls above. It must stay after both helpers and before the
                // return to keep the composer's groups balanced.
                composerImpl.endReplaceGroup()
                return result
            }
            // Identical to variant 0, except that actionAfterGroup receives 29 instead of 28.
            1 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, ComposeShortcuts.actionAfterGroup(composerImpl, false, 29, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            // From variant 2 through 11 the index passed to f_2.i is the variant minus two.
            // Variant 2 passes 0 and variant 11 passes 9.
            2 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                // From this branch on, the callback comes from f_2.i rather than actionAfterGroup;
                // the interaction source and the other arguments are built as in variants 0 and 1.
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 0, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            3 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 1, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            4 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 2, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            5 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 3, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            6 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 4, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            7 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 5, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            8 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 6, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            9 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 7, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            10 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 8, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            11 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 9, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            // For variants 12 through 17 the index passed to f_2.i equals the variant itself, for
            // example 12 passes 12.
            12 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 12, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            13 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 13, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            14 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 14, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            15 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 15, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            16 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 16, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            17 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 17, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            // Variants 23 through 28 pass the variant minus five, so 23 gives 18 and 28 gives 23.
            // Variants 18 to 22 never reach this method through invoke.
            23 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 18, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            24 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 19, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            25 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 20, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            26 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 21, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            27 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 22, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            28 -> {
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 23, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            else -> {
                // Reached for any variant not listed above, including negative values and values
                // over 28, and passes index 24 to f_2.i. Through invoke, only values outside 0–28
                // land here, since 18–22 go to the content methods.
                val composerImpl = composer
                val remembered = ComposeShortcuts.rememberedValueInGroup(composerImpl, 1587470550, 989922041)
                val result = androidx.compose.foundation.d_2.a(modifier, (if (remembered === empty) ComposeRemember.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource, null, false,
                        null, com.google.android.material.datepicker.f_2.i(composerImpl, false, 24, action), 28)
                composerImpl.endReplaceGroup()
                return result
            }
        }
    }

    /**
     * Emits one of three card layouts into the current composition. Variant 20 builds an image
     * beside a column of title, body text and a small button. Variant 21 builds an image beside a
     * title and body, with an icon button at the end. Any other variant, which through invoke
     * means 22, builds a header with a centred title and an icon button, then a description and an
     * image. Every node here follows one protocol: compute the policy, key hash, locals and
     * materialized modifier, then start the node, create or reuse it, update it and later end it.
     */
    fun cardContent(scope: ColumnScope, composer: Composer, changed: Int) {
        // The alignment values and the Modifier companion are read once here, so every branch
        // composes from the same references.
        val centerVertically = Alignments.centerVertically
        val rowScope = RowScopeInstance.instance
        val top = Alignments.top
        val topStart = Alignments.topStart
        val empty = Composer.Empty
        val start = Alignments.start
        val companion = Modifier
        when (variant) {
            20 -> {
                // The change mask decides whether a skip is even tried: only when bits 0x01 and
                // 0x10 of changed are exactly 0x10. For changed = 16, 16 and 17 gives 16 and the
                // skip check runs. For changed = 17 or 0 the result is 17 or 0, so the card is
                // composed in full.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    // Even with a matching mask, the branch skips only if the composer reports
                    // that it may. skipToGroupEnd then leaves the nodes emitted last time in
                    // place, and the early return keeps them from being emitted twice.
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The outermost node of this card is a box. Its modifier is built from the
                // companion with 1.0f, the same call later used for the title row.
                val boxModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
                // The box places its children from the top-start corner.
                val boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, false)
                val composerImpl = composer
                // The hash and locals are captured before startReusableNode, so they describe this
                // position in the composition; they are written onto the node once it exists.
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                // Modifier elements that read composition locals are resolved here, against the
                // composer at the box's position, before the node is started.
                val boxMaterialized = ComposeUtils.materializeModifier(composer, boxModifier)
                val nodeFactory = NodeCallbacks.nodeFactory
                // The applier check is done once, and the boolean is reused before every later
                // node in this branch, since all nodes here are emitted through the same composer.
                val validApplier = composerImpl.applier is Applier<*>
                // With an applier of the wrong type no node can be created, so the branch ends
                // with an exception instead of emitting into it.
                if (!validApplier) {
                    ComposeWidgets.invalidApplier()
                    throw NullPointerException()
                }
                // startReusableNode opens the node. When the composer is inserting, this position
                // is new and createNode builds the node from nodeFactory; otherwise useNode picks
                // up the node from the previous composition. Every start here needs a matching
                // endNode later.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeCallbacks.setMeasurePolicy
                // Updates follow a fixed order on the node just started: measure policy,
                // composition locals, key hash, then modifier. Each value is paired with its
                // setter from NodeCallbacks.
                ComposeUtils.updateNode(composer, boxPolicy, setMeasurePolicy)
                val setCompositionLocalMap = NodeCallbacks.setCompositionLocalMap
                ComposeUtils.updateNode(composer, boxLocals, setCompositionLocalMap)
                val setCompositeKeyHash = NodeCallbacks.setCompositeKeyHash
                // The key hash is written when the node is new or when the remembered value
                // differs from the current hash. If the slot already holds the same value as
                // boxKeyHash, the setter is not called again.
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                }
                val setModifier = NodeCallbacks.setModifier
                ComposeUtils.updateNode(composer, boxMaterialized, setModifier)
                val startArrangement = Arrangement.Start
                // The row inside the box lays its children out from the start, aligned to the top;
                // its own modifier is the bare companion.
                val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(startArrangement, top, composer, 0)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = ComposeUtils.materializeModifier(composer, companion)
                // Same check as for the box, reusing the boolean computed there.
                if (!validApplier) {
                    ComposeWidgets.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.updateNode(composer, rowPolicy, setMeasurePolicy)
                ComposeUtils.updateNode(composer, rowLocals, setCompositionLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                ComposeUtils.updateNode(composer, rowMaterialized, setModifier)
                // The image is aligned to the row's vertical centre through RowScope.align. The
                // chained calls receive the same dimension resource three times and a
                // RoundedCornerShape with 8 dp corners.
                val imageModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.a_2.u(rowScope.align(companion, centerVertically),
                        ComposeUtils.dimensionResource(2131166115, composer), ComposeUtils.dimensionResource(2131166115, composer), 0.0f, ComposeUtils.dimensionResource(2131166115, composer), 4), RoundedCornerShape(8.dp))
                // The picture is loaded from a drawable resource with painterResource. It is
                // emitted inside the row before the column, so it sits at the row's start.
                androidx.compose.foundation.a_2.d(Painters.painterResource(2131231826, composer, 6), null, imageModifier, null, null, 0.0f, null,
                        composer, 48, 120)
                // The column to the right of the image is also centred vertically in the row, and
                // it receives a separate dimension resource.
                val columnModifier = androidx.compose.foundation.layout.a_2.q(rowScope.align(androidx.compose.foundation.layout.d_2.d(companion,
                        1.0f), centerVertically), ComposeUtils.dimensionResource(2131166120, composer))
                // The column's children stack from the top and align to the start edge.
                val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = ComposeUtils.materializeModifier(composer, columnModifier)
                if (!validApplier) {
                    ComposeWidgets.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.updateNode(composer, columnPolicy, setMeasurePolicy)
                ComposeUtils.updateNode(composer, columnLocals, setCompositionLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                ComposeUtils.updateNode(composer, columnMaterialized, setModifier)
                // The title row is a child of the column. It holds only the title, so that
                // RowScope.weight can apply to it.
                val titleRowModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
                val titleRowPolicy = RowMeasurePolicies.rowMeasurePolicy(startArrangement, top, composer, 0)
                val titleRowKeyHash = composerImpl.compoundKeyHash
                val titleRowLocals = composerImpl.currentCompositionLocalMap
                val titleRowMaterialized = ComposeUtils.materializeModifier(composer, titleRowModifier)
                if (!validApplier) {
                    ComposeWidgets.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.updateNode(composer, titleRowPolicy, setMeasurePolicy)
                ComposeUtils.updateNode(composer, titleRowLocals, setCompositionLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != titleRowKeyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(titleRowKeyHash, composerImpl, titleRowKeyHash, setCompositeKeyHash)
                }
                ComposeUtils.updateNode(composer, titleRowMaterialized, setModifier)
                // weight with fill set to true gives the title all the width the title row has
                // left.
                val titleModifier = rowScope.weight(companion, 1.0f, true)
                val title = ComposeUtils.stringResource(2132017315, composer)
                val titleStyle = AppTypography.title
                // The title text uses the primary colour, start alignment and the title
                // typography.
                TextComposable.text(title, titleModifier, AppColors.primaryText, 0L, null, null, null, 0L, null, TextAlign.Start, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 384, 1572864, 65016)
                // Closes only the title row, so the body text and button that follow become
                // children of the column.
                composerImpl.endNode()
                // The body modifier and the button modifier below each pass one dimension resource
                // in the second slot, with 13 as the last argument. The button uses a different
                // resource from the body.
                val bodyModifier = androidx.compose.foundation.layout.a_2.u(companion, 0.0f, ComposeUtils.dimensionResource(2131166116, composer), 0.0f, 0.0f,
                        13)
                val body = ComposeUtils.stringResource(2132017312, composer)
                val bodyStyle = AppTypography.body
                TextComposable.text(body, bodyModifier, AppColors.secondaryText, 0L, null, null, null, 0L, null, TextAlign.Start, 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 384, 1572864, 65016)
                val buttonModifier = androidx.compose.foundation.layout.a_2.u(companion, 0.0f, ComposeUtils.dimensionResource(2131166120, composer), 0.0f, 0.0f,
                        13)
                val buttonText = ComposeUtils.stringResource(2132017314, composer)
                val buttonVariant = ButtonVariant.REGULAR
                val buttonSize = ButtonSize.SMALL
                // The callback is kept in its own replace group with a fixed key, so its slot is
                // found at the same place on each recomposition.
                composerImpl.startReplaceGroup(1646033580)
                // changed records the current action and reports whether it differs from the one
                // stored last time.
                val actionChanged = composerImpl.changed(action)
                val remembered = composerImpl.rememberedValue()
                // A new callback is created only on first composition (slot Empty) or after the
                // action changes; otherwise the stored one is reused, so the button gets the same
                // callback object. Example: with the same action on recomposition, changed is
                // false and the slot is not Empty, so the old callback is returned.
                val onClick = (if (actionChanged || remembered === empty) ComposeShortcuts.createAction(15, action, composerImpl) else remembered) as Function0<*>
                composerImpl.endReplaceGroup()
                // The button is regular and small. Its text is read from string resources and its
                // click action is the remembered callback.
                AppButtons.button(buttonModifier, buttonText, buttonVariant, buttonSize, false, null, null, onClick, composer, 3456, 112)
                // Four nodes were opened in this branch (box, row, column, title row), and only
                // the title row has been closed. The column, row and box are still open when this
                // call is made, and nothing after it in the branch closes them.
                ComposeShortcuts.endGroups(composerImpl, true, true, true)
                return
            }
            // Variant 21 has no outer box. A full row holds the image and an inner row, and the
            // inner row holds a text column and an icon button.
            21 -> {
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
                val startArrangement = Arrangement.Start
                val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(startArrangement, top, composer, 0)
                val composerImpl = composer
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = ComposeUtils.materializeModifier(composer, rowModifier)
                val nodeFactory = NodeCallbacks.nodeFactory
                // Checked once for this branch and reused before the inner row and the column are
                // started.
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    ComposeWidgets.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeCallbacks.setMeasurePolicy
                ComposeUtils.updateNode(composer, rowPolicy, setMeasurePolicy)
                val setCompositionLocalMap = NodeCallbacks.setCompositionLocalMap
                ComposeUtils.updateNode(composer, rowLocals, setCompositionLocalMap)
                val setCompositeKeyHash = NodeCallbacks.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                val setModifier = NodeCallbacks.setModifier
                ComposeUtils.updateNode(composer, rowMaterialized, setModifier)
                // Same image treatment as variant 20, with a different drawable.
                val imageModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.a_2.u(rowScope.align(companion, centerVertically),
                        ComposeUtils.dimensionResource(2131166115, composer), ComposeUtils.dimensionResource(2131166115, composer), 0.0f, ComposeUtils.dimensionResource(2131166115, composer), 4), RoundedCornerShape(8.dp))
                androidx.compose.foundation.a_2.d(Painters.painterResource(2131231827, composer, 6), null, imageModifier, null, null, 0.0f, null,
                        composer, 48, 120)
                // The inner row follows the image in the outer row. It receives the dimension
                // resource that variant 20 gives its column.
                val innerRowModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(companion,
                        1.0f), ComposeUtils.dimensionResource(2131166120, composer))
                val innerRowPolicy = RowMeasurePolicies.rowMeasurePolicy(startArrangement, top, composer, 0)
                val innerRowKeyHash = composerImpl.compoundKeyHash
                val innerRowLocals = composerImpl.currentCompositionLocalMap
                val innerRowMaterialized = ComposeUtils.materializeModifier(composer, innerRowModifier)
                if (!validApplier) {
                    ComposeWidgets.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.updateNode(composer, innerRowPolicy, setMeasurePolicy)
                ComposeUtils.updateNode(composer, innerRowLocals, setCompositionLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerRowKeyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(innerRowKeyHash, composerImpl, innerRowKeyHash, setCompositeKeyHash)
                }
                ComposeUtils.updateNode(composer, innerRowMaterialized, setModifier)
                // The text column is weighted 1f with fill set to true inside the inner row, so it
                // takes the width the icon button leaves, and it is centred vertically.
                // IntrinsicSize.Max is part of its modifier chain.
                val columnModifier = rowScope.weight(rowScope.align(androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.a_2.z(companion,
                        IntrinsicSize.Max), 1.0f), centerVertically), 1.0f, true)
                // The title and body stack from the top and align to the start edge.
                val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = ComposeUtils.materializeModifier(composer, columnModifier)
                if (!validApplier) {
                    ComposeWidgets.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.updateNode(composer, columnPolicy, setMeasurePolicy)
                ComposeUtils.updateNode(composer, columnLocals, setCompositionLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                ComposeUtils.updateNode(composer, columnMaterialized, setModifier)
                // Unlike variant 20, the title has no modifier of its own and no title row around
                // it.
                val title = ComposeUtils.stringResource(2132017315, composer)
                val titleStyle = AppTypography.title
                TextComposable.text(title, null, AppColors.primaryText, 0L, null, null, null, 0L, null, TextAlign.Start, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 384, 1572864, 65018)
                val bodyModifier = androidx.compose.foundation.layout.a_2.u(companion, 0.0f, ComposeUtils.dimensionResource(2131166116, composer), 0.0f, 0.0f,
                        13)
                val body = ComposeUtils.stringResource(2132017313, composer)
                val bodyStyle = AppTypography.body
                // The body colour here comes from a colour resource rather than AppColors, and the
                // first flag argument is 0 instead of 384.
                TextComposable.text(body, bodyModifier, ComposeUtils.colorResource(2131100815, composer), 0L, null, null, null, 0L, null, TextAlign.Start, 0L, 0, false,
                        0, 0, null, bodyStyle, composer, 0, 1572864, 65016)
                // Closes the text column, so the icon button becomes its sibling inside the inner
                // row.
                composerImpl.endNode()
                val iconModifier = androidx.compose.foundation.layout.d_2.n(companion, 20)
                // Same remembered-callback pattern as variant 20, under its own group key and with
                // 16 passed to createAction.
                composerImpl.startReplaceGroup(-1041554461)
                val actionChanged = composerImpl.changed(action)
                val remembered = composerImpl.rememberedValue()
                val onClick = (if (actionChanged || remembered === empty) ComposeShortcuts.createAction(16, action, composerImpl) else remembered) as Function0<*>
                composerImpl.endReplaceGroup()
                // The icon button's content is a composable lambda that LambdaFactory wraps around
                // IconLambdas(1) under a fixed key.
                ComposeWidgets.iconButton(onClick, iconModifier, false, null, null, LambdaFactory.composableLambda(1344333878, IconLambdas(1), composer), composer, 196656, 28)
                // Closes the inner row and then the outer row. Together with the column's endNode
                // above, this balances the three nodes started in this branch.
                composerImpl.endNode()
                composerImpl.endNode()
                return
            }
            else -> {
                // Same skip test as the other card variants.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Any other variant builds a box holding a column. The column holds a header box
                // with the title and an icon button, then a description and an image.
                val boxModifier = androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(companion,
                        1.0f))
                val boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, false)
                val composerImpl = composer
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxMaterialized = ComposeUtils.materializeModifier(composer, boxModifier)
                val nodeFactory = NodeCallbacks.nodeFactory
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    ComposeWidgets.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeCallbacks.setMeasurePolicy
                ComposeUtils.updateNode(composer, boxPolicy, setMeasurePolicy)
                val setCompositionLocalMap = NodeCallbacks.setCompositionLocalMap
                ComposeUtils.updateNode(composer, boxLocals, setCompositionLocalMap)
                val setCompositeKeyHash = NodeCallbacks.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                }
                val setModifier = NodeCallbacks.setModifier
                ComposeUtils.updateNode(composer, boxMaterialized, setModifier)
                val columnBase = androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(companion,
                        1.0f))
                // The same dimension resource is read for both values named startPadding and
                // endPadding. Two further resources complete the four values given with the column
                // base.
                val startPadding = ComposeUtils.dimensionResource(2131166120, composer)
                val endPadding = ComposeUtils.dimensionResource(2131166120, composer)
                val columnModifier = androidx.compose.foundation.layout.a_2.t(columnBase, startPadding, ComposeUtils.dimensionResource(2131166122, composer), endPadding,
                        ComposeUtils.dimensionResource(2131166113, composer))
                val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = ComposeUtils.materializeModifier(composer, columnModifier)
                if (!validApplier) {
                    ComposeWidgets.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.updateNode(composer, columnPolicy, setMeasurePolicy)
                ComposeUtils.updateNode(composer, columnLocals, setCompositionLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                ComposeUtils.updateNode(composer, columnMaterialized, setModifier)
                // The header box uses the same modifier chain as the outer box and the column
                // base.
                val headerModifier = androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(companion,
                        1.0f))
                // The header uses the same box measure policy as the outer box. The title and the
                // icon button are both children of this one box, and the icon is placed using
                // Alignments.topEnd.
                val headerPolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, false)
                val headerKeyHash = composerImpl.compoundKeyHash
                val headerLocals = composerImpl.currentCompositionLocalMap
                val headerMaterialized = ComposeUtils.materializeModifier(composer, headerModifier)
                if (!validApplier) {
                    ComposeWidgets.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.updateNode(composer, headerPolicy, setMeasurePolicy)
                ComposeUtils.updateNode(composer, headerLocals, setCompositionLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setCompositeKeyHash)
                }
                ComposeUtils.updateNode(composer, headerMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The title modifier repeats that chain and adds one dimension resource, with 13
                // as the last argument.
                val titleModifier = androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(companion,
                        1.0f)), 0.0f, ComposeUtils.dimensionResource(2131166116, composer), 0.0f, 0.0f, 13)
                val title = ComposeUtils.stringResource(2132017301, composer)
                val headingStyle = AppTypography.heading
                val headerColor = AppColors.headerText
                // The title is centred text in the header colour with the heading typography.
                // headerColor is reused for the description.
                TextComposable.text(title, titleModifier, headerColor, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, headingStyle, composer,
                        384, 1572864, 65016)
                val iconModifier = boxScope.a(androidx.compose.foundation.layout.d_2.n(companion, 24), Alignments.topEnd)
                // The remembered-callback pattern again, with its own group key and 18 passed to
                // createAction.
                composerImpl.startReplaceGroup(-1180543407)
                val actionChanged = composerImpl.changed(action)
                val remembered = composerImpl.rememberedValue()
                val onClick = (if (actionChanged || remembered === empty) ComposeShortcuts.createAction(18, action, composerImpl) else remembered) as Function0<*>
                composerImpl.endReplaceGroup()
                // The icon inside this button comes from StaticContent.iconContent rather than
                // from a lambda built here.
                ComposeWidgets.iconButton(onClick, iconModifier, false, null, null, StaticContent.iconContent, composer, 196608, 28)
                // Closes the header box, so the description and image that follow are children of
                // the column.
                composerImpl.endNode()
                val descriptionModifier = androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(companion,
                        1.0f)), 0.0f, ComposeUtils.dimensionResource(2131166120, composer), 0.0f, 0.0f, 13)
                // The description uses the same colour and centring as the title, with the
                // description typography.
                val description = ComposeUtils.stringResource(2132017300, composer)
                val descriptionStyle = AppTypography.description
                TextComposable.text(description, descriptionModifier, headerColor, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, descriptionStyle,
                        composer, 384, 1572864, 65016)
                val centerHorizontally = Alignments.centerHorizontally
                // HorizontalAlignElement is the modifier element that Compose's ColumnScope.align
                // builds. Constructing it directly, as the file-level suppression allows, centres
                // the image horizontally within the column.
                val imageModifier = androidx.compose.foundation.layout.a_2.u(HorizontalAlignElement(centerHorizontally), 0.0f,
                        ComposeUtils.dimensionResource(2131166120, composer), 0.0f, 0.0f, 13)
                // The image is the last child of the column, placed below the description.
                androidx.compose.foundation.a_2.d(Painters.painterResource(2131231447, composer, 6), null, imageModifier, null, null, 0.0f, null,
                        composer, 48, 120)
                // Closes the column and then the outer box, matching the three nodes started in
                // this branch.
                composerImpl.endNode()
                composerImpl.endNode()
                return
            }
        }
    }

    /**
     * Emits one tappable link row for a lazy list item. Variant 18 and every other value (through
     * invoke that means 19) each build a single row whose modifier carries the remembered
     * callback, holding underlined link text followed by an icon. The two branches differ in the
     * row's spacing source, the string shown, and how the text's colour, style and underline are
     * passed.
     */
    fun itemContent(scope: LazyItemScope, composer: Composer, changed: Int) {
        val top = Alignments.top
        val centerVertically = Alignments.centerVertically
        val empty = Composer.Empty
        val companion = Modifier
        // Underline is applied to the link text in both branches.
        val underline = TextDecoration.Underline
        when (variant) {
            18 -> {
                // Same change-mask skip test as in cardContent: only a mask whose 0x11 bits equal
                // 16 lets a skipping composer reuse last time's row.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Row spacing comes from Dimens.itemPadding here; variant 19 reads a dimension
                // resource instead.
                val itemModifier = androidx.compose.foundation.layout.d_2.t(androidx.compose.foundation.layout.a_2.q(companion,
                        Dimens.itemPadding), null, 3)
                val composerImpl = composer
                // The callback lives in a keyed replace group. It is rebuilt through createAction
                // only when action changed or the slot is still Empty, and reused otherwise.
                composerImpl.startReplaceGroup(-1298428209)
                val actionChanged = composerImpl.changed(action)
                val remembered = composerImpl.rememberedValue()
                val onClick = (if (actionChanged || remembered === empty) ComposeShortcuts.createAction(1, action, composerImpl) else remembered) as Function0<*>
                composerImpl.endReplaceGroup()
                // The callback is attached to the item modifier before materialization, so it
                // belongs to the row node as a whole rather than to the text or the icon.
                val clickableModifier = androidx.compose.foundation.d_2.b(itemModifier, false, null, null, onClick, 7)
                // Children are laid out from the start and centred vertically. 48 is passed as the
                // flag argument, unlike the 0 used in cardContent.
                val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl, 48)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = ComposeUtils.materializeModifier(composerImpl, clickableModifier)
                val nodeFactory = NodeCallbacks.nodeFactory
                // Here the applier is checked right before the only node this method starts,
                // instead of caching the result.
                if (composerImpl.applier !is Applier<*>) {
                    ComposeWidgets.invalidApplier()
                    throw NullPointerException()
                }
                // Same start, create-or-reuse and update sequence as the card nodes, ending with a
                // single endNode below.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.updateNode(composerImpl, rowPolicy, NodeCallbacks.setMeasurePolicy)
                ComposeUtils.updateNode(composerImpl, locals, NodeCallbacks.setCompositionLocalMap)
                val setCompositeKeyHash = NodeCallbacks.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
                }
                ComposeUtils.updateNode(composerImpl, materialized, NodeCallbacks.setModifier)
                val label = ComposeUtils.stringResource(2132019451, composerImpl)
                val linkStyle = AppTypography.link
                val linkColor = AppColors.linkText
                // The label gets link colour, underline and centred alignment as separate
                // arguments, plus the link typography.
                TextComposable.text(label, null, linkColor, 0L, null, null, null, 0L, underline, TextAlign.Center, 0L, 0, false, 0, 0, null, linkStyle, composerImpl,
                        100663680, 1572864, 64762)
                // The icon's modifier is passed through alignedTo with the top alignment, after
                // the call that receives 24.
                val iconModifier = ComposeRemember.alignedTo(top, androidx.compose.foundation.layout.d_2.n(companion, 24))
                // The icon is tinted with the same link colour as the text.
                IconComposable.icon(Painters.painterResource(2131231695, composerImpl, 6), null, iconModifier, linkColor, composerImpl, 3120, 0)
                // Closes the row node; this branch starts no other node.
                composerImpl.endNode()
                return
            }
            else -> {
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Variant 19 reads the row spacing from a dimension resource.
                val itemModifier = androidx.compose.foundation.layout.d_2.t(androidx.compose.foundation.layout.a_2.q(companion,
                        ComposeUtils.dimensionResource(2131166123, composer)), null, 3)
                val composerImpl = composer
                // Same remembered-callback pattern under its own group key, with 4 passed to
                // createAction.
                composerImpl.startReplaceGroup(1098488597)
                val actionChanged = composerImpl.changed(action)
                val remembered = composerImpl.rememberedValue()
                val onClick = (if (actionChanged || remembered === empty) ComposeShortcuts.createAction(4, action, composerImpl) else remembered) as Function0<*>
                composerImpl.endReplaceGroup()
                val clickableModifier = androidx.compose.foundation.d_2.b(itemModifier, false, null, null, onClick, 7)
                val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl, 48)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = ComposeUtils.materializeModifier(composerImpl, clickableModifier)
                val nodeFactory = NodeCallbacks.nodeFactory
                if (composerImpl.applier !is Applier<*>) {
                    ComposeWidgets.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.updateNode(composerImpl, rowPolicy, NodeCallbacks.setMeasurePolicy)
                ComposeUtils.updateNode(composerImpl, locals, NodeCallbacks.setCompositionLocalMap)
                val setCompositeKeyHash = NodeCallbacks.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
                }
                ComposeUtils.updateNode(composerImpl, materialized, NodeCallbacks.setModifier)
                val label = ComposeUtils.stringResource(2132019456, composerImpl)
                val linkStyle = AppTypography.link
                val linkColor = AppColors.linkText
                // Here the colour and alignment arguments are left empty (0L and null). linkColor,
                // linkStyle and underline go into TextStyle.copy instead, so the text's look comes
                // from one merged style, and the trailing flag is 65534 rather than 64762.
                TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(3, 16740350, linkColor, 0L, 0L, 0L, null, linkStyle, null, null, null, underline), composerImpl, 0, 0, 65534)
                val iconModifier = ComposeRemember.alignedTo(top, androidx.compose.foundation.layout.d_2.n(companion, 24))
                // Same icon resource and link-colour tint as variant 18.
                IconComposable.icon(Painters.painterResource(2131231695, composerImpl, 6), null, iconModifier, linkColor, composerImpl, 3120, 0)
                composerImpl.endNode()
                return
            }
        }
    }

    /** The source-level form of the lazy-item variants: draws this item in the calling composition. */
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: LazyItemScope) {
        // Forwards to the three-argument invoke with the ambient composer and a change mask of 0.
        // Since 0 and 0x11 is 0, the content is never skipped from this entry. It suits only
        // variants 18 and 19, because the other variants need the receiver to be a Modifier or a
        // ColumnScope.
        invoke(scope, androidx.compose.runtime.currentComposer, 0)
    }

    /**
     * Entry point used through the Function3 type: it casts the three untyped arguments according
     * to the variant and dispatches. Variants 0–17, 23–28 and any value outside 0–28 return the
     * Modifier from clickableModifier, while 18–22 emit content and return Unit. A receiver or
     * composer of the wrong type throws ClassCastException before any composition work.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            // For modifier variants the change mask is converted but not used. The cast still
            // runs, so a third argument that is not a Number throws.
            0 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            1 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            2 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            3 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            4 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            5 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            6 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            7 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            8 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            9 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            10 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            11 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            12 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            13 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            14 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            15 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            16 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            17 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            // Variant 18 takes the first branch of itemContent.
            18 -> {
                itemContent(receiver as LazyItemScope, composerArg as Composer, (changedArg as Number).toInt())
                return Unit
            }
            // Variant 19 falls to itemContent's other branch.
            19 -> {
                itemContent(receiver as LazyItemScope, composerArg as Composer, (changedArg as Number).toInt())
                return Unit
            }
            // Variants 20 and 21 match their own branches in cardContent.
            20 -> {
                cardContent(receiver as ColumnScope, composerArg as Composer, (changedArg as Number).toInt())
                return Unit
            }
            21 -> {
                cardContent(receiver as ColumnScope, composerArg as Composer, (changedArg as Number).toInt())
                return Unit
            }
            // Variant 22 reaches cardContent's header-card branch.
            22 -> {
                cardContent(receiver as ColumnScope, composerArg as Composer, (changedArg as Number).toInt())
                return Unit
            }
            // Variants 23 to 28 go back to clickableModifier, which maps them to indices 18 to 23.
            23 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            24 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            25 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            26 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            27 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            28 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
            else -> {
                // Any variant outside 0–28 ends up in clickableModifier's last branch, which uses
                // index 24.
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                return clickableModifier(modifier, composer)
            }
        }
    }
}
