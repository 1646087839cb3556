package injection

import app.terms.state.DefaultConfig
import lanleren.ContextAvailableListener

object StringFormatter {
    /** Has [activity]'s members injected once its context is available. */
    @JvmStatic
    fun registerInjection(activity: DefaultConfig, kind: Int) {
        activity.addOnContextAvailableListener(ContextAvailableListener(activity, kind))
    }
}
