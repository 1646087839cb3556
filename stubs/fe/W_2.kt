package fe

typealias W_2 = retrofit2.Response<Any?>
