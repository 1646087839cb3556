package apiclient

import java.util.Collections
import java.util.WeakHashMap

/** Every API client created in the process (GoogleApiClient's registry of all clients). */
object ApiClients {
    private val clients: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun register(client: Any) {
        synchronized(clients) { clients.add(client) }
    }

    @JvmStatic
    fun allClients(): Set<Any> = synchronized(clients) { HashSet(clients) }
}
