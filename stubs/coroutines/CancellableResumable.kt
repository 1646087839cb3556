package coroutines

typealias CancellableResumable = kotlinx.coroutines.CancellableContinuation<Any?>
