// Stand-in for the Adyen 3DS2 SDK's device-parameter base class (shrunk name; the Adyen SDK is not served): a
// collector of one device parameter.
package com.adyen.threeds2.internal.deviceinfo.parameter

abstract class getSDKReferenceNumber {
    abstract fun getDeviceData(): DeviceParameterResult
}
