/*
 * Reports the horizontal dpi read from the object that the inherited cs_() returns, as a float
 * device parameter. getDeviceData and xDpi() each derive checkpoint from sequence. Both counters
 * are held in the companion object and shared across instances.
 */
package atd.k

import android.app.Application
import android.graphics.Color
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class XDpiParameter(application: Application) : getSDKReferenceNumber(application) {

    override fun getDeviceData(): DeviceParameterResult {
        // sequence is written only in the companion init, where checkpoint 1 plus 65 gives 66. So
        // each call sums 189 here, which is odd and takes the else branch. xDpi() then sums 151,
        // also odd, and returns the value.
        val i = sequence + 123
        checkpoint = i % 128
        val floatValue: DeviceParameterResult
        if (i % 2 == 0) {
            floatValue = xDpi()
            14 / 0
        } else {
            floatValue = xDpi()
        }
        return floatValue
    }

    private fun xDpi(): DeviceParameterResult.Success.FloatValue {
        val i = sequence + 85
        checkpoint = i % 128
        if (i % 2 == 0) {
            DeviceParameterResult.Success.FloatValue(cs_().xdpi)
            throw NullPointerException()
        }
        return DeviceParameterResult.Success.FloatValue(cs_().xdpi)
    }

    class Marker private constructor() {
        constructor(value: Byte) : this()
    }

    companion object {
        private var checkpoint: Int = 1
        private var key: Char = '\u0000'
        private var tokens: CharArray? = null
        private var sequence: Int = 0

        @JvmStatic
        fun initTokens() {
            tokens = charArrayOf('\uccef', '\ucc9f', '\uccea', '\ucced')
            key = '\uf946'
        }

        init {
            initTokens()
            ViewConfiguration.getEdgeSlop()
            Color.alpha(0)
            Marker(0)
            sequence = (checkpoint + 65) % 128
        }
    }
}
