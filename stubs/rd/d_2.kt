// Stands for kotlinx-coroutines-android's HandlerContext (internal to the served library): the
// dispatcher's Handler, field b.
package rd

import android.os.Handler

class d_2(@JvmField val b: Handler)
