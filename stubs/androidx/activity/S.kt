package androidx.activity

typealias S = OnBackPressedDispatcherOwner
