/*
 * Holds the state of the voucher screens as StateFlows fed by the voucher repository: a list
 * loaded as soon as the model is built, a detail view, and pending details for a voucher being
 * picked. Each load sets a flag true, calls the repository, stores the result on success or logs
 * the failure, then clears the flag. A "code" entry in the saved state marks a screen opened with
 * a code; it turns on the detail progress, clears the stored preference code and opens the add
 * sheet. Several public properties expose the same MutableStateFlow under different names, some of
 * them writable, so a write through any alias is seen by all of them.
 */
package app.voucher

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.EventTrackingManager
import app.api2.DeviceStore
import app.logging.AppLogger
import app.userstate.AppPreferences
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.response.AddNewVoucherResponse
import com.app.tgtg.model.remote.voucher.response.BasicVoucherList
import com.app.tgtg.model.remote.voucher.response.VoucherDetailsResponse
import com.app.tgtg.model.remote.voucher.response.VoucherFilterResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VoucherViewModel(
    val savedStateHandle: SavedStateHandle,
    val voucherRepository: DeviceStore,
    val eventTrackingManager: EventTrackingManager
) : ViewModel() {

    /**
     * Shared by the list load in init and by loadVoucher; each sets it true before its call and
     * false after.
     */
    val loadingFlow = MutableStateFlow(false)
    val vouchersFlow = MutableStateFlow<List<BasicVoucher>>(emptyList())
    private val pendingVoucherDetailsFlow = MutableStateFlow<VoucherDetailsResponse?>(null)
    private val progressDetailsFlow = MutableStateFlow(false)
    private val voucherDetailsFlow = MutableStateFlow<VoucherDetailsResponse?>(null)
    private val voucherHistoryFlow = MutableStateFlow<BasicVoucherList?>(null)
    private val errorFlow = MutableStateFlow<VoucherFilterResponse?>(null)

    init {
        // Runs in viewModelScope, so it is cancelled when the model is cleared; vouchersFlow keeps
        // its empty list if the call fails.
        viewModelScope.launch {
            loadingFlow.value = true
            voucherRepository.getVouchers()
                .onSuccess { voucherDetails ->
                    vouchersFlow.value = voucherDetails.vouchers
                }
                .onFailure(AppLogger::error)
            loadingFlow.value = false
        }
        // setLoading launches a coroutine instead of running inline, so the progress change may
        // land after this block, while the preference code is cleared at once.
        if (savedStateHandle.get<String>("code") != null) {
            setLoading(true)
            AppPreferences.code = null
        }
    }

    /**
     * loadingState and vouchersState are the backing MutableStateFlow instances themselves, so
     * callers can write to them directly.
     */
    val loadingState: MutableStateFlow<Boolean> = loadingFlow
    val vouchersState: MutableStateFlow<List<BasicVoucher>> = vouchersFlow
    /**
     * asStateFlow gives a read-only wrapper that still reflects every write to the backing flow.
     */
    val pendingVoucherDetailsState: StateFlow<VoucherDetailsResponse?> = pendingVoucherDetailsFlow.asStateFlow()
    val progressDetailsState: StateFlow<Boolean> = progressDetailsFlow.asStateFlow()
    val voucherDetailsState: StateFlow<VoucherDetailsResponse?> = voucherDetailsFlow.asStateFlow()
    val voucherHistoryState: StateFlow<BasicVoucherList?> = voucherHistoryFlow.asStateFlow()
    val errorState: MutableStateFlow<VoucherFilterResponse?> = errorFlow
    /**
     * historyState gives writable access to the same flow that voucherHistoryState and historyFlow
     * expose read-only.
     */
    val historyState: MutableStateFlow<BasicVoucherList?> = voucherHistoryFlow
    val historyFlow: StateFlow<BasicVoucherList?> = voucherHistoryState
    val voucher: StateFlow<VoucherDetailsResponse?> = voucherDetailsState
    val addVoucherResponseState = MutableStateFlow<AddNewVoucherResponse?>(null)

    /** Why the last code could not be added; null while none failed. */
    val addVoucherErrorState = MutableStateFlow<Throwable?>(null)

    /** The answer to the last voucher added. */
    val addResponseFlow: StateFlow<AddNewVoucherResponse?> get() = addVoucherResponseState

    /** Which stores take the voucher shown in detail. */
    val filterFlow: StateFlow<VoucherFilterResponse?> get() = errorFlow

    /**
     * Initialised after the init block, which does not read it, and its start value repeats the
     * code check made there.
     */
    private val showAddSheetState = MutableStateFlow(savedStateHandle.get<String>("code") != null)

    /** Whether the sheet for adding a voucher is open; it opens by itself when the screen came with a code. */
    val showAddSheetFlow: StateFlow<Boolean> get() = showAddSheetState

    fun showAddSheet(show: Boolean) {
        showAddSheetState.value = show
    }

    /**
     * Writes voucherDetailsFlow, not the pending flow, and leaves the previous details in place if
     * the call fails.
     */
    fun loadVoucher(voucherId: String) {
        viewModelScope.launch {
            loadingFlow.value = true
            voucherRepository.getVoucherDetails(voucherId)
                .onSuccess { data ->
                    voucherDetailsFlow.value = data
                }.onFailure(AppLogger::error)
            loadingFlow.value = false
        }
    }

    /** Loads the details of the voucher picked in the list as the pending ones, with progress shown meanwhile. */
    suspend fun selectVoucher(voucherId: String) {
        progressDetailsFlow.value = true
        // Cleared before the call so observers stop showing the previously picked voucher; after a
        // failure it stays null.
        pendingVoucherDetailsFlow.value = null
        voucherRepository.getVoucherDetails(voucherId)
            .onSuccess { data -> pendingVoucherDetailsFlow.value = data }
            .onFailure(AppLogger::error)
        // Runs after both a success and a logged failure, but a cancelled caller never reaches it,
        // because this suspend function runs in the caller's scope.
        progressDetailsFlow.value = false
    }

    fun setLoading(loading: kotlin.Boolean) {
        viewModelScope.launch {
            // Clears the pending details every time, whether loading is being turned on or off.
            progressDetailsFlow.value = loading
            pendingVoucherDetailsFlow.value = null
        }
    }

    override fun onCleared() {
        // Only logs here, since the coroutines in viewModelScope are cancelled by the ViewModel
        // itself.
        AppLogger.info("Cleared")
    }
}
