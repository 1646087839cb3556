package fe

typealias i_2 = retrofit2.Call<Any?>
