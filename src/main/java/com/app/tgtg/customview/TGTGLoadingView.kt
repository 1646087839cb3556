/*
 * A Lottie view that starts loading its logo animation from assets when it is created and plays it
 * only while visible. Loading is asynchronous, and the result goes to a LottieResultListener built
 * with this view. Hiding the view pauses and cancels playback.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieCompositionFactory
import app.login.email.LottieResultListener
import app.util.AppUtils
import com.airbnb.lottie.LottieAnimationView

class TGTGLoadingView : LottieAnimationView {

  constructor(context: Context?) : super(context)
  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  init {
    setupLoadingAnimation()
  }

  fun setupLoadingAnimation() {
    LottieCompositionFactory.fromAsset(context, "logo_animation.json")
      .addListener(LottieResultListener(this, 6))

    val m8dp = AppUtils.dpToPx(8)
    // With m8dp at 24 px, the padding is 24 left, 12 top, 24 right and 0 bottom.
    setPadding(m8dp, m8dp / 2, m8dp, 0)
  }

  override fun setVisibility(visibility: Int) {
    super.setVisibility(visibility)
    when (visibility) {
      VISIBLE -> playAnimation()

      INVISIBLE, GONE -> {
        pauseAnimation()
        cancelAnimation()
      }
    }
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
