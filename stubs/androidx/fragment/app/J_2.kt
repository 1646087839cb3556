package androidx.fragment.app

typealias J_2 = Fragment
