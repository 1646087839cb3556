package graph

/** Told when a sign-in attempt fails, with the value that describes the failure. */
interface LoginCallback {
    fun fail(value: Any?)
}
