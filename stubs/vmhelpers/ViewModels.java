package vmhelpers;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/** viewModel(modelClass, owner, key = null, factory, extras) in its lowered form. */
public final class ViewModels {
    private ViewModels() {}

    public static <T extends ViewModel> T obtain(Class<T> modelClass, ViewModelStoreOwner owner,
                                                ViewModelProvider.Factory factory, CreationExtras extras,
                                                Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }
}
