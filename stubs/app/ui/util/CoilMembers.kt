package app.ui.util

/** coil's AsyncImagePainter.DefaultTransform */
val coil.compose.AsyncImagePainter.Companion.DEFAULT_TRANSFORM: (coil.compose.AsyncImagePainter.State) -> coil.compose.AsyncImagePainter.State
    get() = DefaultTransform
