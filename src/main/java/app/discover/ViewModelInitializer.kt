/*
 * Supplies the DiscoverHeaderViewModel from the store owner that findStoreOwner gives for the
 * view. If that owner is null, checkNotNull throws IllegalStateException. If the owner's store
 * already holds the view model, the provider returns that instance.
 */
package app.discover

import androidx.lifecycle.ViewModelProvider
import app.util.findStoreOwner

class ViewModelInitializer(val view: DiscoverHeaderView) : Function0<DiscoverHeaderViewModel> {


    override fun invoke(): DiscoverHeaderViewModel {
        val viewModelStoreOwner = checkNotNull(view.findStoreOwner())
        val viewModelProvider = ViewModelProvider(viewModelStoreOwner)
        return viewModelProvider.get(DiscoverHeaderViewModel::class)
    }
}
