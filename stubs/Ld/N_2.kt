package Ld

typealias N_2 = okhttp3.ResponseBody
