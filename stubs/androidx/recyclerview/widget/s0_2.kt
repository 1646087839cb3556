package androidx.recyclerview.widget

typealias s0_2 = RecyclerView.LayoutParams
