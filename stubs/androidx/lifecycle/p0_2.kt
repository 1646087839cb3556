package androidx.lifecycle

typealias p0_2 = androidx.lifecycle.SavedStateHandle

/** get(key), under its shrunk name. */
fun p0_2.b(key: String): Any? = get<Any?>(key)
