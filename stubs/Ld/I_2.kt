package Ld

typealias I_2 = okhttp3.Request

/** Builds the request from its shrunk builder, as okhttp3.Request(builder) did. */
fun I_2(builder: H_2): okhttp3.Request = builder.builder.build()
