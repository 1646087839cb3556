package components

/** Anything that owns a DI component: the application, an activity, a fragment. */
interface ComponentHolder {
    fun generatedComponent(): Any
}
