package ie

typealias o_2 = retrofit2.http.POST
