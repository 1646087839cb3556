package Tc

typealias g_2<R> = Function<R>
