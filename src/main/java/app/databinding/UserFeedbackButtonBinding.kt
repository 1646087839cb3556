package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** The views of user_feedback_button: the button's background layout and its rating icon. */
class UserFeedbackButtonBinding(
    private val rootView: LinearLayout,
    val button: LinearLayout,
    val iconView: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
