package app.callback

/** Whether a callback's operation has failed; set once the failure is reported. */
class CallbackState {
    @JvmField var failed: Boolean = false
}
