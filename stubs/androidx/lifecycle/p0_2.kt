package androidx.lifecycle

typealias p0_2 = androidx.lifecycle.SavedStateHandle
