package Ld

typealias M_2 = okhttp3.Response

/** Response's one Boolean the app reads under a shrunk name: whether the code is 2xx. */
val M_2.j: Boolean
    get() = isSuccessful
