package lanleren

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.terms.state.DefaultConfig

/** Injects an activity's members as soon as its context is available; [kind] names the activity kind. */
class ContextAvailableListener(
    private val activity: DefaultConfig,
    val kind: Int,
) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        activity.injectBase()
        activity.injectMembers()
    }
}
