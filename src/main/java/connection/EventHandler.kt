package connection

import android.os.RemoteException

/** A call to run against a connected [client]; its outcome goes to [completion]. */
interface EventHandler {
    @Throws(RemoteException::class)
    fun publishEvent(client: Any?, completion: Any?)
}
