package Xc

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
