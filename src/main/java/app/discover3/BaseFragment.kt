package app.discover3

import app.analytics2.ContextType
import app.di.Navigator
import app.injection.InjectingFragment
import app.item.viewmodel.ScreenName
import com.app.tgtg.model.remote.item.response.BasicItem

/** The base of the Discover tab's child screens (search): their @Inject fields are filled on attach. */
abstract class BaseFragment : InjectingFragment() {

    /** Opens the item chosen in a list; [contextType] names that list (the item screen's enter-from). */
    fun onListedItemSelected(item: BasicItem?, contextType: ContextType) {
        val chosen = item ?: return
        Navigator.openItem(
            null, requireActivity(), chosen.information.itemId,
            enterFrom = contextType.name, screenName = ScreenName.SCREEN_BROWSE_LIST.value,
        )
    }
}
