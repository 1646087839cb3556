package binder

import android.os.IBinder
import android.os.IInterface

/** The calling side of a remote service: its [remote] binder and the interface [descriptor] every call starts with. */
open class BinderProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = remote
}
