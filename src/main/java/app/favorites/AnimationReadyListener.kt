package app.favorites

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

/** Puts a loaded Lottie composition on [view]; kind 1 also starts it playing in a loop. */
class AnimationReadyListener(private val view: LottieAnimationView, private val kind: Int) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        view.setComposition(result)
        if (kind == 1) {
            view.repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
            view.playAnimation()
        }
    }
}
