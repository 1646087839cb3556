package app.ui

/** The charity pickup schedule of the week on screen: loading, loaded ([SuccessState]) or failed. */
sealed class ScheduleState

object LoadingState : ScheduleState() {
    override fun toString() = "Loading"
}

object ErrorState : ScheduleState() {
    override fun toString() = "Error"
}
