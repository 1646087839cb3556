package functions

typealias TriFunction = Function3<Any?, Any?, Any?, Any?>
