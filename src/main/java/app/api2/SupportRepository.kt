/*
 * Exposes the API service's support endpoints as suspend calls. Most of them return the service's
 * Result unchanged and do no checks or retries of their own.
 */
package app.api2

import app.api.ApiService as TgtgApi
import com.app.tgtg.model.remote.support.request.BusinessSupportRequest
import com.app.tgtg.model.remote.support.request.ConsumerSupportRequest
import com.app.tgtg.model.remote.support.response.ConsumerRefundChoiceRequest
import com.app.tgtg.model.remote.user.requests.CharitySupportMessageRequest
import com.app.tgtg.model.remote.support.response.ConsumerSupportResponse
import com.app.tgtg.model.remote.support.response.RefundResponse
import com.app.tgtg.model.remote.support.response.SupportPictureUploadResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody

class SupportRepository(val apiService: TgtgApi) {
    /**
     * The Result carries the raw response body, which the caller must read or close.
     */
    suspend fun submitBusinessSupportRequest(businessSupportRequest: BusinessSupportRequest): Result<ResponseBody> {
        return apiService.submitBusinessSupportRequest(businessSupportRequest)
    }

    /**
     * Reduces the outcome to true or false, so the exception from a failed call is dropped.
     */
    suspend fun sendCharitySupportMessage(charitySupportMessageRequest: CharitySupportMessageRequest): Boolean {
        return apiService.sendCharitySupportMessage(charitySupportMessageRequest).isSuccess
    }

    /**
     * itemId is passed on as given, with no check for blank text.
     */
    suspend fun confirmSupportRequest(itemId: String): Result<ResponseBody> {
        return apiService.confirmSupportRequest(itemId)
    }

    suspend fun createConsumerSupportRequest(consumerSupportRequest: ConsumerSupportRequest): Result<ConsumerSupportResponse> {
        return apiService.createConsumerSupportRequest(consumerSupportRequest)
    }

    /**
     * An alias for createConsumerSupportRequest, whose return type it infers.
     */
    suspend fun sendSupportRequest(request: ConsumerSupportRequest) = createConsumerSupportRequest(request)

    suspend fun submitRefundChoice(refundChoiceRequest: ConsumerRefundChoiceRequest): Result<RefundResponse> {
        return apiService.submitRefundChoice(refundChoiceRequest)
    }

    /**
     * The whole fileList goes to the service in one call, in list order.
     */
    suspend fun uploadSupportFiles(fileList: ArrayList<MultipartBody.Part>): Result<SupportPictureUploadResponse> {
        return apiService.uploadSupportFiles(fileList)
    }
}
