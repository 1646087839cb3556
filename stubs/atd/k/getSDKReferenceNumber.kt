// Stand-in for the Adyen 3DS2 SDK's display-parameter base class (shrunk name in atd.k; the Adyen SDK is not
// served): a device-parameter collector that reads the application's display metrics.
package atd.k

import android.app.Application
import android.util.DisplayMetrics

abstract class getSDKReferenceNumber(protected val application: Application) :
    com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber() {

    protected fun cs_(): DisplayMetrics = application.resources.displayMetrics
}
