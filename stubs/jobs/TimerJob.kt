package jobs

typealias TimerJob = kotlinx.coroutines.Job
