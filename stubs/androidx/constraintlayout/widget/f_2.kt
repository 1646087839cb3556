package androidx.constraintlayout.widget

typealias f_2 = ConstraintLayout.LayoutParams
