package continuation

typealias ResumableContinuation = kotlin.coroutines.Continuation<Any?>
