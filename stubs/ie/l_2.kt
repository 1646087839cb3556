package ie

typealias l_2 = retrofit2.http.Multipart
