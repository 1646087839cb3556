/*
 * Reports a float density read from the object that the inherited cs_() returns, wrapped as a
 * successful device parameter. getDeviceData moves sequence before and after calling density(),
 * which moves it again. Both counters live in the companion object and are shared by all
 * instances.
 */
package atd.k

import android.app.Application
import android.util.TypedValue
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class DensityFactorParameter(application: Application) : getSDKReferenceNumber(application) {

    override fun getDeviceData(): DeviceParameterResult {
        // checkpoint is written only in the companion init, where it ends at 13. So every call
        // sets sequence to 102 here. density() then sums 116, an even value that reaches its
        // return, and sequence finishes at 26.
        sequence = (checkpoint + 89) % 128
        val floatValue: DeviceParameterResult = density()
        sequence = (checkpoint + 13) % 128
        return floatValue
    }

    private fun density(): DeviceParameterResult.Success.FloatValue {
        val i = checkpoint + 103
        sequence = i % 128
        if (i % 2 != 0) {
            DeviceParameterResult.Success.FloatValue(cs_().density)
            throw NullPointerException()
        }
        return DeviceParameterResult.Success.FloatValue(cs_().density)
    }

    class Marker private constructor() {
        constructor(value: Byte) : this()
    }

    companion object {
        private var tokens: CharArray? = null
        private var key: Char = '\u0000'
        private var sequence: Int = 0
        private var checkpoint: Int = 0

        @JvmStatic
        fun initTokens() {
            tokens = charArrayOf('\uccef', '\ucc9f', '\ucce8', '\ucced')
            key = '\uf946'
        }

        init {
            checkpoint = 1
            initTokens()
            ViewConfiguration.getMinimumFlingVelocity()
            TypedValue.complexToFloat(0)
            Marker(0)
            val i = sequence + 13
            checkpoint = i % 128
            if (i % 2 == 0) {
                0 / 0
            }
        }
    }
}
