package app.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

/**
 * One binding shape shared by two layouts: the invite-friends screen (animation, header, coupon
 * list, steps and footer texts) and the profile edit screen (toolbar, inputs, email
 * verification, choice list). Each layout reads its own names; a name of the other layout throws
 * ClassCastException.
 */
class EditDataBinding(
    private val rootView: ViewGroup,
    vararg views: View,
) : ViewBinding {

    private val views: Array<out View> = views

    override fun getRoot(): View = rootView

    // Invite friends.
    val loadingView: LottieAnimationView get() = views[0] as LottieAnimationView
    val contentLayout: ConstraintLayout get() = views[1] as ConstraintLayout
    val errorView: View get() = views[2]
    val headerText: TextView get() = views[3] as TextView
    val inviteButton: ConstraintLayout get() = views[4] as ConstraintLayout
    val closeButton: ImageButton get() = views[5] as ImageButton
    val couponsList: RecyclerView get() = views[6] as RecyclerView
    val scrollView: ScrollView get() = views[7] as ScrollView
    val stepsLayout: LinearLayout get() = views[8] as LinearLayout
    val titleText: TextView get() = views[9] as TextView
    val descriptionText: TextView get() = views[10] as TextView
    val footerText: TextView get() = views[18] as TextView

    // Profile edit.
    val toolbar: Toolbar get() = Toolbar(views[0] as LinearLayout, views[1] as ImageButton, views[2] as TextView, views[3] as ImageButton)
    val firstInput: EditText get() = views[4] as EditText
    val secondInput: EditText get() = views[5] as EditText
    val emailField: EditText get() = views[6] as EditText
    val emailEdit: EditText get() = emailField
    val phoneField: EditText get() = firstInput
    val verifyEmailLayout: LinearLayout get() = views[7] as LinearLayout
    val verifyEmailText: TextView get() = views[8] as TextView
    val verifyEmailRetry: Button get() = views[9] as Button
    val cancelEmailBtn: Button get() = views[10] as Button
    val errorText: TextView get() = views[11] as TextView
    val choiceList: ListView get() = views[12] as ListView
    val clearButton: Button get() = views[13] as Button
    val popupAnchor: View get() = views[14]

    /** The save action shown once the value differs from the stored one. */
    val emptyState: ViewBinding get() = toolbar.actionBinding

    class Toolbar(val root: LinearLayout, val ibBack: ImageButton, val title: TextView, val ibAction: ImageButton) {
        val actionBinding = object : ViewBinding {
            override fun getRoot(): View = ibAction
        }
    }
}
