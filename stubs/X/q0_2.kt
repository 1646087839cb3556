package X

/** NeverEqualPolicy: a state written with it always counts as changed. */
object q0_2 {
    @JvmField val a: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.neverEqualPolicy()
}
