// Stand-in for the Adyen 3DS2 SDK's DeviceParameterResult (the Adyen SDK is not served): one collected device
// parameter, or why it is missing.
package com.adyen.threeds2.internal.deviceinfo.parameter

sealed class DeviceParameterResult {
    sealed class Success : DeviceParameterResult() {
        data class IntValue(val value: Int) : Success()
        data class FloatValue(val value: Float) : Success()
        data class StringValue(val value: String) : Success()
    }

    data class Failure(val reason: Reason) : DeviceParameterResult() {
        enum class Reason { NULL_OR_BLANK, PERMISSION_DENIED, MARKET_OR_REGION_RESTRICTION, PLATFORM_VERSION_NOT_SUPPORTED }
    }
}
