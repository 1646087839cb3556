package ie

typealias k_2 = retrofit2.http.Headers
