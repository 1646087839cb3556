package callbacks

import android.app.Activity
import android.view.View
import app.databinding.ItemViewBinding
import app.di.Navigator
import app.di.Components
import app.itemview.BaseItemView

/**
 * The item screen's module callbacks, told apart by [kind]: 8 shows a bag's new favourite state on
 * the screen's heart ([owner] is the ItemViewBinding, the argument its new state); 9 opens the store of
 * the bag a module shows ([owner] is the module, the argument the tapped view).
 */
class ModuleCallback(private val owner: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            8 -> {
                val favorite = argument as? Boolean ?: return
                (owner as ItemViewBinding).itemViewFavIcon.setIsFavorite(favorite, true)
            }
            9 -> {
                val module = owner as BaseItemView
                val item = module.item ?: return
                val activity = Components.findActivity((argument as? View)?.context ?: module.context) as? Activity ?: return
                Navigator.openStore(activity, storeId = item.store.storeId?.value, store = item.store)
            }
        }
    }
}
