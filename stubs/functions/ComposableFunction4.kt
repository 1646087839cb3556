package functions

typealias ComposableFunction4<P1, P2, P3, P4, R> = Function4<P1, P2, P3, P4, R>
