package Tc

typealias j_2<T> = Lazy<T>
