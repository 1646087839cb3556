package Ld

typealias B_2 = okhttp3.MultipartBody.Part
