package ie

typealias i_2 = retrofit2.http.Header
