package viewutils

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner

/** The lifecycle owner a view tree reports to its composables. */
object ViewFinder {
    @JvmStatic
    fun setOwner(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)
}
