// Stand-in for the Facebook SDK's OpenID key fetch task (shrunk Z2.L_2). Facebook sign-in is a plain
// stand-in here, so no key is fetched: the result stays null (as when the fetch fails) and the waiting
// thread is woken.
package Z2

import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

class L_2(
    private val url: URL,
    private val result: Ref.ObjectRef<String?>,
    private val kid: String,
    private val lock: ReentrantLock,
    private val condition: Condition,
) : Runnable {
    override fun run() {
        try {
            result.element = null
        } finally {
            lock.lock()
            try {
                condition.signal()
            } finally {
                lock.unlock()
            }
        }
    }
}
