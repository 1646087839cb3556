// R8-shrunk member names that app.callbacks calls on served library types.
package app.callbacks

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/** isActive */
fun Job.g(): Boolean = isActive

/** cancel(cause) */
fun Job.a(cause: CancellationException?) = cancel(cause)

/** cancel(cause), under the name the item status effect calls it by */
fun Job.s(cause: CancellationException?) = cancel(cause)
