package viewbindings

import android.view.View
import android.view.ViewGroup

/** View binding's lookup: the view with [id] among [rootView]'s children and their descendants. */
object ViewBindingUtils {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            rootView.getChildAt(i).findViewById<View>(id)?.let { return it }
        }
        return null
    }
}
