package androidx.lifecycle

typealias I_2 = androidx.lifecycle.LifecycleObserver
