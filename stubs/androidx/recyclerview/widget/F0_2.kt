package androidx.recyclerview.widget

typealias F0_2 = RecyclerView.State
