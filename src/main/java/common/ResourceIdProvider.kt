package common

/** Something shown by a string resource, e.g. a contact reason; [get] returns that resource id. */
fun interface ResourceIdProvider {
    fun get(): Int
}
