package header

import androidx.lifecycle.ViewModel
import app.api.ApiService
import app.local.dao.HeaderProvider

/** A view-model scoped holder of the API and the local biodata table. */
class HeaderInterceptor(
    val apiService: ApiService,
    val headerProvider: HeaderProvider,
) : ViewModel()
