package qd

typealias B_2 = kotlinx.coroutines.CoroutineScope
