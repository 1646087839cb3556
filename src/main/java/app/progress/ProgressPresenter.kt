package app.progress

/** Receives the progress fraction of a running animation. */
interface ProgressPresenter {
    fun updateProgress(progress: Float)
}
