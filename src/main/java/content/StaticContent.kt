package content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.app.tgtg.R
import material.IconComposable
import resources.Painters
import theme.AppColors

/** Composable lambdas without captured state, built once. */
object StaticContent {
    /** A close cross in the primary text colour, the content of a card's dismiss button. */
    @JvmField
    val iconContent: ComposableLambda = composableLambdaInstance(-1180543408, false, { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            IconComposable.icon(Painters.painterResource(R.drawable.ic_cross, composer, 0), null, null, AppColors.primaryText, composer, 48, 4)
        }
    })
}
