package androidx.fragment.app

typealias w_2 = androidx.fragment.app.DialogFragment
