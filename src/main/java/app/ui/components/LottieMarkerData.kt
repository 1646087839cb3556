/*
 * Pairs a Lottie marker name with an optional callback and optional haptic parameters.
 */
package app.ui.components

data class LottieMarkerData(
    val name: String,
    val action: (() -> Unit)?,
    val hapticAction: HapticWaveParams?
)
