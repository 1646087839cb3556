/*
 * Reports the screen density in dpi, read from the application's configuration, as an integer
 * device parameter. A negative density yields a NULL_OR_BLANK failure instead. getDeviceData also
 * advances two counters kept modulo 128 in the companion object, so every instance shares them and
 * they carry over between calls.
 */
package atd.k

import android.app.Application
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class DensityDpiParameter(
    private val application: Application
) : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber() {

    override fun getDeviceData(): DeviceParameterResult {
        // On the first call sequence is 1, so checkpoint becomes 110. A non-negative density then
        // moves sequence to 43. Checkpoint plus 11 gives 121, which is odd, so the value is
        // returned. sequence stays odd and checkpoint stays even on every path, so that sum is
        // always odd.
        checkpoint = (sequence + 109) % 128
        val dpi = application.resources.configuration.densityDpi
        var densityDpi: Int? = dpi
        val valid: Int
        if (dpi >= 0) {
            sequence = (checkpoint + 61) % 128
            valid = 1
        } else {
            valid = 0
        }
        // Negative densities are reported as missing.
        if ((valid xor 1) == 1) {
            densityDpi = null
        }
        if (densityDpi != null) {
            val value: DeviceParameterResult = DeviceParameterResult.Success.IntValue(densityDpi)
            val next = checkpoint + 11
            sequence = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    class Marker private constructor() {
        constructor(value: Byte) : this()
    }

    companion object {
        private var seed: Long = 0L
        private var sequence: Int = 1
        private var checkpoint: Int = 0

        @JvmStatic
        fun initSeed() {
            seed = 1257356235167516430L
        }

        init {
            initSeed()
            ViewConfiguration.getKeyRepeatTimeout()
            Marker(0)
            checkpoint = (sequence + 65) % 128
        }
    }
}
