package hd

typealias ComposableFunction4 = Function4<Any?, Any?, Any?, Any?, Any?>
