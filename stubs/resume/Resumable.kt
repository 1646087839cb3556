package resume

typealias Resumable = kotlin.coroutines.Continuation<*>
