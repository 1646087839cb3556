/*
 * Stateless composable body for the column inside the popup card: a spacer, then a resource string
 * drawn in the body style and primary text colour. PopupContent hands this single instance to the
 * card as its content.
 */
package app.compose.lambdas

import theme.AppColors
import theme.AppTypography
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/**
 * Card body: a 16dp spacer followed by a padded text.
 */
object CardContent : Function3<Any?, Any?, Any?, Any?> {
    /** The same object, under the name the lowered Java callers read. */
    @JvmField val instance: CardContent = this

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as ColumnScope
        val composer = o1 as Composer
        val p2 = (o2 as Number).toInt()
        // Masking with 0x11 and comparing to 16 means the caller reported no changes; only then,
        // and only if the composer can skip, is drawing skipped.
        if ((p2 and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // One value serves as both the spacer height and the top and bottom text padding, so
            // changing it moves both.
            val vertical = 16f
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.n(modifier, vertical), composer)
            val text = X.V_2.G0(2132017646, composer)
            val horizontal = 24f
            val padded = androidx.compose.foundation.layout.a_2.t(modifier, horizontal, vertical, horizontal, vertical)
            val style = AppTypography.body
            U.H3_2.b(
                text, padded, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, composer, 384, 1572864, 65528,
            )
        }
        return Unit
    }
}
