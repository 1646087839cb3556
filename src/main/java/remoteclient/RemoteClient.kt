package remoteclient

import android.os.DeadObjectException
import android.os.IBinder
import connection.EventChannel

/** A client of the service bound as [binder]: connecting wraps it in a [RemoteServiceProxy] for [descriptor]. */
open class RemoteClient(private val binder: IBinder, private val descriptor: String) : EventChannel() {
    private var service: RemoteServiceProxy? = null
    private var scopes: Set<String> = emptySet()

    override fun getConnectionArgs(): Set<String> = scopes

    override fun connect(account: Any?, scopes: Set<String>) {
        this.scopes = scopes
        service = if (binder.isBinderAlive) RemoteServiceProxy(binder, descriptor) else null
    }

    /** The connected service; a dead or never connected one throws. */
    override fun getService(): Any = service?.takeIf { binder.isBinderAlive } ?: throw DeadObjectException()
}
