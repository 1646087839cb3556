/*
 * Adds to its base a static lookup that simply hands a context on to Components.findActivity.
 */
package managers

import android.content.Context
import androidx.fragment.app.Fragment
import app.di.Components

class ContextUtils(fragment: Fragment) : hilt.ContextUtils(fragment) {
    companion object {
        @JvmStatic
        fun getActivity(context: Context): Context = Components.findActivity(context)
    }
}
