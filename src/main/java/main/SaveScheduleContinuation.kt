package main

/** Holds the pending save of a schedule while its screen is shown; cleared when the screen leaves. */
class SaveScheduleContinuation {
    @JvmField var current: Any? = null
}
