package connection

import apiclient.EventDispatcher

/**
 * A client of a bound service: [connect] fetches the remote service for an account and a set of
 * scopes, [getService] hands it out once connected, and failures go to [failureHandler].
 */
abstract class EventChannel {
    @JvmField
    var failureHandler: EventDispatcher? = null

    /** The scopes this client connects with. */
    open fun getConnectionArgs(): Set<String> = emptySet()

    abstract fun connect(account: Any?, scopes: Set<String>)

    abstract fun getService(): Any
}
