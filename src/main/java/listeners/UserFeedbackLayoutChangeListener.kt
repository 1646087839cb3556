package listeners

import android.view.View
import com.app.tgtg.customview.UserFeedbackButton

/**
 * Sets up a feedback button's views once it has been laid out, then stops listening. [kind] 2 is
 * the button's first layout.
 */
class UserFeedbackLayoutChangeListener(private val button: UserFeedbackButton, private val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        button.setupViews(button.feedbackRating)
    }
}
