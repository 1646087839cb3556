package payments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import com.app.tgtg.model.remote.payment.request.DeleteCardRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The payment methods the user saved: loading them and removing one. */
class PaymentOptionsViewModel(val apiService: ApiService) : ViewModel() {
    private val loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loading

    private val methods = MutableStateFlow<List<SavedPaymentMethod>>(emptyList())
    val paymentMethods: StateFlow<List<SavedPaymentMethod>> = methods

    private val removed = MutableStateFlow(false)

    /** True once a removal went through, until the list is fetched again. */
    val paymentMethodRemoved: StateFlow<Boolean> = removed

    /** Loads the saved methods, showing the loading state meanwhile. */
    suspend fun loadPaymentMethods() {
        loading.value = true
        fetchPaymentMethods()
        loading.value = false
    }

    /** Fetches the saved methods again; a failed fetch keeps the list shown. */
    suspend fun fetchPaymentMethods() {
        removed.value = false
        apiService.getSavedPaymentMethods().onSuccess { methods.value = it.savedPaymentMethods }
    }

    /** Deletes the saved card [request] names; once it is gone it leaves the list shown. */
    suspend fun deleteCard(request: DeleteCardRequest, method: SavedPaymentMethod) {
        loading.value = true
        apiService.deleteSavedCard(request).onSuccess {
            removed.value = true
            methods.value = methods.value - method
        }
        loading.value = false
    }

    fun removePaymentMethod(method: SavedPaymentMethod) {
        viewModelScope.launch {
            loading.value = true
            apiService.deleteSavedCard(DeleteCardRequest(method.paymentProvider, method.cardIdentifier))
                .onSuccess { removed.value = true }
            loading.value = false
        }
    }
}
