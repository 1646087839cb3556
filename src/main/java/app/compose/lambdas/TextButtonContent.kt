/*
 * Text label for a button row, with two variants chosen by which constructor ran. Kind 0 draws the
 * label in a fixed colour with 12 by 8 padding. Kind 1 animates between the two colours when
 * `enabled` changes and applies the colour through a copied text style, with no padding. `invoke`
 * casts its three arguments and passes them to `content`, which holds both branches.
 */
package app.compose.lambdas

import theme.AppColors
import theme.AppTypography
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Text-button label; [enabled] picks the colour, [kind] picks a static (0) or animated (1) colour.
 */
class TextButtonContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors: (label, enabled) gives 1 and (enabled, label) gives 0.
     */
    @JvmField
    val kind: Int

    @JvmField
    val label: String?

    @JvmField
    val enabled: Boolean

    constructor(label: String?, enabled: Boolean) {
        kind = 1
        this.label = label
        this.enabled = enabled
    }

    constructor(enabled: Boolean, label: String?) {
        kind = 0
        this.enabled = enabled
        this.label = label
    }

    fun content(p: RowScope, composer: Composer, p2: Int) {
        if (kind == 0) {
            // Drawing is skipped only when the 0x11 bits equal 16 (no change reported) and the
            // composer can skip.
            if ((p2 and 0x11) == 16) {
                val composerImpl = composer
                if (composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                    return
                }
            }
            val style = AppTypography.button
            // Enabled uses the primary colour and disabled uses the link colour, with no
            // transition.
            val color = if (enabled) AppColors.primary else AppColors.link
            val modifier = androidx.compose.foundation.layout.a_2.r(Modifier, 12f, 8f)
            U.H3_2.b(
                label, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, composer, 48, 1572864, 65528,
            )
        } else {
            if ((p2 and 0x11) == 16) {
                val composerImpl = composer
                if (composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                    return
                }
            }
            val style = AppTypography.button
            // Reading `.value` here ties recomposition to the running animation, so the text
            // redraws on each animation frame.
            val animatedColor = y.m0_2.a(
                if (enabled) AppColors.primary else AppColors.link, null, "", composer, 384, 10,
            ).value
            // Copies the button style with only the animated colour replaced.
            val animatedStyle = Q0.P_2.a(
                3, 16744446, animatedColor, 0L, 0L, 0L, null, style, null, null, null, null,
            )
            U.H3_2.b(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                animatedStyle, composer, 0, 0, 65534,
            )
        }
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            // Both arms make the same call; the choice by `kind` happens inside `content`.
            0 -> content(o as RowScope, o1 as Composer, (o2 as Number).toInt())
            else -> content(o as RowScope, o1 as Composer, (o2 as Number).toInt())
        }
        return Unit
    }
}
