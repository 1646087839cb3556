package app.databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The reason_item layout: a single text view that is both the root and, in a carousel, its tappable header. */
class ReasonItemBinding(val rootView: TextView, val invisibleButton: TextView, val type: Int) : ViewBinding {
    override fun getRoot(): View = rootView
}
