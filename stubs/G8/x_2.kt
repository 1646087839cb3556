// Stand-in for the Facebook SDK's FacebookSdk settings (shrunk G8.x_2): its domain (q) and its background executor (c()).
package G8

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object x_2 {
    @JvmField
    var q: String = "facebook.com"

    private val executor: Executor by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun c(): Executor = executor
}
