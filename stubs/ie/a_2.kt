package ie

typealias a_2 = retrofit2.http.Body
