package functions

typealias QuadFunction = Function4<Any?, Any?, Any?, Any?, Any?>
