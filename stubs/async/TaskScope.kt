package async

typealias TaskScope = kotlinx.coroutines.CoroutineScope
