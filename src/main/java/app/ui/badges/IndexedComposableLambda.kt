/*
 * Supplies composable content and click modifiers chosen by an integer index, so one class serves
 * many call sites through its three-argument invoke. Index 8 renders two texts and a text button
 * in a column, index 3 renders an icon button in a row, and index 9 builds a full-size box holding
 * a title, clickable notes text and a tinted icon in a nested box. Every other index treats its
 * arguments as a modifier and a composer, and returns that modifier made clickable by
 * composedModifier. The column, row and box branches cache their click handler in the composer and
 * rebuild it when value changes or nothing is stored yet.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.badges

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import lowered.ClickableKt
import lowered.ImageKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.HorizontalAlignElement
import lowered.PaddingKt
import lowered.SizeKt
import androidx.compose.ui.graphics.GraphicsConversions
import androidx.compose.animation.AnimatedVisibilityScope
import app.actions.ActionAdapter
import basictext.ClickableText
import basictext.ModifierHelpers
import components.Buttons
import androidx.compose.runtime.Composer
import graphics.BlendModeColorFilter
import graphics.BlendModeColorFilters
import androidx.compose.foundation.interaction.MutableInteractionSource
import layout.BoxKt
import androidx.compose.runtime.Applier
import androidx.compose.foundation.layout.ColumnScope
import material.TextComposable
import node.NodeOps
import app.outlined.ComposerHelpers
import resources.Painters
import androidx.compose.foundation.layout.RowScope
import runtime.ComposeUtils
import sources.InteractionSourceFactory
import theme.AppColors
import theme.AppTypography
import theme.Dimens
import ui.Alignments
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import uitext.TextStyle
import widgets.ComposeCalls

/**
 * index picks the branch in invoke and the click key in composedModifier, and value is the
 * callback behind every click this class produces. The Function3 arguments arrive untyped and are
 * cast per branch: a scope or modifier, then the composer, then a changed-flags number.
 */
class IndexedComposableLambda(val index : Int, val value : () -> Unit) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns the given modifier with a click handler built from value, keyed by clickKey, and
     * reuses one interaction source across recompositions.
     */
    fun composedModifier(modifier : Modifier, composer : Composer) : Modifier {
        val empty = Composer.Empty
        // Key of the click action used by each modifier variant
        val clickKey = when (index) {
            0 -> 0
            1 -> 1
            2 -> 2
            4 -> 3
            5 -> 4
            6 -> 5
            7 -> 6
            10 -> 7
            11 -> 8
            12 -> 9
            13 -> 10
            14 -> 11
            15 -> 12
            16 -> 13
            17 -> 14
            18 -> 15
            19 -> 16
            20 -> 17
            21 -> 18
            22 -> 19
            // From here the keys rise by two against the earlier pattern, so no index yields key
            // 20.
            23 -> 21
            24 -> 22
            25 -> 23
            26 -> 24
            27 -> 25
            else -> 26
        }
        val composerImpl = composer
        val remembered = ModifierHelpers.rememberedInGroups(composerImpl, 1587470550, 989922041)
        // A stored source is reused; the factory runs only when the lookup returns Composer.Empty,
        // meaning nothing was stored yet.
        val interactionSource = (if (remembered === empty) InteractionSourceFactory.create(composerImpl) else remembered) as MutableInteractionSource
        // value is passed to clickAction together with clickKey, so the handler calls value when
        // the modifier is clicked.
        val clickable = ClickableKt.clickable(modifier, interactionSource, null, false, null,
            ModifierHelpers.clickAction(composerImpl, false, clickKey, value), 28)
        // Runs after the click modifier is built, so the remembered lookup and the clickable call
        // happen inside the same group.
        composerImpl.endReplaceGroup()
        return clickable
    }

    /**
     * Each branch casts p1, p2 and p3 to the types its content needs; a wrong argument type for
     * the chosen index fails with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) : Any? {
        val modifier = Modifier
        val empty = Composer.Empty
        when(index){
            8 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                // Skip when the scope is unchanged and the composer allows skipping
                if (((if ((changed and 6) == 0) changed or (if (!composer.changed(columnScope)) 2 else 4) else changed) and 0x13) == 18
                    && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The three strings are read from resources on every composition of this
                    // branch, so text shown follows the current configuration.
                    val firstText = ComposeUtils.stringResource(2132017432, composer)
                    val normalTextStyle = AppTypography.normalTextStyle
                    val textPrimaryColor = AppColors.textPrimaryColor
                    val extraPadding = Dimens.extraPadding
                    // The first text gets padding on all sides from the shared dimensions and a
                    // width bound from Dimens.textWidth; the second only gets symmetric padding.
                    TextComposable.text(firstText,
                        SizeKt.widthIn(PaddingKt.padding(modifier, extraPadding, extraPadding,
                            extraPadding, Dimens.extraSpacing), Dimens.textWidth, 0.0f, 2),
                        textPrimaryColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, normalTextStyle, composer, 384, 1572864, 65528)
                    val secondText = ComposeUtils.stringResource(2132017431, composer)
                    val secondaryTextStyle = AppTypography.secondaryTextStyle
                    TextComposable.text(secondText, PaddingKt.paddingSymmetric(modifier, extraPadding, 0.0f, 2),
                        textPrimaryColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, secondaryTextStyle, composer, 432, 1572864, 65528)
                    val buttonText = ComposeUtils.stringResource(2132017430, composer)
                    val horizontalAlign = Alignments.horizontalAlign
                    // The button is aligned through HorizontalAlignElement, then padded on all
                    // sides by extraPadding.
                    val buttonModifier = PaddingKt.paddingAll(HorizontalAlignElement(horizontalAlign), extraPadding)
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(295971895)
                    // A new handler is built when value differs from the last composition or the
                    // slot is still empty; otherwise the cached handler is reused, which keeps the
                    // button from seeing a new lambda each time.
                    val changedValue = composerImpl.changed(value)
                    val remembered = composerImpl.rememberedValue()
                    val onClick = (if (changedValue || remembered === empty)
                        ComposerHelpers.rememberAction(10, value, composerImpl) else remembered) as () -> Unit
                    composerImpl.endReplaceGroup()
                    Buttons.textButton(buttonModifier, buttonText, null, null, false, null, null, onClick, composerImpl, 0, 124)
                }
                return Unit
            }
            3 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip when the composer allows skipping
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(151491699)
                    val changedValue = composerImpl.changed(value)
                    val remembered = composerImpl.rememberedValue()
                    val onClick = (if (changedValue || remembered === empty)
                        ComposerHelpers.rememberAction(7, value, composerImpl) else remembered) as () -> Unit
                    composerImpl.endReplaceGroup()
                    // The button content is the shared topBarIcon composable, and the handler
                    // comes from the same cached-action pattern as the column branch.
                    ComposeCalls.iconButton(onClick, null, false, null, null, ComposableContents.topBarIcon, composerImpl, 196608, 30)
                }
                return Unit
            }
            9 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // p3 is converted but not tested, so this branch never skips and always rebuilds
                // its content.
                val fullSize = SizeKt.fillMaxSize(modifier, 1.0f)
                val topStart = Alignments.topStart
                val measurePolicy = BoxKt.boxMeasurePolicy(topStart, false)
                val composerImpl = composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ComposeUtils.materialize(composer, fullSize)
                val constructor = NodeOps.constructor
                // The applier check is done once and its result reused for the inner node.
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    ComposeCalls.invalidApplier()
                }
                // Outer box node
                composerImpl.startNode()
                // A new layout node is created only while inserting; on recomposition the existing
                // node at this position is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                ComposeUtils.setNodeValue(composer, measurePolicy, setMeasurePolicy)
                val setCompositionLocalMap = NodeOps.setCompositionLocalMap
                ComposeUtils.setNodeValue(composer, localMap, setCompositionLocalMap)
                val setCompositeKeyHash = NodeOps.setCompositeKeyHash
                // The key hash is written when the node is new or the stored hash differs, so
                // unchanged nodes are not updated.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
                }
                val setModifier = NodeOps.setModifier
                ComposeUtils.setNodeValue(composer, materialized, setModifier)
                // The box scope is used to align both the notes text and the icon box with
                // boxAlign, so they share one corner.
                val boxScope = BoxScopeInstance
                val titleText = ComposeUtils.stringResource(2132017435, composer)
                val normalTextStyle = AppTypography.normalTextStyle
                val textPrimaryColor = AppColors.textPrimaryColor
                // These fixed sizes are shared by the title, notes and icon box paddings, so
                // changing one shifts all three.
                val topPadding = 40f
                val smallPadding = 8f
                val sidePadding = 16f
                TextComposable.text(titleText, PaddingKt.padding(modifier, sidePadding, topPadding, sidePadding, smallPadding),
                    textPrimaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    normalTextStyle, composer, 384, 1572864, 65528)
                val notesText = ComposeUtils.stringResource(2132017900, composer)
                val annotatedString = AnnotatedString(notesText)
                val smallStyle = AppTypography.smallStyle
                val themeColor = AppColors.themeColor
                // The notes text uses the small style recoloured with the theme color, the same
                // color that later tints the icon.
                val linkStyle = TextStyle.copyOf(0, 16777214, themeColor, 0L, 0L, 0L, null, smallStyle, null, null, null, null)
                val boxAlign = Alignments.boxAlign
                val notesModifier = PaddingKt.padding(boxScope.align(modifier, boxAlign), sidePadding, topPadding, 48f, smallPadding)
                composerImpl.startReplaceGroup(-1538478497)
                val changedValue = composerImpl.changed(value)
                var remembered = composerImpl.rememberedValue()
                // Unlike the other branches, the adapter is built here and stored explicitly, so
                // the next composition finds it unless value changes.
                if (changedValue || remembered === empty) {
                    remembered = ActionAdapter(0, value)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onTextClick = remembered as (Int) -> Unit
                composerImpl.endReplaceGroup()
                ClickableText.clickableText(annotatedString, notesModifier, linkStyle, false, 0, 0, null, onTextClick, composer, 0, 120)
                // The icon box is aligned to the same corner as the notes; the notes end padding
                // of 48 leaves room beside it.
                val iconBoxModifier = PaddingKt.paddingDefault(boxScope.align(modifier, boxAlign), 0.0f, topPadding, sidePadding, 4f, 1)
                val innerMeasurePolicy = BoxKt.boxMeasurePolicy(topStart, false)
                val innerKeyHash = composerImpl.compoundKeyHash
                val innerLocalMap = composerImpl.currentCompositionLocalMap
                val innerMaterialized = ComposeUtils.materialize(composer, iconBoxModifier)
                // hasApplier was computed for the outer node and still holds, since both nodes
                // belong to the same composer.
                if (!hasApplier) {
                    ComposeCalls.invalidApplier()
                }
                // Inner box node holding the icon
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.setNodeValue(composer, innerMeasurePolicy, setMeasurePolicy)
                ComposeUtils.setNodeValue(composer, innerLocalMap, setCompositionLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                    ComposerHelpers.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
                }
                ComposeUtils.setNodeValue(composer, innerMaterialized, setModifier)
                val iconModifier = SizeKt.size(modifier, 30f)
                val painter = Painters.painterResource(2131231245, composer, 6)
                val filter : ColorFilter
                // From API 29 the filter comes from BlendModeColorFilters; older versions build a
                // PorterDuffColorFilter from the ARGB value and the mode converted from the same
                // code 5.
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = BlendModeColorFilters.INSTANCE.create(themeColor, 5)
                } else {
                    val argb = GraphicsConversions.toArgb(themeColor)
                    val mode = GraphicsConversions.toPorterDuffMode(5)
                    filter = PorterDuffColorFilter(argb, mode)
                }
                // The platform filter is wrapped together with the theme color and mode code, so
                // the Image receives both forms.
                ImageKt.Image(painter, null, iconModifier, null, null, 0.0f, BlendModeColorFilter(themeColor, 5, filter), composer,
                    1573296, 56)
                // The inner box is closed before the outer one; the ends must mirror the two
                // startNode calls or the tree nesting breaks.
                composerImpl.endNode()
                composerImpl.endNode()
                return Unit
            }
            else -> {
                 // Every index without its own branch lands here, where p1 is the modifier to
                 // extend and the result is a Modifier rather than Unit.
                 val target = p1 as Modifier
                 val composer = p2 as Composer
                 (p3 as Number).toInt()
                return composedModifier(target, composer)
            }
        }

    }

}
