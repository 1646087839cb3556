/*
 * Composable body for the rating button's label. It reads a string resource and builds a text
 * style from AppColors.buttonLabel and AppTypography.materialThemeBold16, then passes both to
 * TextComposable.Text with the remaining arguments left null or zero.
 */
package app.zenvizo

import androidx.compose.runtime.Composer
import material.TextComposable
import runtime.ComposeUtils
import text.TextStyleHolder
import theme.AppColors
import theme.AppTypography

// Label shown inside the rating button
object ButtonLabel : Function3<Any?, Any?, Any?, Any?> {
    /** The same object, under the name the lowered Java callers read. */
    @JvmField val instance: ButtonLabel = this

    /**
     * The scope argument is never read. The body is skipped only when changed masked with 0x11
     * equals 16 and the composer reports skipping. For example, changed 16 can skip, while 17 or 0
     * always composes.
     */
    override fun invoke(buttonScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val label = ComposeUtils.stringResource(2132018894, composer)
            val materialThemeBold16 = AppTypography.materialThemeBold16
            TextComposable.Text(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyleHolder.create(
                    3,
                    16744446,
                    AppColors.buttonLabel,
                    0L,
                    0L,
                    0L,
                    null,
                    materialThemeBold16,
                    null,
                    null,
                    null,
                    null
                ),
                composer, 0, 0, 65534
            )
        }
        return Unit
    }
}
