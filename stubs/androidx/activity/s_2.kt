package androidx.activity

typealias s_2 = ComponentActivity
