package ie

typealias q_2 = retrofit2.http.Part
