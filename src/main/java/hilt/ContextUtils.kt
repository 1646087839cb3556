package hilt

import android.content.Context
import androidx.fragment.app.Fragment
import app.di.Components
import components.ComponentHolder

/** Builds a fragment's component on first use, from the component of the activity it is attached to. */
open class ContextUtils(private val fragment: Fragment) : ComponentHolder {
    @Volatile
    private var component: Any? = null
    private val lock = Any()

    override fun generatedComponent(): Any {
        component?.let { return it }
        synchronized(lock) {
            return component ?: Components.newFragmentComponent(fragment).also { component = it }
        }
    }

    companion object {
        @JvmStatic
        fun unwrapContext(context: Context): Context = Components.findActivity(context)
    }
}
