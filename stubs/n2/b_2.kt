package n2

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

/** LocalViewModelStoreOwner.current, lowered. */
object b_2 {
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? = owners.ViewModelOwners.current(composer)
}
