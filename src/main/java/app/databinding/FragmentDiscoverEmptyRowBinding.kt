package app.databinding

import android.view.View
import app.binding.BindingInflater

/** The empty row shown when Discover has nothing to list; it binds no data. */
class FragmentDiscoverEmptyRowBinding(root: View) : BindingInflater(0, root, null) {
    init {
        C0(root)
    }
}
