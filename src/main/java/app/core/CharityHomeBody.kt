package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.home.CharityHomeViewModel
import app.ui.util.showOrdersContent
import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * The charity partner's Home tab under its tab bar: the home list, whose links open a donation
 * (CharityItemScreen), the reservation history and the collection days (entered from the home).
 * The list's notification kind (0 cancelled, 1 changed) has no badge in this tab bar to go to.
 */
class CharityHomeBody(
    private val navController: NavHostController,
    private val viewModel: CharityHomeViewModel,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        showOrdersContent(
            Modifier.padding(padding), null, viewModel,
            { item: Any? -> navController.navigate(CharityItemScreen((item as BasicItem).information.itemId)) },
            { navController.navigate(ReservationHistoryScreen.INSTANCE) },
            { _: Int -> },
            NavigationCallback(navController, 1),
            composer, 0, 2,
        )
    }
}
