package databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

/** The views of the donation success screen: the animation, the texts and the continue button. */
class LayoutDonateSuccessBinding(
    private val rootView: ConstraintLayout,
    val animationView: LottieAnimationView,
    val btnContinue: Button,
    val tvDescription: TextView,
    val rootLayout: ConstraintLayout,
    val tvTitle: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
