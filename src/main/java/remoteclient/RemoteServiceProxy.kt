package remoteclient

import android.os.IBinder
import binder.BinderProxy

/** The remote service a [RemoteClient] talks to. */
class RemoteServiceProxy(remote: IBinder, descriptor: String) : BinderProxy(remote, descriptor)
