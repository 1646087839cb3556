package fe

typealias Y_2 = retrofit2.Retrofit
