package animation

import com.airbnb.lottie.model.layer.CompositionLayer
import com.airbnb.lottie.utils.LottieValueAnimator

typealias LottieDrawable = com.airbnb.lottie.LottieDrawable

private val compositionLayerField = LottieDrawable::class.java.getDeclaredField("compositionLayer").apply { isAccessible = true }
private val animatorField = LottieDrawable::class.java.getDeclaredField("animator").apply { isAccessible = true }

/** The composition layer the drawable renders, which takes the progress on synchronous updates. */
val LottieDrawable.compositionLayer: CompositionLayer? get() = compositionLayerField.get(this) as CompositionLayer?

/** The drawable's progress animator. */
val LottieDrawable.animator: LottieValueAnimator get() = animatorField.get(this) as LottieValueAnimator
