/*
 * Holds the Compose content for several screens in one Function3, and the kind field picks the
 * body at call time. invoke casts its three arguments to a scope, the Composer and the changed bit
 * mask. It then renders inline for kind 1 and for unknown kinds, or hands off to renderCard for
 * kinds 0 and 5 or to wasInFlight for kinds 2 to 4, and both of those switch on kind again. Every
 * branch shares items and reads it as entries, tags, toolbar actions or category data depending on
 * kind. Each body first checks the changed mask so that an unchanged, skipping composition jumps
 * to its group end. Every layout node opened with startReusableNode is closed with endNode in
 * reverse order.
 */
package app.actions

import androidx.compose.ui.layout.MeasurePolicy
import F.G0_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import F.f0_2
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.text.TextStyle
import U.H3_2
import androidx.compose.foundation.lazy.LazyItemScope
import X.V_2
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import app.charity.CategoryOverlay
import app.charity.CharityCategories
import app.chips.Tag
import app.entries.EntryRow
import app.lambdas.ActionLambda
import app.model.ListEntry
import theme.AppColors
import theme.AppTypography
import theme.Dimens
import app.toolbar.ToolbarAction
import app.toolbar.ToolbarActionContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

/**
 * Composable content shared by several screens; [kind] selects which body is rendered.
 */
class CharityLambda(
    @JvmField val kind: Int,
    @JvmField val items: List<*>?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0 draws a card: a row holding an image box with CategoryOverlay on it, then a column
     * with a title and a description. Any other kind, which from invoke means kind 5, draws a
     * column of EntryRow items. For example, kind 5 falls to the else branch, so items must then
     * be a non-null List of ListEntry because it is cast before the loop.
     */
    fun renderCard(scope: ColumnScope, composer: Composer, changed: Int) {
        val start = Alignment.Start
        val modifier = Modifier
        when (kind) {
            0 -> {
                // Skip test: bit 0x10 set with bit 0x01 clear. For changed = 16, 16 and 17 gives
                // 16, so a skipping composer jumps to the group end and nothing below runs. For
                // changed = 17 the test gives 17 and the card is emitted.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val centerVertically = Alignment.CenterVertically
                val rowModifier = androidx.compose.foundation.layout.d_2.s(
                    androidx.compose.foundation.layout.d_2.h(modifier, 0.0f, 112f, 1)
                )
                // Measure policy for the outer row, built from a start arrangement and vertical
                // centering; it is applied only after the node has been created or reused below.
                val rowPolicy: MeasurePolicy = G0_2.a(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
                val composerImpl = composer as Composer
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val rowMaterialized = V_2.j0(composer, rowModifier)
                val constructor = H0.l_2.b
                // Checked once and reused for the box and column below; when the applier is not an
                // Applier, h3.f_2.P is called before each node is emitted.
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    h3.f_2.P()
                }
                // Opens the outer row node. While inserting, a new node is built from constructor;
                // on recomposition the existing node is reused and the setters below update it in
                // place. This row stays open until the final endNode of this branch.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = H0.l_2.f
                V_2.A0(composer, rowPolicy, setMeasurePolicy)
                val setLocals = H0.l_2.e
                V_2.A0(composer, rowLocals, setLocals)
                val setKeyHash = H0.l_2.g
                // The compound key hash is written only on first insertion or when it differs from
                // the value read from the slot table, so unchanged recompositions skip the write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = H0.l_2.d
                // The materialized modifier is set last, after policy, locals and key hash, and
                // every node in this class follows the same order.
                V_2.A0(composer, rowMaterialized, setModifier)

                // Image area with the overlay drawn on top
                val boxModifier = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
                val boxPolicy: MeasurePolicy = F.t_2.e(Alignment.Center, false)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val boxMaterialized = V_2.j0(composer, boxModifier)
                if (!hasApplier) {
                    h3.f_2.P()
                }
                // Opens the box inside the still-open row, reusing constructor and the setters
                // captured for the row.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                V_2.A0(composer, boxPolicy, setMeasurePolicy)
                V_2.A0(composer, boxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                V_2.A0(composer, boxMaterialized, setModifier)
                val imageModifier = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
                val painter = N8.m_2.C(2131231469, composer, 6)
                val tint = AppColors.iconTint
                val filter: ColorFilter
                // On API level 29 and above, the filter comes from q0.p_2.a.a. Below that, a
                // PorterDuffColorFilter is built from the tint converted by a_2.y and the mode
                // from a_2.B. The same tint and the same 5 argument go to both paths.
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = q0.p_2.a.a(tint, 5)
                } else {
                    val color = androidx.compose.ui.graphics.a_2.y(tint)
                    val mode: PorterDuff.Mode = androidx.compose.ui.graphics.a_2.B(5)
                    filter = PorterDuffColorFilter(color, mode)
                }
                // The tint, the 5 argument and the platform filter are wrapped together and handed
                // to the image call as its color filter.
                val colorFilter = q0.o_2(tint, 5, filter)
                androidx.compose.foundation.a_2.d(
                    painter, null, imageModifier, null, androidx.compose.ui.layout.ContentScale.FillBounds, 0.0f, colorFilter, composer, 1597872, 40
                )
                // Emitted after the image inside the same box, so it is the later child of that
                // box; items is passed through unchanged and its type is left to CategoryOverlay.
                CategoryOverlay(items, composer, 0)
                // Closes the box, so the column opened next becomes the row's second child, beside
                // the image box.
                composerImpl.endNode()

                // Title and description column
                val padding = 16f
                val columnModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, padding, padding, padding, 1)
                // Children are centered along the column's main axis and aligned to start, so the
                // title and description sit together as one block.
                val columnPolicy = F.y_2.a(androidx.compose.foundation.layout.Arrangement.Center, start, composer, 6)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val columnMaterialized = V_2.j0(composer, columnModifier)
                if (!hasApplier) {
                    h3.f_2.P()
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
                // The title and description both come from string resources read through V_2.G0.
                // The description call differs from the title's by its padding modifier, its
                // secondary color and the 2 and 4 values in its argument list.
                val title = V_2.G0(2132017472, composer)
                val titleStyle: TextStyle = AppTypography.titleStyle
                H3_2.b(
                    title, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 384, 1572864, 65530
                )
                val description = V_2.G0(2132017471, composer)
                val bodyStyle: TextStyle = AppTypography.bodyStyle
                val descriptionColor = AppColors.textSecondary
                H3_2.b(
                    description, androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, 4f, 0.0f, 0.0f, 13),
                    descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 4, 0, null, bodyStyle,
                    composer, 432, 1575984, 55288
                )
                // Closes the column first and then the outer row, the reverse of the order in
                // which they were opened.
                composerImpl.endNode()
                composerImpl.endNode()
                return
            }

            else -> {
                // Same skip test as the card branch; here it guards the entries column used by
                // kind 5.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The column's modifier takes a dimension read through V_2.F from a resource, and
                // the column uses a top arrangement with start alignment.
                val columnModifier = androidx.compose.foundation.layout.a_2.q(modifier, V_2.F(2131166120, composer))
                val columnPolicy = F.y_2.a(androidx.compose.foundation.layout.Arrangement.Top, start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val locals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materialized = V_2.j0(composer, columnModifier)
                val constructor = H0.l_2.b
                if (composerImpl.applier !is Applier<*>) {
                    h3.f_2.P()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                V_2.A0(composer, columnPolicy, H0.l_2.f)
                V_2.A0(composer, locals, H0.l_2.e)
                val setKeyHash = H0.l_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                V_2.A0(composer, materialized, H0.l_2.d)
                // A replace group around the loop keeps the varying number of EntryRow calls
                // inside one group. With an empty list the loop body never runs, so items.last()
                // is never called on it.
                composerImpl.startReplaceGroup(-1686125044)
                // The divider flag uses equals, so every entry equal to items.last() is
                // drawn without a divider, not just one position.
                @Suppress("UNCHECKED_CAST")
                for (entry in items as List<ListEntry>) {
                    // Every entry but the last one is drawn with a divider
                    EntryRow(entry, items.last() != entry, composer, 0, 0)
                }
                composerImpl.endReplaceGroup()
                // Closes the entries column after the replace group has ended, matching the order
                // they were opened.
                composerImpl.endNode()
                return
            }
        }
    }

    /**
     * Renders the lazy-list bodies. Kind 2 passes items to CharityCategories. Kind 3 and any other
     * kind (4 from invoke) emit a section header only when items is non-empty. Kinds 3 and 4
     * differ in the header string resource and in the second padding value: kind 3 uses
     * Dimens.contentPadding there, kind 4 uses Dimens.sectionSpacing.
     */
    fun wasInFlight(scope: LazyItemScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        when (kind) {
            2 -> {
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The modifier is built inside out, from the d_2.d call with 1.0f, through padding
                // calls with 16 and 40, to a_2.k with the string CharityCategories; items goes
                // along unchanged.
                CharityCategories(
                    androidx.compose.ui.platform.a_2.k(
                        androidx.compose.foundation.layout.a_2.u(
                            androidx.compose.foundation.layout.a_2.s(
                                androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 16f, 0.0f, 2
                            ),
                            0.0f, 40f, 0.0f, 0.0f, 13
                        ),
                        "CharityCategories"
                    ),
                    items, composer, 6, 0
                )
                return
            }

            3 -> {
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // items must be a non-null Collection here. An empty one emits nothing, so no
                // header appears above an empty section.
                if (!(items as Collection<*>).isEmpty()) {
                    val header = V_2.G0(2132017398, composer)
                    val headerStyle: TextStyle = AppTypography.sectionTitleStyle
                    val headerColor = AppColors.textPrimary
                    val padding = Dimens.contentPadding
                    H3_2.b(
                        header, androidx.compose.foundation.layout.a_2.u(modifier, padding, padding, padding, 0.0f, 8),
                        headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle,
                        composer, 432, 1572864, 65528
                    )
                }
                return
            }

            else -> {
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Same rule as kind 3: a non-null collection is required, and an empty one leaves
                // the section without a header.
                if (!(items as Collection<*>).isEmpty()) {
                    val header = V_2.G0(2132017393, composer)
                    val headerStyle: TextStyle = AppTypography.sectionTitleStyle
                    val headerColor = AppColors.textPrimary
                    val padding = Dimens.contentPadding
                    H3_2.b(
                        header,
                        androidx.compose.foundation.layout.a_2.u(modifier, padding, Dimens.sectionSpacing, padding, 0.0f, 8),
                        headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle,
                        composer, 432, 1572864, 65528
                    )
                }
                return
            }
        }
    }

    /**
     * Each argument is cast to the type its kind expects, so a mismatched scope or a non-Number
     * third argument throws ClassCastException. Kinds 0 and 5 go to renderCard and kinds 2, 3 and
     * 4 go to wasInFlight, while kind 1 and every other value render inline. Every path returns
     * Unit.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val modifier = Modifier
        when (kind) {
            0 -> {
                renderCard(o as ColumnScope, o1 as Composer, (o2 as Number).toInt())
                return Unit
            }

            1 -> {
                val scope = o as f0_2
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // The cast to Composer is evaluated only when the bit test passes. composer.S()
                // depends on that cast, so the && must stay.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 1 shows a title, then one Tag per string. Each Tag gets the modifier
                    // passed through a_2.k with that tag string, and the tag itself as its last
                    // argument.
                    val titleModifier = androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.d_2.t(modifier, null, 3), 8f, 4f
                    )
                    val title = V_2.G0(2132017444, composer)
                    val titleStyle: TextStyle = AppTypography.titleStyle
                    H3_2.b(
                        title, titleModifier, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, titleStyle, composer, 432, 1572864, 65528
                    )
                    // items must be a List of String; an empty list shows the title with no tags.
                    @Suppress("UNCHECKED_CAST")
                    for (tag in items as List<String>) {
                        Tag(0, 0, composer, androidx.compose.ui.platform.a_2.k(modifier, tag), tag)
                    }
                }
                return Unit
            }

            2 -> {
                wasInFlight(o as LazyItemScope, o1 as Composer, (o2 as Number).toInt())
                return Unit
            }

            3 -> {
                wasInFlight(o as LazyItemScope, o1 as Composer, (o2 as Number).toInt())
                return Unit
            }

            4 -> {
                wasInFlight(o as LazyItemScope, o1 as Composer, (o2 as Number).toInt())
                return Unit
            }

            5 -> {
                renderCard(o as ColumnScope, o1 as Composer, (o2 as Number).toInt())
                return Unit
            }

            else -> {
                // Any kind not matched above renders a row of toolbar actions. A null items skips
                // the row entirely, so no node is emitted.
                val scope = o as RowScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else if (items != null) {
                    val rowPolicy: MeasurePolicy = G0_2.a(androidx.compose.foundation.layout.Arrangement.Start, Alignment.Top, composer, 0)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val locals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = V_2.j0(composer, modifier)
                    val constructor = H0.l_2.b
                    if (composerImpl.applier !is Applier<*>) {
                        h3.f_2.P()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    V_2.A0(composer, rowPolicy, H0.l_2.f)
                    V_2.A0(composer, locals, H0.l_2.e)
                    val setKeyHash = H0.l_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    V_2.A0(composer, materialized, H0.l_2.d)
                    // The outer replace group spans all actions, and each action opens its own
                    // inner group so that its remembered click handler stays in its own slot.
                    composerImpl.startReplaceGroup(-618822621)
                    @Suppress("UNCHECKED_CAST")
                    for (action in items as List<ToolbarAction>) {
                        composerImpl.startReplaceGroup(-618819846)
                        // changed compares the action with the one stored for this position and
                        // records the new one, so a different action at the same index forces a
                        // fresh handler.
                        val actionChanged = composerImpl.changed(action)
                        var onClick = composerImpl.rememberedValue()
                        // Reuse the remembered click handler unless the action changed
                        if (actionChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                            // A new ActionLambda is stored with i0 only when g(action) is true or
                            // the read value is Composer.Empty. Otherwise the stored one is reused.
                            onClick = ActionLambda(action, 18)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val function = onClick as () -> Unit
                        // The inner group ends before the button call, so only the remembered
                        // handler lives inside it.
                        composerImpl.endReplaceGroup()
                        // Receives the remembered handler and a composable lambda built by
                        // f0.g_2.b around ToolbarActionContent for this action.
                        h3.f_2.d(
                            function, null, false, null, null,
                            f0.g_2.b(105307617, ToolbarActionContent(action, 2), composer), composer, 196608, 30
                        )
                    }
                    composerImpl.endReplaceGroup()
                    // Closes the replace group and then the toolbar row, in reverse of the order
                    // they were opened.
                    composerImpl.endNode()
                }
                return Unit
            }
        }
    }
}
