package Ld

typealias G_2 = okhttp3.Protocol
