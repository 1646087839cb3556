package androidx.lifecycle

typealias y0_2 = androidx.lifecycle.ViewModel
