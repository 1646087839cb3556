package fe

typealias j_2 = retrofit2.CallAdapter.Factory
