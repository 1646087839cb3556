// Stands for Hilt's FragmentComponentManager: hands on to the app's hilt.ContextUtils, because the
// fragment components here are the app's own classes.
package Oc

import android.content.Context
import androidx.fragment.app.Fragment
import app.di.Components

class g_2(fragment: Fragment) : hilt.ContextUtils(fragment), Qc.b_2 {
    override fun b(): Any = generatedComponent()

    companion object {
        @JvmStatic
        fun c(context: Context): Context = Components.findActivity(context)
    }
}
