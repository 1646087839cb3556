/*
 * Reports the vertical dpi read from the object that the inherited cs_() returns, as a float
 * device parameter. getDeviceData derives checkpoint from sequence and calls yDpi(), which
 * rewrites checkpoint. It then derives the next sequence from checkpoint, so the companion
 * counters carry state across calls and instances.
 */
package atd.k

import android.app.Application

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class YDpiParameter(
    application: Application
) : getSDKReferenceNumber(application) {

    override fun getDeviceData(): DeviceParameterResult {
        // sequence starts at 0 and stays even. yDpi() leaves checkpoint at sequence plus 13, which
        // is odd, and adding 65 makes it even again. The first call sums 81 here and 31 in yDpi(),
        // both odd, and leaves sequence at 78.
        val i = sequence + 81
        checkpoint = i % 128
        if (i % 2 == 0) {
            yDpi()
            throw NullPointerException()
        }
        val floatValue: DeviceParameterResult = yDpi()
        val next = checkpoint + 65
        sequence = next % 128
        if (next % 2 != 0) {
            49 / 0
        }
        return floatValue
    }

    private fun yDpi(): DeviceParameterResult.Success.FloatValue {
        val i = sequence + 31
        checkpoint = i % 128
        if (i % 2 == 0) {
            DeviceParameterResult.Success.FloatValue(cs_().ydpi)
            throw NullPointerException()
        }
        val value = DeviceParameterResult.Success.FloatValue(cs_().ydpi)
        checkpoint = (sequence + 13) % 128
        return value
    }

    class Marker private constructor() {
        constructor(value: Byte) : this()
    }

    companion object {
        private var sequence: Int = 0
        private var tokens: CharArray? = null
        private var checkpoint: Int = 0

        @JvmStatic
        fun initTokens() {
            tokens = charArrayOf('\u781e', '\u7807', '\u780c', '\u780a')
        }

        init {
            checkpoint = 1
            initTokens()
            Marker(0)
            val i = sequence + 63
            checkpoint = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
