/*
 * A singleton over ApiService's voucher calls. Most methods return the service's Result directly.
 * getVouchers merges the active and used lists into one, and addVoucher trims the code before
 * sending it.
 */
package app.api2

import app.api.ApiService
import com.app.tgtg.model.remote.voucher.request.AddVoucherRequest
import com.app.tgtg.model.remote.voucher.response.AddNewVoucherResponse
import com.app.tgtg.model.remote.voucher.response.BasicVoucherList
import com.app.tgtg.model.remote.voucher.response.VoucherDetailsResponse
import com.app.tgtg.model.remote.voucher.response.VoucherFilterResponse
import javax.inject.Inject
import javax.inject.Singleton

/** The user's vouchers (api/voucher/v4): active and used ones, details, store filters, adding a code. */
@Singleton
class DeviceStore @Inject constructor(private val apiService: ApiService) {

    /** Active vouchers first, then used ones. */
    suspend fun getVouchers(): Result<BasicVoucherList> {
        // A failed active list fails the whole result; the return inside getOrElse leaves
        // getVouchers at once.
        val active = apiService.getActiveVouchers().getOrElse { return Result.failure(it) }
        // Used vouchers are optional: a failure or a null list counts as empty, so active vouchers
        // still show.
        val used = apiService.getUsedVouchers().getOrNull()?.vouchers.orEmpty()
        // Example: 2 active and 3 used give 5 vouchers, with the active ones at indices 0 and 1.
        return Result.success(BasicVoucherList(active.vouchers + used))
    }

    suspend fun getActiveVouchers(): Result<BasicVoucherList> = apiService.getActiveVouchers()

    suspend fun getUsedVouchers(): Result<BasicVoucherList> = apiService.getUsedVouchers()

    suspend fun getVoucherDetails(voucherId: String): Result<VoucherDetailsResponse> = apiService.getVoucherDetails(voucherId)

    /** The stores a voucher can be used in. */
    suspend fun getVoucherStoreFilters(voucherId: String): Result<VoucherFilterResponse> = apiService.getVoucherStoreFilters(voucherId)

    /**
     * Leading and trailing whitespace is dropped, so " AB12 " is sent as "AB12".
     */
    suspend fun addVoucher(code: String): Result<AddNewVoucherResponse> = apiService.addVoucher(AddVoucherRequest(code.trim()))
}
