package app.databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/** A list screen's included empty-state layout. */
class EmptyStateBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
