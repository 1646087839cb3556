package fe

typealias E_2 = retrofit2.Call<Any?>
