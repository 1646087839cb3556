package viewmodels;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** hiltViewModel's factory for an owner (createHiltViewModelFactory). */
public final class ViewModelFactories {
    private ViewModelFactories() {}

    public static ViewModelProvider.Factory create(ViewModelStoreOwner owner, Composer composer) {
        return lowered.AsyncImages.hiltViewModelFactory(owner, composer);
    }
}
