package com.airbnb.lottie.compose

import androidx.compose.ui.Modifier

/** The internal LottieAnimationSizeElement(width, height) modifier, built by reflection. */
fun LottieAnimationSizeElement(width: Int, height: Int): Modifier =
    Class.forName("com.airbnb.lottie.compose.LottieAnimationSizeElement")
        .getConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        .newInstance(width, height) as Modifier
