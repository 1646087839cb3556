/*
 * Holds the contact-us form's state across its screens and sends the finished form to support.
 * loadOrders fills both the brief list the picker shows and a map of full orders, and
 * updateSelectedOrder reads both, so picking an order only carries full details after a load has
 * finished. submit first checks the photo count, then uploads the photos and sends the request
 * with the returned file ids. Every failure passes through one handler, which turns an HTTP 413
 * into the too-many-files signal and sends anything else to the error stream.
 */
package app.contactus

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.EventTrackingManager
import app.api.ApiService
import app.api2.AppRepository
import app.api2.SupportRepository
import app.api2.UserRepository
import app.contact.ContactFormState
import app.local.dao.OrderDaoImpl
import app.order.OrderRepository
import com.app.tgtg.model.remote.UserId
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.support.request.ConsumerSupportRequest
import com.app.tgtg.model.remote.support.response.ConsumerSupportResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

/**
 * The contact-us form: the orders the user can ask about, the reason, issue and order picked, the
 * attached photos (two at most), and sending the request to support.
 */
class AppStartupManager(
    application: Application,
    val savedStateHandle: SavedStateHandle,
    val orderRepository: OrderRepository,
    val orderDao: OrderDaoImpl,
    val eventTrackingManager: EventTrackingManager,
    val supportRepository: SupportRepository,
    userRepository: UserRepository,
    val appRepository: AppRepository,
) : AndroidViewModel(application) {

    /**
     * Read once at construction; submit and confirmExistingRequest both send through this service.
     */
    val apiService: ApiService = userRepository.apiService

    /** The form as the caller opened it, then as the user fills it in. */
    var formState: ContactFormState? = savedStateHandle.get<ContactFormState>("entryData") ?: ContactFormState()

    /**
     * Stays null until updateSelectedOrder finds a match; submit prefers this id over the form's
     * issue id.
     */
    var selectedOrder: BriefOrder? = null

    /** The photos to send with the request, in the order their previews are shown. */
    val photos: MutableList<Uri> = ArrayList()
    /**
     * This is the same list object as photos, so adding through either one changes what submit
     * uploads.
     */
    val attachments: MutableList<Uri> get() = photos

    var finished = false

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable>()
    val status = MutableLiveData<SupportRequestStatus>()
    val tooManyFiles = MutableLiveData<Boolean>()
    val finishEvent = MutableLiveData<Boolean>()
    val cancelType = MutableLiveData<CancelType>()
    val supportResponse = MutableLiveData<ConsumerSupportResponse>()
    val orders = MutableLiveData<List<BriefOrder>>()

    /**
     * Keyed by orderId and rebuilt on every load; when two orders share an id, the later one
     * replaces the earlier.
     */
    private val fullOrders = LinkedHashMap<String, Order>()

    /** Loads the user's past orders for the order picker. */
    fun loadOrders(userId: UserId?) {
        viewModelScope.launch {
            loading.value = true
            // On failure the error is posted and the list becomes empty, so the picker and the map
            // are cleared rather than kept from an earlier load.
            val list = runCatching { orderRepository.loadOrders() }.getOrElse {
                error.value = it
                emptyList()
            }
            fullOrders.clear()
            list.forEach { fullOrders[it.orderId] = it }
            loading.value = false
            // The same userId, which may be null, is passed for every order.
            orders.value = list.map { BriefOrder.orderToBriefOrder(userId, it) }
        }
    }

    /** Picks the order with [orderId] for the form, with its full details when loaded. */
    fun updateSelectedOrder(orderId: String?) {
        // A null id or an id not in the current list leaves no selected order.
        selectedOrder = orders.value?.firstOrNull { it.orderId == orderId }
        // The full order comes from the map; a null id clears it, and nothing is set when
        // formState is null.
        formState?.order = orderId?.let { fullOrders[it] }
    }

    /** Uploads the photos, then sends the request with [message]. */
    fun submit(title: String, message: String, contactEmail: String?) {
        // The check runs before anything is launched: with MAX_PHOTOS at 2, three photos set
        // tooManyFiles and nothing is uploaded or sent.
        if (photos.size > MAX_PHOTOS) {
            tooManyFiles.value = true
            return
        }
        viewModelScope.launch {
            loading.value = true
            val fileIds = if (photos.isEmpty()) {
                emptyList()
            } else {
                // The parts are built from a snapshot, so photos changed during the upload do not
                // alter what is sent.
                val picked = photos.toList()
                val parts = runCatching {
                    withContext(Dispatchers.IO) {
                        // One unreadable photo fails the whole submit; the index names the parts
                        // photo0.jpg, photo1.jpg.
                        picked.mapIndexed { index, uri -> photoPart(index, uri) ?: throw java.io.FileNotFoundException(uri.toString()) }
                    }
                }.getOrElse { failure(it); return@launch }
                val upload = apiService.uploadSupportFiles(parts)
                upload.exceptionOrNull()?.let { failure(it); return@launch }
                // A missing file-id list becomes empty, and the request is then sent without
                // files.
                upload.getOrNull()?.fileIds.orEmpty()
            }
            // The order id is the picked order's, or else the form's issue id value, or else null.
            val request = ConsumerSupportRequest(
                title = title,
                message = message,
                contactEmail = contactEmail,
                orderId = selectedOrder?.orderId ?: formState?.issueId?.value,
                fileIds = fileIds,
            )
            val result = apiService.createConsumerSupportRequest(request)
            loading.value = false
            result.onSuccess { supportResponse.value = it }.onFailure { failure(it) }
        }
    }

    /** Goes on with a request the server already holds for this order. */
    suspend fun confirmExistingRequest(supportRequestId: String) {
        // LiveData values are set directly, so callers must run this on the main thread.
        loading.value = true
        val result = apiService.confirmSupportRequest(supportRequestId)
        loading.value = false
        // Only success moves status to SENT; a failure goes through the shared error handler.
        result.onSuccess { status.value = SupportRequestStatus.SENT }.onFailure { failure(it) }
    }

    private fun failure(throwable: Throwable) {
        loading.value = false
        // HTTP 413 (payload too large) is shown as too many files instead of a general error.
        if ((throwable as? HttpException)?.code() == 413) tooManyFiles.value = true else error.value = throwable
    }

    private fun photoPart(index: Int, uri: Uri): MultipartBody.Part? {
        val resolver = getApplication<Application>().contentResolver
        // A stream that can't be opened, is null or fails while reading makes the result null.
        val bytes = runCatching { resolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull() ?: return null
        // A URI with no MIME type is sent as image/jpeg; the file name always ends in .jpg.
        val type = resolver.getType(uri) ?: "image/jpeg"
        return MultipartBody.Part.createFormData("files", "photo$index.jpg", bytes.toRequestBody(type.toMediaTypeOrNull()))
    }

    companion object {
        const val MAX_PHOTOS = 2
    }
}

/** Confirms the request [supportRequestId] that the server already holds. */
class SendSupportRequestCoroutine(
    private val viewModel: AppStartupManager,
    private val supportRequestId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The continuation is not used; this only delegates, so it runs in whatever scope launches it.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.confirmExistingRequest(supportRequestId)
    }
}
