package continuation

typealias CancellableContinuation2 = kotlinx.coroutines.CancellableContinuation<*>
