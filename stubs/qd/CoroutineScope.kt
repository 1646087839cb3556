package qd

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
