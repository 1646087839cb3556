package fe

typealias k_2 = retrofit2.CallAdapter<Any?, Any>
