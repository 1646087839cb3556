package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object z0_2 {
    @JvmStatic fun a(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
