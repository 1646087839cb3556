package androidx.activity

typealias b_2 = BackEventCompat
