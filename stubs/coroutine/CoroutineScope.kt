package coroutine

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
