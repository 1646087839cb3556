// Stand-in for the maps SDK's camera-idle listener binder (shrunk name p_2): it carries the listener to the
// GoogleMap stand-in's delegate (da.j_2, call 97) in-process.
package ca

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import com.google.android.gms.maps.GoogleMap

class p_2(val listener: GoogleMap.OnCameraIdleListener) : Binder(), IInterface {
    override fun asBinder(): IBinder = this
}
