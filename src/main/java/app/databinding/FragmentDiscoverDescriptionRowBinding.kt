package app.databinding

import android.view.View
import app.binding.BindingInflater
import android.view.ViewGroup
import android.widget.TextView

/** The description row: one text. */
class FragmentDiscoverDescriptionRowBinding(root: View) : BindingInflater(0, root, null) {
    val descriptionView = (root as? TextView) ?: TextView(root.context).also { (root as ViewGroup).addView(it) }

    init {
        C0(root)
    }
}
