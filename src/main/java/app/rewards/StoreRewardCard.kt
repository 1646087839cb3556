/*
 * Composes one special-reward card as a column: a header row with the store logo beside a text
 * column (reward name, one or two property lines, store name), then a divider, then a bottom row.
 * The bottom row reports its placement through a remembered PositionedListener of kind 0, which
 * writes a Dp into valueState. That row shows either the store address, or a status line plus a
 * details button that calls onDetailsClick with this reward while visibleState holds true. Nodes
 * nest column, row, text column, and each startReusableNode and startReplaceGroup must be closed
 * in reverse order.
 */
package app.rewards

import com.app.tgtg.model.remote.torlania.SpecialReward
import components.Components
import app.util.DateFormatter
import app.torlania.SpecialRewardStatus
import styles.RewardStyle
import theme.AppColors
import theme.AppTypography
import theme.ButtonVariant as ButtonEmphasis
import theme.ButtonSize
import theme.Spacing
import androidx.compose.runtime.MutableState
import kotlin.Unit
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

/**
 * Holds everything the card reads. density and offset feed the bottom row's listener; valueState
 * is only written, through that listener; visibleState is only read, as a Boolean.
 */
class StoreRewardCard(
    val density: Density,
    val reward: SpecialReward,
    val offset: Float,
    val valueState: MutableState<Any?>,
    val showStoreAddress: Boolean,
    val onDetailsClick: Function1<SpecialReward, Any?>,
    val visibleState: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scope as ColumnScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // This is the skip test on the lambda's flags: bit 4 set with bit 0 clear (16) lets a
        // skipping composer jump past the card, while 17 or 0 rebuilds it.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            val outerModifier = androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(base, 1.0f))
            val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val startAlignment = Alignment.Start
            val columnPolicy = F.y_2.a(verticalArrangement, startAlignment, composer, 0)
            val composerImpl = composer
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnModifier = X.V_2.j0(composer, outerModifier)
            val nodeConstructor = H0.l_2.b
            // Read once for the whole card. Each node opened below re-checks it and, when the
            // applier is not Applier<*>, calls h3.f_2.P() and throws NullPointerException.
            val hasApplier = composerImpl.applier is Applier<*>
            if (!hasApplier) {
                h3.f_2.P()
                throw NullPointerException()
            }
            // This opens the outer column node, which stays open until the last endNode of this
            // branch, after the bottom row's.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = H0.l_2.f
            X.V_2.A0(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = H0.l_2.e
            X.V_2.A0(composer, columnLocals, setLocalMap)
            val setCompositeKeyHash = H0.l_2.g
            // The key hash is written only for a new node or when the stored value differs from
            // compoundKeyHash, so an unchanged node is not written again on recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setCompositeKeyHash)
            }
            val setModifier = H0.l_2.d
            X.V_2.A0(composer, columnModifier, setModifier)

            // Header row: store logo next to the reward texts
            val headerWidth = androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(base, 1.0f))
            // Spacing.large serves as the header's side padding, the text column's leading value,
            // the bottom row's padding and the address text's leading value, so one change moves
            // all four.
            val horizontalPadding = Spacing.large
            val headerPadded = androidx.compose.foundation.layout.a_2.t(
                headerWidth,
                horizontalPadding,
                Spacing.extraLarge,
                horizontalPadding,
                Spacing.medium
            )
            val horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start
            val topAlignment = Alignment.Top
            // The row policy comes from Arrangement.Start and Alignment.Top, and the same pair is
            // used again for the bottom and address rows.
            val rowPolicy = F.G0_2.a(horizontalArrangement, topAlignment, composer, 0)
            val rowHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowModifier = X.V_2.j0(composer, headerPadded)
            if (!hasApplier) {
                h3.f_2.P()
                throw NullPointerException()
            }
            // This is the header row node, nested inside the column and closed by the second
            // endNode after the store name.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            X.V_2.A0(composer, rowPolicy, setMeasurePolicy)
            X.V_2.A0(composer, rowLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setCompositeKeyHash)
            }
            X.V_2.A0(composer, rowModifier, setModifier)
            val rowScope = F.K0_2.a
            val shape = M.g_2.a
            val logoBordered = androidx.compose.foundation.a_2.i(
                androidx.compose.ui.draw.a_2.b(base, shape),
                2f,
                AppColors.border,
                shape
            )
            // 64f sizes the logo and is also the third argument to d_2.a for the bottom row, tying
            // both to one value.
            val logoSize = 64f
            val logoSized = androidx.compose.foundation.layout.d_2.n(logoBordered, logoSize)
            val centerVertically = Alignment.CenterVertically
            val logoModifier = rowScope.b(logoSized, centerVertically)
            val storeLogoUrl = reward.storeLogoUrl
            val contentScale = androidx.compose.ui.layout.ContentScale.Crop
            // contentAlpha is read separately for the logo and for each text line, always from the
            // same reward.
            val logoAlpha = RewardStyle.contentAlpha(reward, composer)
            // Ma.a_2.a receives storeLogoUrl, the bordered and vertically aligned logo modifier, a
            // painter from a fixed drawable resource, ContentScale.Crop and logoAlpha.
            Ma.a_2.a(
                storeLogoUrl,
                null,
                logoModifier,
                null,
                N8.m_2.C(2131231023, composer, 6),
                null,
                contentScale,
                logoAlpha,
                null,
                composer,
                48,
                6,
                62440
            )
            val textColumnOuter = androidx.compose.foundation.layout.a_2.u(
                rowScope.b(
                    androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(base, 1.0f)),
                    centerVertically
                ),
                horizontalPadding,
                0.0f,
                0.0f,
                0.0f,
                14
            )
            // This column sits inside the header row and is closed by the first of the two endNode
            // calls after the store name.
            val textColumnPolicy = F.y_2.a(verticalArrangement, startAlignment, composer, 0)
            val textColumnHash = composerImpl.compoundKeyHash
            val textColumnLocals = composerImpl.currentCompositionLocalMap
            val textColumnModifier = X.V_2.j0(composer, textColumnOuter)
            if (!hasApplier) {
                h3.f_2.P()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            X.V_2.A0(composer, textColumnPolicy, setMeasurePolicy)
            X.V_2.A0(composer, textColumnLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != textColumnHash) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(textColumnHash, composerImpl, textColumnHash, setCompositeKeyHash)
            }
            X.V_2.A0(composer, textColumnModifier, setModifier)
            val nameModifier = androidx.compose.ui.draw.a_2.a(
                app.outlined.ComposerHelpers.alignHorizontally(
                    startAlignment,
                    androidx.compose.foundation.layout.d_2.t(base, null, 3)
                ),
                RewardStyle.contentAlpha(reward, composer)
            )
            val rewardName = reward.rewardName
            val headingStyle = AppTypography.heading
            val primaryColor = AppColors.textPrimary
            // The name uses AppTypography.heading. Both property lines use body with textPrimary,
            // and the store name uses body with textSecondary.
            U.H3_2.b(
                rewardName, nameModifier, primaryColor, 0L, null, null, null, 0L, null, b1.j_2(5), 0L, 0, false, 0, 0,
                null, headingStyle, composer, 384, 1572864, 65016
            )
            val firstLineAlpha = androidx.compose.ui.draw.a_2.a(
                app.outlined.ComposerHelpers.alignHorizontally(
                    startAlignment,
                    androidx.compose.foundation.layout.d_2.t(base, null, 3)
                ),
                RewardStyle.contentAlpha(reward, composer)
            )
            val textGap = Spacing.small
            // textGap (Spacing.small) is the second of the four values given to a_2.u here, for
            // the second line and for the store name, so those three lines share one spacing.
            val firstLineModifier = androidx.compose.foundation.layout.a_2.u(firstLineAlpha, 0.0f, textGap, 0.0f, 0.0f, 13)
            val rewardPropertiesFirstLine = reward.rewardPropertiesFirstLine
            val bodyStyle = AppTypography.body
            U.H3_2.b(
                rewardPropertiesFirstLine, firstLineModifier, primaryColor, 0L, null, null, null, 0L, null, b1.j_2(5), 0L,
                0, false, 0, 0, null, bodyStyle, composer, 384, 1572864, 65016
            )
            val rewardPropertiesSecondLine = reward.rewardPropertiesSecondLine
            // The optional second line sits in its own replace group so its presence or absence
            // does not shift the slots of the calls after it. A null rewardPropertiesSecondLine
            // emits nothing.
            composerImpl.startReplaceGroup(1766833908)
            if (rewardPropertiesSecondLine != null) {
                U.H3_2.b(
                    rewardPropertiesSecondLine,
                    androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.ui.draw.a_2.a(
                            app.outlined.ComposerHelpers.alignHorizontally(
                                startAlignment,
                                androidx.compose.foundation.layout.d_2.t(base, null, 3)
                            ),
                            RewardStyle.contentAlpha(reward, composer)
                        ),
                        0.0f,
                        textGap,
                        0.0f,
                        0.0f,
                        13
                    ),
                    primaryColor, 0L, null, null, null, 0L, null, b1.j_2(5), 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 384, 1572864, 65016
                )
            }
            composerImpl.endReplaceGroup()
            val storeNameModifier = androidx.compose.foundation.layout.a_2.u(
                androidx.compose.ui.draw.a_2.a(
                    app.outlined.ComposerHelpers.alignHorizontally(
                        startAlignment,
                        androidx.compose.foundation.layout.d_2.t(base, null, 3)
                    ),
                    RewardStyle.contentAlpha(reward, composer)
                ),
                0.0f,
                textGap,
                0.0f,
                0.0f,
                13
            )
            val storeName = reward.storeName
            val secondaryColor = AppColors.textSecondary
            U.H3_2.b(
                storeName, storeNameModifier, secondaryColor, 0L, null, null, null, 0L, null, b1.j_2(5), 0L, 0, false,
                0, 0, null, bodyStyle, composer, 384, 1572864, 65016
            )
            // These calls close the text column, then the header row, so the divider that follows
            // belongs to the outer column.
            composerImpl.endNode()
            composerImpl.endNode()
            Components.Divider(composer, 0)

            // Bottom row; its measured height is written into valueState
            val bottomSized = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.d_2.a(
                    androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                    Float.NaN,
                    logoSize
                ),
                horizontalPadding
            )
            composerImpl.startReplaceGroup(-735289165)
            val cardDensity = this.density
            val densityChanged = composerImpl.changed(cardDensity)
            var positionedCallback = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // The listener is rebuilt only when density changes or the slot is still empty.
            // Otherwise the remembered instance is reused with the offset and valueState it was
            // created with.
            if (densityChanged || positionedCallback === empty) {
                // Kind 0 makes the listener write into valueState. For example, if density.J gives
                // 60 for the measured value and offset is 16f, valueState becomes Dp(76).
                positionedCallback = PositionedListener(this.offset, 0, cardDensity, valueState)
                composerImpl.updateRememberedValue(positionedCallback)
            }
            val onPositioned = positionedCallback as Function1<*, *>
            composerImpl.endReplaceGroup()
            // onPositioned is passed to a_2.j along with the sized modifier, making it part of the
            // bottom row's modifier.
            val bottomOuter = androidx.compose.ui.layout.a_2.j(bottomSized, onPositioned)
            val bottomRowPolicy = F.G0_2.a(horizontalArrangement, topAlignment, composer, 0)
            val bottomRowHash = composerImpl.compoundKeyHash
            val bottomRowLocals = composerImpl.currentCompositionLocalMap
            val bottomRowModifier = X.V_2.j0(composer, bottomOuter)
            if (!hasApplier) {
                h3.f_2.P()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            X.V_2.A0(composer, bottomRowPolicy, setMeasurePolicy)
            X.V_2.A0(composer, bottomRowLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != bottomRowHash) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(bottomRowHash, composerImpl, bottomRowHash, setCompositeKeyHash)
            }
            X.V_2.A0(composer, bottomRowModifier, setModifier)
            // Each branch has its own replace group key, so toggling showStoreAddress swaps the
            // bottom row's content as a whole instead of matching slots across branches.
            if (showStoreAddress) {
                composerImpl.startReplaceGroup(2003853088)
                val addressOuter = rowScope.b(
                    androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(base, 1.0f)),
                    centerVertically
                )
                val addressRowPolicy = F.G0_2.a(horizontalArrangement, topAlignment, composer, 0)
                val addressRowHash = composerImpl.compoundKeyHash
                val addressRowLocals = composerImpl.currentCompositionLocalMap
                val addressRowModifier = X.V_2.j0(composer, addressOuter)
                // The address row is a third nested node, closed by the endNode just before its
                // replace group ends.
                if (!hasApplier) {
                    h3.f_2.P()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                X.V_2.A0(composer, addressRowPolicy, setMeasurePolicy)
                X.V_2.A0(composer, addressRowLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != addressRowHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(addressRowHash, composerImpl, addressRowHash, setCompositeKeyHash)
                }
                X.V_2.A0(composer, addressRowModifier, setModifier)
                val iconModifier = rowScope.b(base, centerVertically)
                androidx.compose.foundation.a_2.d(
                    N8.m_2.C(2131231302, composer, 6), "", iconModifier, null, null, 0.0f, null, composer, 48,
                    120
                )
                // The address text is passed through rowScope.a with 1.0f and true, after
                // rowScope.b with CenterVertically and a leading Spacing.large.
                val addressModifier = rowScope.a(
                    rowScope.b(
                        androidx.compose.foundation.layout.a_2.u(base, horizontalPadding, 0.0f, 0.0f, 0.0f, 14),
                        centerVertically
                    ),
                    1.0f,
                    true
                )
                U.H3_2.b(
                    reward.storeAddress, addressModifier, primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, AppTypography.caption, composer, 384, 1572864, 65528
                )
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(2004966422)
                composerImpl.startReplaceGroup(630525636)
                // valueOf needs reward.status to match a constant name exactly, as "CLAIMED" does.
                // Any other string, including "claimed", throws IllegalArgumentException before
                // any status text is built.
                val status = SpecialRewardStatus.valueOf(reward.status)
                val statusText: String?
                when (status) {
                    SpecialRewardStatus.RESERVED -> {
                        composerImpl.startReplaceGroup(380024236)
                        composerImpl.endReplaceGroup()
                        // RESERVED yields an empty string, not null, so a status text is still
                        // emitted below, just with no characters.
                        statusText = ""
                    }
                    SpecialRewardStatus.CLAIMED -> {
                        composerImpl.startReplaceGroup(380109641)
                        val expirationDate = reward.expirationDate
                        // A missing date gives null, and the status text is then left out: CLAIMED
                        // with a null expirationDate shows no status. A present date is formatted
                        // by DateFormatter and passed as the string resource's single argument.
                        statusText = if (expirationDate == null) null
                        else X.V_2.H0(2132019457, arrayOf<Any?>(DateFormatter.format(expirationDate)), composerImpl)
                        composerImpl.endReplaceGroup()
                    }
                    SpecialRewardStatus.REDEEMED -> {
                        composerImpl.startReplaceGroup(380383216)
                        val redeemDate = reward.redeemDate
                        // REDEEMED formats redeemDate, while the EXPIRED branch below uses
                        // expirationDate again, each with its own string resource.
                        statusText = if (redeemDate == null) null
                        else X.V_2.H0(2132019460, arrayOf<Any?>(DateFormatter.format(redeemDate)), composerImpl)
                        composerImpl.endReplaceGroup()
                    }
                    SpecialRewardStatus.EXPIRED -> {
                        composerImpl.startReplaceGroup(380649289)
                        val expirationDate = reward.expirationDate
                        statusText = if (expirationDate == null) null
                        else X.V_2.H0(2132019455, arrayOf<Any?>(DateFormatter.format(expirationDate)), composerImpl)
                        composerImpl.endReplaceGroup()
                    }
                    else -> throw app.outlined.ComposerHelpers.noBranchMatched(composerImpl, -264839275, false)
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-73870226)
                // The status text has its own replace group, so its absence keeps the button's
                // slots in place.
                if (statusText != null) {
                    val statusModifier = rowScope.b(rowScope.a(base, 1.0f, true), centerVertically)
                    val captionStyle = AppTypography.caption
                    U.H3_2.b(
                        statusText, statusModifier, secondaryColor, 0L, null, null, null, 0L, null, b1.j_2(5), 0L, 0,
                        false, 0, 0, null, captionStyle, composer, 384, 1572864, 65016
                    )
                }
                composerImpl.endReplaceGroup()
                // visibleState must hold a Boolean; null or any other type makes this cast throw.
                if (visibleState.value as Boolean) {
                    val buttonModifier = rowScope.b(base, centerVertically)
                    val buttonText = X.V_2.G0(2132019459, composer)
                    val emphasis = ButtonEmphasis.REGULAR
                    val size = ButtonSize.SMALL
                    // claimed parses the status again and is true only for CLAIMED. It is passed
                    // as ActionButton's fifth argument.
                    val claimed = SpecialRewardStatus.valueOf(reward.status) == SpecialRewardStatus.CLAIMED
                    composerImpl.startReplaceGroup(-73832479)
                    val detailsClick = onDetailsClick
                    // The click lambda is remembered and rebuilt only when onDetailsClick or
                    // reward changes, so it calls the latest callback with the latest reward.
                    val clickChanged = composerImpl.changed(detailsClick) or composerImpl.changed(reward)
                    var cachedClick = composerImpl.rememberedValue()
                    if (clickChanged || cachedClick === empty) {
                        cachedClick = { detailsClick.invoke(reward) }
                        composerImpl.updateRememberedValue(cachedClick)
                    }
                    val onClick = cachedClick as Function0<*>
                    composerImpl.endReplaceGroup()
                    // ActionButton receives the text from a fixed string resource, REGULAR
                    // emphasis, SMALL size, the claimed flag and the remembered onClick.
                    Components.ActionButton(
                        buttonModifier,
                        buttonText,
                        emphasis,
                        size,
                        claimed,
                        null,
                        null,
                        onClick,
                        composer,
                        3456,
                        96
                    )
                }
                composerImpl.endReplaceGroup()
            }
            // These calls close the bottom row and then the outer column, the two nodes still open
            // at this point.
            composerImpl.endNode()
            composerImpl.endNode()
        }
        return Unit
    }
}
