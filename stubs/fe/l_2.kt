package fe

typealias l_2 = retrofit2.Callback<Any?>
