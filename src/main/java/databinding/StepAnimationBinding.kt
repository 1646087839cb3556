package databinding

import android.view.View
import com.airbnb.lottie.LottieAnimationView

/** The two-step collection animation: step 1 plays first, step 2 replaces it once the order is collected. */
class StepAnimationBinding(
    val root: View,
    val animationViewStep1: LottieAnimationView,
    val animationViewStep2: LottieAnimationView,
)
