package Xc

typealias a_2 = kotlin.coroutines.Continuation<*>
