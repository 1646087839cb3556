package app.progress

/** A view that draws a progress fraction. */
interface ProgressView {
    fun setProgress(progress: Float)
}
