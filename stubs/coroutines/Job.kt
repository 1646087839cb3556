package coroutines

typealias Job = kotlinx.coroutines.Job
