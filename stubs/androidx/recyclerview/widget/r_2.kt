package androidx.recyclerview.widget

typealias r_2 = DefaultItemAnimator
