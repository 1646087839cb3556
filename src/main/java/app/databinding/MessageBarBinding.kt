package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of message_bar: the connection icon and its message. */
class MessageBarBinding(
    private val rootView: ConstraintLayout,
    val imageView: ImageView,
    val titleView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
