package viewtree

import android.view.View
import androidx.lifecycle.LifecycleOwner

/** The two steps of findViewTreeLifecycleOwner: up to the parent view, and the owner set in a view's tag. */
object ViewTagLookups {
    @JvmField
    val PARENT_OF: (View) -> View? = { view -> view.parent as? View }

    @JvmField
    val TAG_OF: (View) -> LifecycleOwner? = { view -> view.getTag(com.app.tgtg.R.id.tag) as? LifecycleOwner }
}
