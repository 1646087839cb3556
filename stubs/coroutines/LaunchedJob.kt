package coroutines

typealias LaunchedJob = kotlinx.coroutines.Job
