// Stand-in for Play services' ObjectWrapper (shrunk name b_2): a local binder carrying an object to a maps
// delegate in the same process; the GoogleMap stand-in's delegates (da.f_2) unwrap it.
package O9

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

class b_2(@JvmField val a: Any?) : Binder(), IInterface {
    override fun asBinder(): IBinder = this
}
