package concurrency

typealias TaskScope = kotlinx.coroutines.CoroutineScope
