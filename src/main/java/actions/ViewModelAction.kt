package actions

import app.badge.BadgesStatusLoader
import app.badge.UserBadgeViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * A no-argument action on the badges screen's view model; [kind] 28 (a badge's details were shown)
 * reloads the badge overview so it reflects what the user has now seen.
 */
class ViewModelAction(private val viewModel: UserBadgeViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            28 -> viewModel.viewModelScope.launch { BadgesStatusLoader(viewModel).load() }
            else -> throw IllegalArgumentException("No badge action $kind")
        }
    }
}
