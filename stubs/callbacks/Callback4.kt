package callbacks

typealias Callback4 = Function4<Any?, Any?, Any?, Any?, Any?>
