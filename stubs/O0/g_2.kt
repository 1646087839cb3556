package O0

import lowered.Lowered

typealias g_2 = androidx.compose.ui.semantics.Role

/** Role's packed value (private in the library, read through the value class's unbox method). */
val androidx.compose.ui.semantics.Role.a: Int
    get() = Lowered.method(androidx.compose.ui.semantics.Role::class.java, "unbox-impl").invoke(this) as Int
