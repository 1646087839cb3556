package continuations

typealias Resumable = kotlin.coroutines.Continuation<Any?>
