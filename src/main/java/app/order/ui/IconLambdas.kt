package app.order.ui

import androidx.compose.runtime.Composer
import com.app.tgtg.R
import material.IconComposable
import resources.Painters
import theme.AppColors

/** Icon contents for the order cards' icon buttons; kind 1 is the card's close cross. */
class IconLambdas(private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val icon = if (kind == 1) R.drawable.ic_cross else R.drawable.ic_chevron_next_primary
        IconComposable.icon(Painters.painterResource(icon, composer, 0), null, null, AppColors.primaryText, composer, 48, 4)
    }
}
