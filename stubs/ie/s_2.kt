package ie

typealias s_2 = retrofit2.http.Path
