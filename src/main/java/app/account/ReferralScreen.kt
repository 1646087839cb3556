package app.account

import androidx.compose.runtime.Composer
import app.manageaccount.ManageAccountViewModel
import common.ItemListScreen

/** The manage-account screen of the nav graph's "screen_list" route: [ItemListScreen]. */
fun ReferralScreen(
    viewModel: Lazy<ManageAccountViewModel>,
    onBack: () -> Unit,
    onItemClick: (Any?) -> Unit,
    onLogOut: () -> Unit,
    composer: Composer,
    changed: Int,
) = ItemListScreen(viewModel.value, onBack, onItemClick, onLogOut, composer, changed)
