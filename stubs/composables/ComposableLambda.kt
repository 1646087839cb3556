package composables

typealias ComposableLambda = f0.b_2
